/*
 * Shows product records in rows whose controls depend on a mode string chosen at construction, and
 * in Stock mode lets inward, sales and return values be edited in place. onBindViewHolder shows or
 * hides row controls for the mode and writes the record's fields into the row. The holder's
 * handlers write edits back into the caller's ArrayList and report through five listener
 * interfaces. The checkbox, expand icon and edit panel are kept in step through onCheckBoxChange,
 * which both code and user actions trigger. For the return value, the holder can fetch a reason
 * list over HTTP, show it in a nested list and store the chosen reason's id on the record.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.mvp.model.ProductReason;

import com.bumptech.glide.Glide;
import app.net.HttpRequestTask;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row behaviour is chosen by the mode string, not by view type; getItemViewType only keeps
 * positions apart.
 */
public class ProductCatalogAdapter extends RecyclerView.Adapter<ProductCatalogAdapter.ViewHolder> {

    private Context context;
    /**
     * The five listeners are called directly by the holders, so each must be non-null in any mode
     * whose controls reach it.
     */
    public EditListener editListener;
    public DeleteListener deleteListener;
    public ValueChangeListener valueChangeListener;
    public CheckListener checkListener;
    public BalanceListener balanceListener;
    /**
     * Compared against the literals Product, Stock, Report, CurrentBalance and Article. Any other
     * value leaves control visibility as the layout or an earlier bind set it.
     */
    private String type;
    private ArrayList<ProductCatalog> catalogs;
    /**
     * Read from preferences here and refreshed in fetchReasons. It is used in the product image
     * path and in the reason request.
     */
    private String companyId;

