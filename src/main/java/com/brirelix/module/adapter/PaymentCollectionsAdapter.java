/*
 * Shows a list of PaymentList records as payment-collection rows in a RecyclerView.
 * onCreateViewHolder inflates the collection item layout and ViewHolder binds its views.
 * onBindViewHolder copies the client name, creator, payment date, amount, mode, order reference
 * and entry date from the record at that position. Rows have no click handling.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.PaymentList;

import util.AppUtils;

import java.util.ArrayList;

public class PaymentCollectionsAdapter extends RecyclerView.Adapter<PaymentCollectionsAdapter.ViewHolder> {
    /**
     * The caller's list itself, held by reference; getItemCount and onBindViewHolder read it
     * directly, so the owner must notify the adapter after changing it.
     */
    ArrayList<PaymentList> payments;

    public PaymentCollectionsAdapter(
            Context context,
            ArrayList<PaymentList> payments) {
        this.payments = payments;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(
                R.id.mTextViewClientName)
        TextView mTextViewClientName;
        @BindView(
                R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(
                R.id.mTextViewCreateByName)
        TextView mTextViewCreateByName;
        @BindView(
                R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(
                R.id.mTextViewReceivedPayment)
        TextView mTextViewReceivedPayment;
        @BindView(
                R.id.layoutDiscount)
        LinearLayout layoutDiscount;
        @BindView(
                R.id.lblTax)
        TextView lblTax;
        @BindView(
                R.id.mTextViewOrderRefNumber)
        TextView mTextViewOrderRefNumber;
        @BindView(
                R.id.mTextViewPaymentMode)
        TextView mTextViewPaymentMode;
        @BindView(
                R.id.mTextViewEntryDate)
        TextView mTextViewEntryDate;
        @BindView(
                R.id.layoutOrder)
        LinearLayout layoutOrder;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the binding class; it throws if the layout lacks
            // any of the eleven ids.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public PaymentCollectionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_item_view, parent, false);
        return new PaymentCollectionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PaymentCollectionsAdapter.ViewHolder holder, int position) {
        // These seven texts are set on every bind, so a recycled holder shows nothing left over
        // from its previous row in them.
        PaymentList payment = payments.get(position);
        holder.mTextViewClientName.setText(payment.getLocation_name());
        holder.mTextViewCreateByName.setText(payment.getUser_name());
        holder.mTextViewDate.setText(payment.getDate_of_payment());
        // Concatenating with an empty string turns the formatted amount into text, whatever type
        // formatNumber returns.
        holder.mTextViewReceivedPayment.setText("" + AppUtils.formatNumber(payment.getRecived_payment()));
        holder.mTextViewPaymentMode.setText(payment.getMode_of_payment());
        holder.mTextViewOrderRefNumber.setText(payment.getOrder_reference());
        holder.mTextViewEntryDate.setText(payment.getCreated_date());

    }

    @Override
    public int getItemCount() {
        return payments.size();
    }
}
