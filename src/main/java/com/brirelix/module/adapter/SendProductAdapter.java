/*
 * Lists ProductCatalog entries in send_product_item_view rows showing name, price with a currency
 * symbol from preferences, status and an editable order quantity. The quantity EditText is tied to
 * the product list: typed text is stored on the product at the holder's adapter position, and a
 * tap reloads the stored value or clears the field. Leaving the field shows the stored value or
 * "0". The list is held by reference, so quantities are written into the same ProductCatalog
 * objects the caller passed in.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.util.ArrayList;

public class SendProductAdapter extends RecyclerView.Adapter<SendProductAdapter.ViewHolder> {
    Context context;
    ArrayList<ProductCatalog> products;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewStatus)
        android.widget.TextView mTextViewStatus;
        @BindView(R.id.imgProductImage)
        ImageView imgProductImage;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mEditTextInwardValue)
        EditText mEditTextInwardValue;
        @BindView(R.id.mTextViewProductQTY)
        TextView mTextViewProductQTY;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind( this,this.itemView);
        }

        // On touch, shows the stored quantity, or clears the field when none is set
        @OnTouch
        public boolean setOnTouchEdiTextView(View editText, MotionEvent event) {

            // Only the finger-up action reloads the field, so a tap runs this once rather than for
            // every move event.
            if (event.getAction() == MotionEvent.ACTION_UP) {

                if (editText.getId() == R.id.mEditTextInwardValue) {
                    String inwardValue = String.valueOf(SendProductAdapter.this.products.get(SendProductAdapter.ViewHolder.this.getAdapterPosition()).getOrder_qty());
                    // String.valueOf renders a null quantity as "null"; a null or "0" quantity
                    // leaves the field empty, so the user types a fresh number instead of editing
                    // 0.
                    if (inwardValue.equals("null") || inwardValue.equals("0")) {
                        mEditTextInwardValue.setText("");
                    } else
                        mEditTextInwardValue.setText(inwardValue);
                    // Returning false lets the EditText process the touch as usual, so it still
                    // gains focus.
                    return false;
                }

            }
            return false;
        }

        @OnTextChanged
        public void onReturnValueChange(CharSequence text, int start, int before, int count) {
            // onTextChanged runs after the change is applied, so the field already holds the new
            // text.
            String inwardValue = mEditTextInwardValue.getText().toString();
            // Empty text and a lone "." are not stored, so clearing the field keeps the last
            // stored quantity; e.g. with "5" stored, deleting the text and leaving the field shows
            // "5" again.
            if (inwardValue == null || inwardValue == "" || inwardValue.equals("") || inwardValue.equals(".")) {
                return;
            }
            SendProductAdapter.this.products.get(SendProductAdapter.ViewHolder.this.getAdapterPosition()).setOrder_qty(inwardValue);
        }

        // On focus loss, shows the stored quantity, or "0" when none is set
        @OnFocusChange
        public void onInwardValueFocusChange(View view,boolean hasFocus) {

            if (view.getId() == R.id.mEditTextInwardValue) {
                if (!hasFocus) {
                    String inwardValue = String.valueOf(SendProductAdapter.this.products.get(SendProductAdapter.ViewHolder.this.getAdapterPosition()).getOrder_qty());
                    if (inwardValue.equals("null") || inwardValue.equals("0")) {
                        mEditTextInwardValue.setText("0");
                    } else
                        mEditTextInwardValue.setText(inwardValue);
                }
            }
        }

    }

    public SendProductAdapter(Context context, ArrayList<ProductCatalog> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(SendProductAdapter.ViewHolder holder, int position) {
        // The preference is cast to String, so the stored CURRENCY_SYMBOL value must be a String
        // or the cast fails.
        String currencySymbol = (String) AppUtils.getPref(this.context, "CURRENCY_SYMBOL", 2);
        ProductCatalog product = products.get(position);
        holder.mTextViewProductName.setText(product.getProductName());
        String price = AppUtils.formatNumber(product.getProductPrice());
        holder.mTextViewProductPrice.setText(currencySymbol + " " + price);
        holder.mTextViewStatus.setText(product.getStatus());
        String orderQty = String.valueOf(product.getOrder_qty());
        // A null quantity shows as empty text, and every other value, "0" included, is shown as
        // stored.
        holder.mEditTextInwardValue.setText(orderQty.equals("null") ? "" : orderQty);
        // The checkbox is hidden on every bind, so no row of this adapter shows it.
        holder.mCheckBox.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_product_item_view, parent, false);
        ViewHolder vh = new ViewHolder(itemview);
        return vh;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }
}
