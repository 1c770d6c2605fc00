/*
 * Shows one editable price row per client type and writes what the user types back into the same
 * ClientType objects it was given. onCreateViewHolder inflates a row, the holder binds its views
 * and change handlers, and onBindViewHolder fills the row from the item at that position. The
 * adapter keeps the caller's list itself, not a copy, so the caller sees every edit in that list
 * with no extra step.
 */
package com.brirelix.module.activity.addproduct.custome_product_price;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientType;

import java.util.ArrayList;

public class CustomeProductPriceAdapter extends RecyclerView.Adapter<CustomeProductPriceAdapter.ViewHolder> {

    Context context;
    // 0 shows only the client type names, otherwise the stored client prices and discounts too
    int mode;
    /**
     * Shared with the fragment; getItemCount and both text handlers index into it by position.
     */
    ArrayList<ClientType> clientTypes;

    public CustomeProductPriceAdapter(Context context, int mode, ArrayList<ClientType> clientTypes) {
        this.context = context;
        this.mode = mode;
        this.clientTypes = clientTypes;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ClientType clientType = clientTypes.get(position);
        // Setting text here fires the holder's watchers, so in either mode the shown price and
        // discount are copied into the item's customer_price and customer_discount. In the other
        // branch that means the client values are written over the customer ones.
        if(mode == 0){

            holder.textView.setText(clientType.getType());
            holder.mEditTextDiscount.setText(clientType.getCustomer_discount());
            holder.mEditTextAmount.setText(clientType.getCustomer_price());
        }else {

            holder.textView.setText(clientType.getClient_type());
            holder.mEditTextDiscount.setText(clientType.getClient_discount());
            holder.mEditTextAmount.setText(clientType.getClient_price());
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row's layout params come from the
        // parent while RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_product_price_item_view, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public int getItemCount() {
        return clientTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;

        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.mEditTextAmount)
        EditText mEditTextAmount;

        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the focus listeners below use the bound fields.
            ButterKnife.bind(this, itemView);
            // The box gets a blue outline while it has focus and the plain outline when focus
            // leaves.
            mEditTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if(hasFocus){
                        mEditTextAmount.setBackground(getOuter().context.getResources().getDrawable(R.drawable.edit_text_box_blue));
                    }else {
                        mEditTextAmount.setBackground(getOuter().context.getResources().getDrawable(R.drawable.edit_text_box));
                    }

                }
            });

            mEditTextDiscount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if(hasFocus){
                        mEditTextDiscount.setBackground(getOuter().context.getResources().getDrawable(R.drawable.edit_text_box_blue));
                    }else {
                        mEditTextDiscount.setBackground(getOuter().context.getResources().getDrawable(R.drawable.edit_text_box));
                    }

                }
            });
        }

        @OnTextChanged(value = R.id.mEditTextAmount, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onAmountChange(CharSequence s, int start,
                                int before, int count){

            // The handler reads the box's whole text instead of using the change arguments, so the
            // stored value matches what the box shows.
            String amount = mEditTextAmount.getText().toString();
            // A lone "." is never stored, so the ClientType keeps its last accepted value. Empty
            // text is stored, so deleting "12" one character at a time stores "1" and then "".
            if (amount != null && !amount.equals(".")) {
                // getAdapterPosition picks the item this row currently shows, since the holder is
                // reused for other items as the list scrolls.
                ClientType clientType = clientTypes.get(getAdapterPosition());
                clientType.setCustomer_price(amount);
            }
        }

        @OnTextChanged(value = R.id.mEditTextDiscount, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onDiscountValueChange(CharSequence s, int start,
                                int before, int count){

            String discount = mEditTextDiscount.getText().toString();
            // Same rule as the amount: a lone "." is skipped and empty text is stored.
            if (discount != null && !discount.equals(".")) {
                ClientType clientType = clientTypes.get(getAdapterPosition());
                clientType.setCustomer_discount(discount);
            }
        }

        /**
         * Gives the anonymous focus listeners the adapter's context for loading drawables.
         */
        final CustomeProductPriceAdapter getOuter() {
            return CustomeProductPriceAdapter.this;
        }
    }
}
