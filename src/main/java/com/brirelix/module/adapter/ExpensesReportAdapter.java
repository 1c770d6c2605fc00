/*
 * Shows a list of ExpenseReport records in the same expenses_item_view row layout used for
 * expenses. onCreateViewHolder inflates a row and MyViewHolder binds its views. onBindViewHolder
 * fills the row from the report at that position and turns the approved code into an English
 * status string, which it writes back into the list item. It then resets and relabels the date and
 * actor labels and colours the status from that string. Taps on the details view are reported to
 * the ExpenseItemClickListener with the bound ExpenseReport.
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
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ExpenseReport;

import util.AppUtils;

import java.util.ArrayList;

public class ExpensesReportAdapter extends RecyclerView.Adapter<ExpensesReportAdapter.MyViewHolder> {

    /**
     * Held by reference from the constructor, so changes the caller makes to the list show up in
     * getItemCount and binding.
     */
    ArrayList<ExpenseReport> expenseReports;
    ExpenseItemClickListener listener;
    Context context;

    public ExpensesReportAdapter(Context context,ArrayList<ExpenseReport> expenseReports, ExpenseItemClickListener listener) {
        this.context = context;
        this.expenseReports = expenseReports;
        this.listener = listener;
    }

    @Override
    public ExpensesReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expenses_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExpensesReportAdapter.MyViewHolder holder, int position) {

        ExpenseReport expenseReport = expenseReports.get(position);

        holder.mTextViewCategory.setText(expenseReport.getCategory());

        holder.txtExpensesApprovedDate.setText(expenseReport.getApproved_date());
        // The submitted-date view shows the expense date of the report.
        holder.txtExpensesSubmittedDate.setText(expenseReport.getDate_expense());
        // The amount follows a fixed "INR " prefix. For example, an amount of 1200 reads "INR
        // 1200".
        holder.txtExpensesAmount.setText("INR "+expenseReport.getExpense_amount());
        holder.txtExpensesDescription.setText(expenseReport.getDescription());
        holder.mTextViewUserName.setText(expenseReport.getCreatedBy());
        // Empty unless the approved code is "1", "0" or "2".
        String status ="";

        // The status literals set here are the same ones the branches below compare against. Code
        // "2", for example, gives "Rejected", which selects the red, rejected-label branch. A null
        // code throws on the equals call.
        if (expenseReport.getApproved().equals("1")){
            status = "Approved";
        } else if (expenseReport.getApproved().equals("0")){
            status = "Pending";

        } else if (expenseReport.getApproved().equals("2")){
            status = "Rejected";

        }

        // Stores the status in the list item. getStatus below reads it back, so this must come
        // first. An empty status matches no branch and leaves txtExpensesStatus as the row's
        // previous binding left it.
        expenseReports.get(position).setStatus(status);

        // An empty description hides the view entirely (GONE).
        if (expenseReport.getDescription().equals("")) {
            holder.txtExpensesDescription.setVisibility(View.GONE);
        }else{
            holder.txtExpensesDescription.setVisibility(View.VISIBLE);
        }

        // Only emptiness is checked, so the text is "0 attachment" or "1 attachment". It is set
        // even while the view is hidden.
        if (expenseReport.getAttachment().equals("")){
            holder.txtExpensesAttachment.setVisibility(View.GONE);

            holder.txtExpensesAttachment.setText("0 attachment");
        }else{
            holder.txtExpensesAttachment.setVisibility(View.VISIBLE);
            holder.txtExpensesAttachment.setText("1 attachment");
        }

        // The stored user id, cast to String, picks between the branch for the user's own reports
        // and the branch for other employees' reports.
        String user_id = (String) AppUtils.getPref(context, "USER_ID", 2);

        // Recycled holders may still carry rejected wording or an actor name from an earlier row.
        // These fixed texts reset them before any branch runs.
        holder.lblApprovedOn.setText("Approved On");
        holder.lblApprovedBy.setText("Approved By");
        holder.mTextViewActionBy.setText("");

        // For each status, both branches set the same labels, actor and colour. Only the order of
        // the calls differs.
        if (expenseReport.getEmployee_id().equals(user_id)){
            if (expenseReport.getStatus().equals("Approved")){

                holder.lblApprovedBy.setText("Approved By");
                // Approved reports show the approver's name under the "Approved By" label.
                holder.mTextViewActionBy.setText(expenseReport.getApprovedBy());

                holder.txtExpensesStatus.setText(expenseReport.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.in_progress_report_background_color));

            }else if (expenseReport.getStatus().equals("Rejected")){

                // Rejected reports switch both labels to rejected wording and show the approver
                // field as the actor.
                holder.lblApprovedOn.setText("Rejected On");

                holder.txtExpensesStatus.setText(expenseReport.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.red));

                holder.lblApprovedBy.setText("Rejected By");
                holder.mTextViewActionBy.setText(expenseReport.getApprovedBy());

            }else if (expenseReport.getStatus().equals("Pending")){
                // Pending changes only the status text and colour. The labels and empty actor set
                // above remain.
                holder.txtExpensesStatus.setText(expenseReport.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));

            }
        }else {
            if (expenseReport.getStatus().equals("Approved")){

                holder.lblApprovedBy.setText("Approved By");
                holder.mTextViewActionBy.setText(expenseReport.getApprovedBy());

                holder.txtExpensesStatus.setText(expenseReport.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.in_progress_report_background_color));

            }else if (expenseReport.getStatus().equals("Rejected")){

                holder.lblApprovedOn.setText("Rejected On");
                holder.lblApprovedBy.setText("Rejected By");
                holder.mTextViewActionBy.setText(expenseReport.getApprovedBy());

                holder.txtExpensesStatus.setText(expenseReport.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.red));

            }else if (expenseReport.getStatus().equals("Pending")){
                holder.txtExpensesStatus.setText(expenseReport.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));

            }
        }

        // A fresh listener replaces the old one on each bind. The callback therefore always gets
        // the report currently bound to this holder.
        holder.txtExpensesDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onExpenseItemClick(expenseReport);
            }
        });
    }

    @Override
    public int getItemCount() {
        return expenseReports.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewCategory)
        TextView mTextViewCategory;
        @BindView(R.id.txtExpensesDescription)
        TextView txtExpensesDescription;
        @BindView(R.id.txtExpensesAttachment)
        TextView txtExpensesAttachment;
        @BindView(R.id.lblSubmittedOn)
        TextView lblSubmittedOn;
        @BindView(R.id.txtExpensesSubmittedDate)
        TextView txtExpensesSubmittedDate;
        @BindView(R.id.lblApprovedOn)
        TextView lblApprovedOn;
        @BindView(R.id.txtExpensesApprovedDate)
        TextView txtExpensesApprovedDate;
        @BindView(R.id.txtExpensesStatus)
        TextView txtExpensesStatus;
        @BindView(R.id.txtExpensesAmount)
        TextView txtExpensesAmount;
        @BindView(R.id.expenseDetailsLayout)
        LinearLayout expenseDetailsLayout;
        @BindView(R.id.mTextViewUserName)
        TextView mTextViewUserName;
        @BindView(R.id.txtExpensesDetails)
        TextView txtExpensesDetails;
        @BindView(R.id.lblApprovedBy)
        TextView lblApprovedBy;
        @BindView(R.id.mTextViewActionBy)
        TextView mTextViewActionBy;

        /**
         * Binding must happen here, before onBindViewHolder touches any view field.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called through the binding class's debounced listener when the attachment view is
         * tapped.
         */
        @OnClick(R.id.txtExpensesAttachment)
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    /**
     * Typed Object, so implementers must cast. This adapter always passes an ExpenseReport.
     */
    public interface ExpenseItemClickListener {
        void onExpenseItemClick(Object expenseReport);
    }
}
