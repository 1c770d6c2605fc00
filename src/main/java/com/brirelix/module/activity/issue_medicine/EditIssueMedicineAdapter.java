/*
 * Shows a list of ClientTransactionDetail rows in a RecyclerView, one
 * edit_issue_medicine_item_view per row, with the product name and an editable quantity. On bind,
 * the model's quantity is copied into the row's EditText. Each holder carries a TextWatcher that
 * writes every edit straight back into the matching list element. The caller's list is therefore
 * the shared state: it both supplies the rows and receives the edited quantities.
 */
package com.brirelix.module.activity.issue_medicine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class EditIssueMedicineAdapter extends RecyclerView.Adapter<EditIssueMedicineAdapter.ViewHolder> {
    static DecimalFormat df2 = new DecimalFormat("0.00");
    /**
     * The list is stored by reference, not copied, so quantity edits made in the rows are visible
     * to whoever passed it in.
     */
    ArrayList<ClientTransactionDetail> transactionDetails;

    public EditIssueMedicineAdapter(Context context, ArrayList<ClientTransactionDetail> transactionDetails, int mode) {
        this.transactionDetails = transactionDetails;
        int company_type = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself, and the parent
        // is passed only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_issue_medicine_item_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClientTransactionDetail clientTransactionDetail = transactionDetails.get(position);
        holder.mTextViewProductName.setText(clientTransactionDetail.getProduct_name());
        // setText fires the holder's TextWatcher, so binding a row whose quantity is "5"
        // immediately calls setTran_qty("5") on the same element.
        holder.mEditTextProductQty.setText(clientTransactionDetail.getTran_qty());
    }

    @Override
    public int getItemCount() {
        return transactionDetails.size();
    }


    @Override

    public long getItemId(int position) {
        // Ids equal positions, so an insert or removal shifts the id of every later row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a recycled holder is reused only for the
        // position it was created for.
        return position;
    }

    /**
     * Its fields are filled by EditIssueMedicineAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutDiscount)
        LinearLayout layoutDiscount;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewTax)
        TextView mTextViewTax;
        @BindView(R.id.mTextViewTaxPrice)
        TextView mTextViewTaxPrice;
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.mEditTextProductQty)
        EditText mEditTextProductQty;
        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
        @BindView(R.id.lblQty)
        TextView lblQty;
        @BindView(R.id.lblItemPrice)
        TextView lblItemPrice;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.mTextViewDiscountPrice)
        TextView mTextViewDiscountPrice;
        @BindView(R.id.lblTax)
        TextView lblTax;
        @BindView(R.id.lblOne)
        TextView lblOne;
        @BindView(R.id.lblTwo)
        TextView lblTwo;
        @BindView(R.id.mLayoutTax)
        LinearLayout mLayoutTax;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first: until it runs, mEditTextProductQty is null and the
            // addTextChangedListener call below would fail.
            ButterKnife.bind(this, itemView);

            // The watcher is attached once per holder and stays for the holder's life, so it
            // always writes into whichever row the holder currently shows.
            mEditTextProductQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    try {
                        String discount = mEditTextDiscount.getText().toString();

                        // The row is looked up by getAdapterPosition at the moment of each
                        // keystroke, so typing "1" then "2" stores "1" and then "12", and clearing
                        // the field stores "".
                        ClientTransactionDetail clientTransactionDetail = transactionDetails.get(getAdapterPosition());
                        clientTransactionDetail.setTran_qty("" + s.toString());
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                        // On a NumberFormatException, the row's quantity is reset to "0" and the
                        // discount price text is set to "0.00".
                        ClientTransactionDetail clientTransactionDetail = transactionDetails.get(getAdapterPosition());
                        clientTransactionDetail.setTran_qty("0");
                        mTextViewDiscountPrice.setText("0.00");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

    }
}