    /**
     * Stores the caller's list itself rather than a copy, so edits made by the holders are visible
     * to the caller.
     */
    public ProductCatalogAdapter(Context context, ArrayList<ProductCatalog> product_catalogs, EditListener editListener, DeleteListener deleteListener, ValueChangeListener valueChangeListener, CheckListener checkListener, BalanceListener balanceListener, String type) {
        this.context = context;
        this.catalogs = product_catalogs;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
        this.valueChangeListener = valueChangeListener;
        this.checkListener = checkListener;
        this.balanceListener = balanceListener;
        this.type = type;
        // The preference is cast to String, so a stored value of another type throws
        // ClassCastException here.
        companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever view type getItemViewType reported.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_catalog_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductCatalogAdapter.ViewHolder holder, int position) {
        final ProductCatalog catalog = catalogs.get(position);
        // The reason field is hidden at the start of every bind. It reappears only through the
        // return and reason fields' focus and touch handlers.
        holder.mEditTextSelectReason.setVisibility(View.GONE);
        // Read on every bind, so a changed currency symbol shows on the next bind.
        String currency_symbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);
        // Parsed before the mode branch, so every row in every mode needs a numeric price string
        // or parseFloat throws. The float is printed with String.valueOf: a price of "12" shows as
        // the symbol followed by 12.0, and "12.5" as 12.5.
        float product_price = Float.parseFloat(catalog.getProductPrice());
        // The row layout depends on the screen the adapter is used on
        if (type.equals("Product")) {
            // The image path combines the company id with the record's image name; Glide shows the
            // placeholder while it loads.
            String imgurl = "https://app.example/v1/imageUploads/" + companyId + "/product/" + catalog.getProductImage();
            Glide.with(context).load(imgurl).placeholder(R.drawable.no_product_image).into(holder.imgProductImage);
            holder.imgEditProduct.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgExpandMore.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.GONE);
            holder.imgEditProductBalance.setVisibility(View.GONE);
            holder.layoutEditInventory.setVisibility(View.GONE);
            holder.mTextViewProductQTY.setVisibility(View.GONE);
            holder.imgCurrentBalance.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.mTextViewProductPrice.setText(currency_symbol + " " + String.valueOf(product_price));
            holder.mTextViewDate.setVisibility(View.GONE);
        } else if (type.equals("Stock")) {
            String imgurl = "https://app.example/v1/imageUploads/" + companyId + "/product/" + catalog.getProductImage();
            Glide.with(context).load(imgurl).placeholder(R.drawable.no_product_image).into(holder.imgProductImage);
            holder.imgEditProduct.setVisibility(View.GONE);
            holder.imgCurrentBalance.setVisibility(View.GONE);
            holder.imgExpandMore.setVisibility(View.VISIBLE);
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.layoutEditInventory.setVisibility(View.GONE);
            holder.mTextViewProductQTY.setVisibility(View.GONE);
            // A non-empty article number replaces the price text; an empty one hides the price
            // line.
            if (!catalog.getArticle_number().equals("")) {
                holder.mTextViewProductPrice.setVisibility(View.VISIBLE);
                holder.mTextViewProductPrice.setText("Article Number : " + catalog.getArticle_number());
            } else {
                holder.mTextViewProductPrice.setVisibility(View.GONE);
            }
            // setChecked calls onCheckBoxChange when the state actually changes. Binding can
            // therefore expand or collapse the edit panel or call checkListener; an uncheck during
            // bind leaves the three value fields as stored.
            if (catalog.isProductChecked()) {
                holder.mCheckBox.setChecked(true);
            } else {
                holder.binding = true;
                holder.mCheckBox.setChecked(false);
                holder.binding = false;
            }
            // A check flag of exactly 1 shows the edit-balance icon; any other value hides it.
            if (catalog.getCheckFlag() == 1) {
                holder.imgEditProductBalance.setVisibility(View.VISIBLE);
            } else {
                holder.imgEditProductBalance.setVisibility(View.GONE);
            }
            holder.mTextViewDate.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
        } else if (type.equals("Report")) {
            String imgurl = "https://app.example/v1/imageUploads/" + companyId + "/product/" + catalog.getProductImage();
            Glide.with(context).load(imgurl).placeholder(R.drawable.no_product_image).into(holder.imgProductImage);
            holder.imgEditProduct.setVisibility(View.GONE);
            holder.imgExpandMore.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.layoutEditInventory.setVisibility(View.VISIBLE);
            holder.imgCurrentBalance.setVisibility(View.GONE);
            holder.imgEditProductBalance.setVisibility(View.GONE);
            holder.mTextViewProductQTY.setVisibility(View.GONE);
            // The closing balance must parse as a float; "7" shows as Closing Balance 7.0.
            float closing_balance = Float.parseFloat(catalog.getClosingBalance());
            holder.mTextViewProductPrice.setText("Closing Balance " + String.valueOf(closing_balance));
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.mEditTextInwardValue.setEnabled(false);
            holder.mEditTextSalesValue.setEnabled(false);
            holder.mEditTextReturnValue.setEnabled(false);
            holder.mTextViewDate.setVisibility(View.VISIBLE);
            holder.mTextViewDate.setText(catalog.getCreatedDate());
        } else if (type.equals("CurrentBalance")) {
            holder.imgEditProduct.setVisibility(View.GONE);
            holder.imgExpandMore.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.layoutEditInventory.setVisibility(View.GONE);
            holder.mTextViewProductQTY.setVisibility(View.GONE);
            holder.mTextViewProductPrice.setVisibility(View.GONE);
            holder.imgEditProductBalance.setVisibility(View.GONE);
            holder.imgCurrentBalance.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.mTextViewDate.setVisibility(View.GONE);
        } else if (type.equals("Article")) {
            holder.imgEditProduct.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgExpandMore.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.GONE);
            holder.imgEditProductBalance.setVisibility(View.GONE);
            holder.layoutEditInventory.setVisibility(View.GONE);
            holder.mTextViewProductQTY.setVisibility(View.GONE);
            holder.imgCurrentBalance.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.mTextViewProductPrice.setText(currency_symbol + " " + String.valueOf(product_price));
            holder.mTextViewDate.setVisibility(View.GONE);
        }
        // These fields are written in every mode, after the mode branch.
        holder.mTextViewEmployeeName.setText(catalog.getUserName());
        holder.mTextViewTime.setText(catalog.getTimeLine());
        holder.mTextViewProductName.setText(catalog.getProductName());
        holder.mTextViewProductSKU.setText("SKU : " + catalog.getSku());
        holder.mTextViewUOMKG.setText(catalog.getMeasurementUnit());
        holder.mTextViewProductQTY.setText("QTY " + catalog.getClosingBalance());
        // Each balance is shown as stored, except that "0" and "0.0" both become "0.00"; "3.5"
        // stays "3.5".
        if (!catalog.getOpeningBalance().equals("0")) {
            holder.mTextViewOpeningBalance.setText(catalog.getOpeningBalance().equals("0.0") ? "0.00" : String.valueOf(catalog.getOpeningBalance()));
        } else {
            holder.mTextViewOpeningBalance.setText("0.00");
        }
        if (!catalog.getClosingBalance().equals("0")) {
            holder.mTextViewClosingBalance.setText(catalog.getClosingBalance().equals("0.0") ? "0.00" : String.valueOf(catalog.getClosingBalance()));
        } else {
            holder.mTextViewClosingBalance.setText("0.00");
        }
        // setText on the three value fields runs each field's TextWatcher, so the text handlers
        // treat the shown text as an edit. A stored "0" reaches them as "0.00".
        if (!catalog.getInwardValue().equals("0")) {
            holder.mEditTextInwardValue.setText(catalog.getInwardValue().equals("0.0") ? "0.00" : String.valueOf(catalog.getInwardValue()));
        } else {
            holder.mEditTextInwardValue.setText("0.00");
        }
        if (!catalog.getSalesValue().equals("0")) {
            holder.mEditTextSalesValue.setText(catalog.getSalesValue().equals("0.0") ? "0.00" : String.valueOf(catalog.getSalesValue()));
        } else {
            holder.mEditTextSalesValue.setText("0.00");
        }
        if (!catalog.getReturnValue().equals("0")) {
            holder.mEditTextReturnValue.setText(catalog.getReturnValue().equals("0.0") ? "0.00" : String.valueOf(catalog.getReturnValue()));
        } else {
            holder.mEditTextReturnValue.setText("0.00");
        }


    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for rows at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The count reads the shared list directly, so it reflects any change the caller made to it.
     */
    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    /**
     * Receives the tapped row's record as an Object.
     */
    public interface EditListener {
        void onEditClick(Object catalog);
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped; the adapter itself
     * removes nothing.
     */
    public interface DeleteListener {
        void onDeleteClick(int pos);
    }

    /**
     * Called with no arguments after a value field's text was stored on its record, so the
     * listener must read the values from the records.
     */
    public interface ValueChangeListener {
        void onValuesChanged();
    }

    /**
     * Called with the row position each time the checkbox becomes checked, whatever the mode.
     */
    public interface CheckListener {
        void onProductChecked(int pos);
    }

    /**
     * Receives current-balance taps by position and edit-balance taps by record.
     */
    public interface BalanceListener {
        void onCurrentBalanceClick(int pos);

        void onEditBalanceClick(Object catalog);
    }

    /**
     * As an inner class, the holder reads and writes the adapter's context, catalogs, type,
     * companyId and listeners directly. It is also the callback for its own reason request and
     * reason list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements HttpRequestTask.RequestCallback, ReasonAdapter.OnReasonSelectedListener {
        @BindView(R.id.imgProductImage)
        CircleImageView imgProductImage;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewProductSKU)
        TextView mTextViewProductSKU;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewProductQTY)
        TextView mTextViewProductQTY;
        @BindView(R.id.imgCurrentBalance)
        ImageView imgCurrentBalance;
        @BindView(R.id.imgEditProduct)
        ImageView imgEditProduct;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.imgExpandMore)
        ImageView imgExpandMore;
        @BindView(R.id.layoutMainLayout)
        RelativeLayout layoutMainLayout;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.mTextViewOpeningBalance)
        TextView mTextViewOpeningBalance;
        @BindView(R.id.mTextViewUOMKG)
        TextView mTextViewUOMKG;
        @BindView(R.id.imgEditProductBalance)
        ImageView imgEditProductBalance;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;
        @BindView(R.id.mEditTextInwardValue)
        EditText mEditTextInwardValue;
        @BindView(R.id.mEditTextSalesValue)
        EditText mEditTextSalesValue;
        @BindView(R.id.mEditTextReturnValue)
        EditText mEditTextReturnValue;
        @BindView(R.id.mTextViewClosingBalance)
        TextView mTextViewClosingBalance;
        @BindView(R.id.mEditTextSelectReason)
        EditText mEditTextSelectReason;
        @BindView(R.id.recyclerViewReason)
        RecyclerView recyclerViewReason;
        @BindView(R.id.mTextViewEmployeeName)
        TextView mTextViewEmployeeName;
        @BindView(R.id.mTextViewTime)
        TextView mTextViewTime;
        @BindView(R.id.bottomLayout)
        LinearLayout bottomLayout;
        @BindView(R.id.layoutEditInventory)
        LinearLayout layoutEditInventory;
        /**
         * Set around the unchecking setChecked call in onBindViewHolder; onCheckBoxChange reads it
         * to tell a bind apart from a user action.
         */
        boolean binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields and listeners are wired here once per holder; the returned Unbinder is not
            // kept.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each result gets a new ReasonAdapter with this holder as the selection listener, so a
         * later fetch replaces the earlier list.
         */
        private void showReasons(ArrayList<ProductReason> reasonArrayList) {
            recyclerViewReason.setVisibility(View.VISIBLE);
            mEditTextSelectReason.setVisibility(View.VISIBLE);
            ReasonAdapter reasonAdapter = new ReasonAdapter(context, reasonArrayList, this);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            recyclerViewReason.setLayoutManager(llm);
            recyclerViewReason.setAdapter(reasonAdapter);
        }

        private void fetchReasons() {
            // Rereads the company id into the adapter's shared field, which then forms the only
            // key of the request body.
            companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            JSONObject reasonsObject = new JSONObject();
            try {
                reasonsObject.put("companyId", companyId);
                String request = reasonsObject.toString();
                // This holder is the callback, so the result arrives in this holder's onResponse
                // or onNetConnectionError.
                HttpRequestTask requestTask = new HttpRequestTask("https://app.example/v1/webapi/product/getProductReason", request, "POST", this);
                requestTask.execute();
            } catch (JSONException e) {
                // A JSON error only prints a trace, and no request is sent.
                e.printStackTrace();
            }
        }

        /**
         * getAdapterPosition returns -1 while an update is pending or after the row was removed.
         * Taps are then ignored.
         */
        @OnClick(value = {R.id.imgEditProduct, R.id.imgDelete, R.id.layoutMainLayout, R.id.imgExpandMore, R.id.imgCurrentBalance, R.id.imgEditProductBalance, R.id.layoutEditInventory})
        public void onViewClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the seven click ids wired by the binding reach this switch; any other id does
            // nothing.
            switch (view.getId()) {
                case R.id.imgEditProduct:
                    // The edit listener gets the record object, not its position.
                    editListener.onEditClick(catalogs.get(getAdapterPosition()));
                    break;
                case R.id.imgDelete:
                    deleteListener.onDeleteClick(getAdapterPosition());
                    break;
                case R.id.layoutMainLayout:
                    // Acts only in Stock mode. A row tap expands the panel and checks the row, but
                    // collapsing through a row tap leaves the checkbox and the record flag as they
                    // are.
                    if (!type.equals("Product") && type.equals("Stock")) {
                        if (layoutEditInventory.getVisibility() == View.GONE) {
                            layoutEditInventory.setVisibility(View.VISIBLE);
                            // setChecked(true) runs onCheckBoxChange only if the box was
                            // unchecked. That handler sees the panel already visible, so it skips
                            // expanding and only calls checkListener with this position.
                            mCheckBox.setChecked(true);
                            catalogs.get(getAdapterPosition()).setProductChecked(true);
                            // View.setBackground needs API 16, so older devices keep the previous
                            // icon.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                imgExpandMore.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                            }
                        } else if (layoutEditInventory.getVisibility() == View.VISIBLE) {
                            layoutEditInventory.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                imgExpandMore.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                            }
                        }
                    }
                    break;
                case R.id.imgExpandMore:
                    if (type.equals("Stock")) {
                        if (layoutEditInventory.getVisibility() == View.GONE) {
                            layoutEditInventory.setVisibility(View.VISIBLE);
                            mCheckBox.setChecked(true);
                            catalogs.get(getAdapterPosition()).setProductChecked(true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                imgExpandMore.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                            }
                        } else if (layoutEditInventory.getVisibility() == View.VISIBLE) {
                            layoutEditInventory.setVisibility(View.GONE);
                            // Collapsing through the icon unchecks the box. onCheckBoxChange then
                            // finds the panel already hidden and, with binding false, sets the
                            // three fields to "0.00". Their watchers store "0.00" on the record
                            // and call onValuesChanged three times.
                            mCheckBox.setChecked(false);
                            catalogs.get(getAdapterPosition()).setProductChecked(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                imgExpandMore.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                            }
                        }
                    }
                    break;
                // Current-balance and edit-balance taps both go to balanceListener, the first by
                // position and the second by record.
                case R.id.imgCurrentBalance:
                    balanceListener.onCurrentBalanceClick(getAdapterPosition());
                    break;
                case R.id.imgEditProductBalance:
                    balanceListener.onEditBalanceClick(catalogs.get(getAdapterPosition()));
                    break;
            }
        }

        /**
         * Runs on each keystroke and on every setText the adapter or holder makes on this field.
         */
        @OnTextChanged(value = R.id.mEditTextInwardValue, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onInwardValueChange(CharSequence text, int start, int before, int count) {
            String inward_balance = text.toString();
            // Empty text and a lone decimal point are not stored, so clearing the field keeps the
            // record's previous value; "5." is stored as typed.
            if (inward_balance != null && inward_balance != "" && !inward_balance.equals("") && !inward_balance.equals(".")) {
                catalogs.get(getAdapterPosition()).setInwardValue(inward_balance);
                valueChangeListener.onValuesChanged();
            }

        }

        @OnTextChanged(value = R.id.mEditTextSalesValue, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onSalesValueChange(CharSequence text, int start, int before, int count) {
            // Reads the field rather than the passed text; at this callback both hold the same
            // content.
            String sales_balance = mEditTextSalesValue.getText().toString();
            if (sales_balance != null && sales_balance != "" && !sales_balance.equals("") && !sales_balance.equals(".")) {
                catalogs.get(getAdapterPosition()).setSalesValue(sales_balance);
                valueChangeListener.onValuesChanged();
            }

        }

        @OnTextChanged(value = R.id.mEditTextReturnValue, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onReturnValueChange(CharSequence text, int start, int before, int count) {
            String return_balance = mEditTextReturnValue.getText().toString();
            if (return_balance != null && return_balance != "" && !return_balance.equals("") && !return_balance.equals(".")) {
                catalogs.get(getAdapterPosition()).setReturnValue(return_balance);
                valueChangeListener.onValuesChanged();
            }

        }

        @OnFocusChange(value = {R.id.mEditTextInwardValue, R.id.mEditTextSalesValue, R.id.mEditTextReturnValue, R.id.mEditTextSelectReason})
        public void onValueFocusChange(View view, boolean focus) {
            // On losing focus, each value field is rewritten from its record. A field left empty
            // or holding only a point therefore shows the last stored value again.
            switch (view.getId()) {
                case R.id.mEditTextInwardValue:
                    if (!focus) {
                        String inward_balance = String.valueOf(catalogs.get(getAdapterPosition()).getInwardValue());
                        // Only "0.00" and "0.0" count as zero here and become "0.00"; any other
                        // text, such as "4.5", is shown as stored.
                        if (!inward_balance.equals("0.00") && !inward_balance.equals("0.0")) {
                            mEditTextInwardValue.setText(inward_balance);
                        } else {
                            mEditTextInwardValue.setText("0.00");
                        }
                    }
                    break;
                case R.id.mEditTextSalesValue:
                    if (!focus) {
                        String sales_balance = String.valueOf(catalogs.get(getAdapterPosition()).getSalesValue());
                        if (!sales_balance.equals("0.00") && !sales_balance.equals("0.0")) {
                            mEditTextSalesValue.setText(sales_balance);
                        } else {
                            mEditTextSalesValue.setText("0.00");
                        }
                    }
                    break;
                case R.id.mEditTextReturnValue:
                    if (!focus) {
                        String return_balance = String.valueOf(catalogs.get(getAdapterPosition()).getReturnValue());
                        if (!return_balance.equals("0.00") && !return_balance.equals("0.0")) {
                            mEditTextReturnValue.setText(return_balance);
                            // A non-zero return value keeps the reason field visible.
                            mEditTextSelectReason.setVisibility(View.VISIBLE);

                        } else {
                            // A zero return value hides the reason field and clears its text; the
                            // reason id already stored on the record is not touched.
                            mEditTextReturnValue.setText("0.00");
                            mEditTextSelectReason.setVisibility(View.GONE);
                            mEditTextSelectReason.setText("");
                        }
                    }
                    break;
                case R.id.mEditTextSelectReason:

                    if (!focus) {
                        // Losing focus on the reason field hides the reason list but keeps the
                        // field itself.
                        recyclerViewReason.setVisibility(View.GONE);
                    }
                    break;

            }
        }

        /**
         * When checked, the panel expands only in Stock mode, but checkListener is called in every
         * mode. When unchecked, the model flag is cleared only if the panel was visible. Outside a
         * bind the three fields are reset to "0.00", which calls onValuesChanged three times
         * through the watchers.
         */
        @OnCheckedChanged(R.id.mCheckBox)
        public void onCheckBoxChange(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                if (type.equals("Stock")) {
                    if (layoutEditInventory.getVisibility() == View.GONE) {
                        int pos = getAdapterPosition();
                        layoutEditInventory.setVisibility(View.VISIBLE);
                        catalogs.get(getAdapterPosition()).setProductChecked(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            imgExpandMore.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                        }
                    }
                }
                // Also reached when setChecked(true) is called from onBindViewHolder or
                // onViewClicked, so the listener may see the same position more than once.
                checkListener.onProductChecked(getAdapterPosition());
            } else {
                if (layoutEditInventory.getVisibility() == View.VISIBLE) {
                    layoutEditInventory.setVisibility(View.GONE);
                    catalogs.get(getAdapterPosition()).setProductChecked(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        imgExpandMore.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    }
                }
                if (!binding) {
                    mEditTextInwardValue.setText("0.00");
                    mEditTextReturnValue.setText("0.00");
                    mEditTextSalesValue.setText("0.00");
                }
            }
        }

        @OnTouch(value = {R.id.mEditTextInwardValue, R.id.mEditTextSalesValue, R.id.mEditTextReturnValue, R.id.mEditTextSelectReason})
        public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
            // Only ACTION_UP is handled; down and move events pass through unchanged.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    switch (view.getId()) {
                        case R.id.mEditTextInwardValue:
                            // A tap shows the stored value, or empties the field when the value is
                            // zero so typing starts fresh. The empty text is skipped by the text
                            // handler, so the record keeps its zero until something is typed.
                            String inward_balance = String.valueOf(catalogs.get(getAdapterPosition()).getInwardValue());
                            if (!inward_balance.equals("0.00") && !inward_balance.equals("0.0")) {
                                mEditTextInwardValue.setText(inward_balance);
                            } else {
                                mEditTextInwardValue.setText("");
                            }
                            break;
                        case R.id.mEditTextSalesValue:
                            String sales_balance = String.valueOf(catalogs.get(getAdapterPosition()).getSalesValue());
                            if (!sales_balance.equals("0.00") && !sales_balance.equals("0.0")) {
                                mEditTextSalesValue.setText(sales_balance);
                            } else {
                                mEditTextSalesValue.setText("");
                            }
                            break;
                        case R.id.mEditTextReturnValue:
                            String return_balance = String.valueOf(catalogs.get(getAdapterPosition()).getReturnValue());
                            if (!return_balance.equals("0.00") && !return_balance.equals("0.0")) {
                                mEditTextReturnValue.setText(return_balance);
                            } else {
                                mEditTextReturnValue.setText("");
                            }
                            // Tapping the return field shows the reason field, whatever the value.
                            mEditTextSelectReason.setVisibility(View.VISIBLE);
                            break;
                        case R.id.mEditTextSelectReason:
                            mEditTextSelectReason.setVisibility(View.VISIBLE);
                            // Each tap on the reason field sends a new request; the list appears
                            // only when a response arrives and parses.
                            fetchReasons();
                            break;
                    }
                    break;
            }
            // Returning false lets the EditText run its own touch handling, so it still takes
            // focus and places the cursor.
            return false;
        }

        @Override
        public void onNetConnectionError() {
            // A failed connection shows a message and leaves any existing reason list as it was.
            AppUtils.showMessage(context, context.getString(R.string.no_internet_connection));
        }

        @Override
        public void onResponse(String result) {
            // Expects an object holding a productReason array, where each item has a productReason
            // string and an integer reasonId.
            ArrayList<ProductReason> allProductReasonArrayList = new ArrayList<>();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("productReason");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object_reason = jsonArray.getJSONObject(i);
                    String reason = object_reason.getString("productReason");
                    // The id is kept as a string, so reasonId 3 becomes "3".
                    String id = String.valueOf(object_reason.getInt("reasonId"));
                    ProductReason productReason = new ProductReason();
                    productReason.setId(id);
                    productReason.setProductReason(reason);
                    allProductReasonArrayList.add(productReason);
                }
                // An empty array still shows the list and the reason field, with no rows.
                showReasons(allProductReasonArrayList);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showMessage(context, "Unable to load reasons");
            }
        }

        @Override
        public void onReasonSelected(String reason, String id) {
            // Stores the chosen reason on the record and in the field, then hides the list.
            if (catalogs != null) {
                // The record keeps the reason's id, while the field shows its text.
                catalogs.get(getAdapterPosition()).setReturnProductReason(id);
                mEditTextSelectReason.setText(reason);
                recyclerViewReason.setVisibility(View.GONE);
            }
        }
    }
}
