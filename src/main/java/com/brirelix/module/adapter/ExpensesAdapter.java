/*
 * Shows a list of Expense records, one row per item in the expenses_item_view layout.
 * onCreateViewHolder inflates a row, and MyViewHolder binds its views and records the label texts
 * the layout starts with. onBindViewHolder then fills the row from the expense at that position.
 * It derives a localized status from the approved code, writes that status back into the list
 * item, and picks labels, actor name and status colour from it. Taps on the details view are
 * reported to the ExpenseClickListener with the bound Expense.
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
import com.brirelix.module.adapter.datamodel.Expense;

import util.AppUtils;

import java.util.ArrayList;

public class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.MyViewHolder> {

    /**
     * Stored by reference from the constructor, not copied. Changes the caller makes to this list
     * are what getItemCount and onBindViewHolder see.
     */
    ArrayList<Expense> expenses;
    ExpenseClickListener listener;
    Context context;

    public ExpensesAdapter(Context context,ArrayList<Expense> expenses, ExpenseClickListener listener) {
        this.context = context;
        this.expenses = expenses;
        this.listener = listener;
    }

    @Override
    public ExpensesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expenses_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExpensesAdapter.MyViewHolder holder, int position) {

        Expense expense = expenses.get(position);

        holder.mTextViewCategory.setText(expense.getCategory());

        holder.txtExpensesApprovedDate.setText(expense.getApproved_date());
        holder.txtExpensesSubmittedDate.setText(expense.getRequest_date());
        // The amount is simply concatenated after a fixed prefix. For example, an amount of 250
        // shows as "INR 250".
        holder.txtExpensesAmount.setText("INR "+expense.getExpense_amount());
        holder.txtExpensesDescription.setText(expense.getDescription());
        holder.mTextViewUserName.setText(expense.getCreatedBy());

        // Stays empty when the approved code is anything other than "1", "0" or "2".
        String status ="";

        // The code maps "1" to the approved string resource, "0" to pending and "2" to rejected. A
        // null code throws here, because equals is called on it.
        if (expense.getApproved().equals("1")){
            status = context.getString(R.string.approved);
        } else if (expense.getApproved().equals("0")){
            status = context.getString(R.string.pending);

        } else if (expense.getApproved().equals("2")){
            status = context.getString(R.string.rejected);

        }
        // Writes the derived status into the list item itself. The branches below read it back
        // through getStatus, so this must run before them. They compare against the literals
        // "Approved", "Rejected" and "Pending". None of them resets txtExpensesStatus, so a status
        // matching no literal keeps the text and colour from the row's previous binding.
        expenses.get(position).setStatus(status);

        // An empty description removes the view from the layout (GONE), so it takes no space.
        if (expense.getDescription().equals("")) {
            holder.txtExpensesDescription.setVisibility(View.GONE);
        }else{
            holder.txtExpensesDescription.setVisibility(View.VISIBLE);
        }

        // The attachment field is either empty or not, so the count passed to the format string is
        // only ever 0 or 1. The text is set even when the view is hidden.
        if (expense.getAttachment().equals("")){
            holder.txtExpensesAttachment.setVisibility(View.GONE);

            holder.txtExpensesAttachment.setText(context.getString(R.string.attachment,0));
        }else{
            holder.txtExpensesAttachment.setVisibility(View.VISIBLE);
            holder.txtExpensesAttachment.setText(context.getString(R.string.attachment,1));
        }

        // The stored user id is cast to String. It is compared with the expense's employee id to
        // choose between the two branches below.
        String user_id = (String) AppUtils.getPref(context, "USER_ID", 2);

        // Holders are recycled, and an earlier binding may have switched these labels to rejected
        // wording. They are put back to the texts captured when the holder was built before any
        // branch runs.
        holder.lblApprovedOn.setText(holder.defaultApprovedOnLabel);
        holder.lblApprovedBy.setText(holder.defaultApprovedByLabel);
        holder.mTextViewActionBy.setText(holder.defaultActionBy);

        // For each status, the own-expense branch and the other-employee branch end in the same
        // view state. They differ only in the order of the calls.
        if (expense.getEmployee_id().equals(user_id)){
            if (expense.getStatus().equals("Approved")){

                // When approved, only the "by" label and actor name change. The "on" label keeps
                // its default.
                holder.lblApprovedBy.setText(context.getString(R.string.lbl_approved_by));
                holder.mTextViewActionBy.setText(expense.getActionBy());

                holder.txtExpensesStatus.setText(expense.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.in_progress_report_background_color));

            }else if (expense.getStatus().equals("Rejected")){

                // When rejected, both the date label and the actor label switch to rejected
                // wording, and the status is shown in red.
                holder.lblApprovedOn.setText(context.getString(R.string.lbl_rejected_on));

                holder.txtExpensesStatus.setText(expense.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.red));

                holder.lblApprovedBy.setText(context.getString(R.string.lbl_rejected_by));
                holder.mTextViewActionBy.setText(expense.getActionBy());

            }else if (expense.getStatus().equals("Pending")){
                // Pending changes only the status text and colour. Labels and actor keep the
                // defaults restored above.
                holder.txtExpensesStatus.setText(expense.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));

            }
        }else {
            if (expense.getStatus().equals("Approved")){

                holder.lblApprovedBy.setText(context.getString(R.string.lbl_approved_by));
                holder.mTextViewActionBy.setText(expense.getActionBy());

                holder.txtExpensesStatus.setText(expense.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.in_progress_report_background_color));

            }else if (expense.getStatus().equals("Rejected")){

                holder.lblApprovedOn.setText(context.getString(R.string.lbl_rejected_on));
                holder.lblApprovedBy.setText(context.getString(R.string.lbl_rejected_by));
                holder.mTextViewActionBy.setText(expense.getActionBy());

                holder.txtExpensesStatus.setText(expense.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.red));

            }else if (expense.getStatus().equals("Pending")){
                holder.txtExpensesStatus.setText(expense.getStatus());
                holder.txtExpensesStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));

            }
        }

        // A new listener is set on every bind and replaces the previous one. The callback
        // therefore always reports the expense most recently bound to this holder, captured from
        // the local variable.
        holder.txtExpensesDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onExpenseClick(expense);
            }
        });
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    /**
     * Inner, non-static holder. Its fields are filled by ButterKnife.bind through the matching
     * binding class.
     */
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
         * These three fields hold the layout's original label and actor texts, read right after
         * binding. onBindViewHolder uses them to undo per-status relabeling on recycled rows.
         */
        CharSequence defaultApprovedOnLabel;
        CharSequence defaultApprovedByLabel;
        CharSequence defaultActionBy;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before the texts are read below, because the view fields are unset until
            // binding fills them.
            ButterKnife.bind(this, itemView);
            defaultApprovedOnLabel = lblApprovedOn.getText();
            defaultApprovedByLabel = lblApprovedBy.getText();
            defaultActionBy = mTextViewActionBy.getText();
        }

        /**
         * Receives taps on the attachment view through the binding class's debounced listener.
         */
        @OnClick(R.id.txtExpensesAttachment)
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    /**
     * The parameter is typed Object, so receivers must cast it. This adapter always passes an
     * Expense.
     */
    public interface ExpenseClickListener {
        void onExpenseClick(Object expense);
    }
}
