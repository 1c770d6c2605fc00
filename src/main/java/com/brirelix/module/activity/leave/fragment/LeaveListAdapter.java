/*
 * Shows leave requests in a RecyclerView and sends approve, reject and cancel clicks on each row
 * to a LeaveActionListener. The mode string passed to the constructor decides which status a row
 * is filled for: "0" gives the New badge, "1" the approved details and "2" the rejected details.
 * Next, the row's employee id is compared with the USER_ID preference, which is read once in the
 * constructor. That comparison, plus two mode overrides at the end, decides which action buttons
 * show. Clicks look up the item by the holder's current adapter position in the same leaves list
 * that getItemCount counts.
 */
package com.brirelix.module.activity.leave.fragment;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.LeaveList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LeaveListAdapter extends RecyclerView.Adapter<LeaveListAdapter.ViewHolder> {

    /**
     * Used as passed, not copied, so changes the caller makes to this list are seen by both
     * binding and click lookups.
     */
    ArrayList<LeaveList> leaves;
    Context context;
    String mode;
    LeaveActionListener listener;
    String userId;

    public LeaveListAdapter(String mode, Context context, ArrayList<LeaveList> leaves, LeaveActionListener listener) {
        this.mode = mode;
        this.context = context;
        this.leaves = leaves;
        this.listener = listener;
        // Read once here, so a later change to the stored user id does not affect rows bound by
        // this adapter.
        userId = (String) AppUtils.getPref(context, "USER_ID", 2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LeaveList leaveList = leaves.get(position);
        String status = "";

        // Only rows whose status is "0" get text and a badge in this mode. Rows with other
        // statuses keep whatever a recycled holder last showed.
        if (mode == "0") {

            if (leaveList.getStatus().equals("0")) {
                holder.mTextViewProductName.setText(leaveList.getLeave_type());
                holder.mTextViewDateTime.setText(leaveList.getRequest_days());
                // Only this mode adds the "Leave " prefix before the date range.
                holder.textViewClientName.setText("Leave " + leaveList.getStart_date() + " To " + leaveList.getEnd_date());
                holder.mTextViewCreatedBy.setText(leaveList.getUser_name());
                holder.mTextViewDescription.setText(leaveList.getLeave_desc());

                if (leaveList.getStatus().equals("0")) {
                    status = "New";
                    holder.mTextViewStatus.setText(status);
                    holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.approval_bg));
                } else if (leaveList.getStatus().equals("3")) {
                    status = "Cancel";
                    holder.mTextViewStatus.setText(status);
                    holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.rejected_bg));

                    holder.mButtonApprove.setVisibility(View.GONE);
                    holder.mButtonReject.setVisibility(View.GONE);
                    holder.mButtonCancel.setVisibility(View.GONE);
                }
            }

        } else if (mode == "1") {
            // For approved rows, the approver, date and note sections are made visible and
            // labelled "Approved …". Cancel stays visible, while approve and reject are hidden.
            if (leaveList.getStatus().equals("1")) {
                holder.mTextViewProductName.setText(leaveList.getLeave_type());
                holder.mTextViewDateTime.setText(leaveList.getRequest_days());
                holder.textViewClientName.setText(leaveList.getStart_date() + " To " + leaveList.getEnd_date());
                holder.mTextViewCreatedBy.setText(leaveList.getUser_name());
                holder.mTextViewDescription.setText(leaveList.getLeave_desc());

                if (leaveList.getStatus().equals("1")) {
                    status = "Approved";
                    holder.mTextViewStatus.setText(status);

                    holder.mButtonApprove.setVisibility(View.GONE);
                    holder.mButtonReject.setVisibility(View.GONE);
                    holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.approval_bg));
                    holder.mButtonCancel.setVisibility(View.VISIBLE);

                    holder.layoutApprovedBy.setVisibility(View.VISIBLE);
                    holder.layoutApprovedDate.setVisibility(View.VISIBLE);
                    holder.layoutApprovedNote.setVisibility(View.VISIBLE);
                    holder.mTextViewApprovedBy.setText(leaveList.getApproved_by());
                    holder.mTextViewApprovedDate.setText(leaveList.getApproved_date());
                    holder.mTextViewApprovedNote.setText(leaveList.getApproval_notes());
                    holder.textApproveReject.setText("Approved By ");
                    holder.textApproveRejectDate.setText("Approved Date ");
                    holder.mTextViewApprovedNoteLabel.setText("Approved Note ");
                }
            }
        } else if (mode == "2") {
            // Rejected rows reuse the approval fields, relabelled "Rejected …", and hide every
            // action button.
            if (leaveList.getStatus().equals("2")) {
                holder.mTextViewProductName.setText(leaveList.getLeave_type());
                holder.mTextViewDateTime.setText(leaveList.getRequest_days());
                holder.textViewClientName.setText(leaveList.getStart_date() + " To " + leaveList.getEnd_date());
                holder.mTextViewCreatedBy.setText(leaveList.getUser_name());
                holder.mTextViewDescription.setText(leaveList.getLeave_desc());

                if (leaveList.getStatus().equals("2")) {
                    status = "Rejected";
                    holder.mTextViewStatus.setText(status);
                    holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.rejected_bg));

                    holder.mButtonApprove.setVisibility(View.GONE);
                    holder.mButtonReject.setVisibility(View.GONE);
                    holder.mButtonCancel.setVisibility(View.GONE);

                    holder.layoutApprovedBy.setVisibility(View.VISIBLE);
                    holder.layoutApprovedDate.setVisibility(View.VISIBLE);
                    holder.layoutApprovedNote.setVisibility(View.VISIBLE);
                    holder.textApproveReject.setText("Rejected By ");
                    holder.textApproveRejectDate.setText("Rejected Date ");
                    holder.mTextViewApprovedNoteLabel.setText("Rejected Note ");
                    holder.mTextViewApprovedBy.setText(leaveList.getApproved_by());
                    holder.mTextViewApprovedDate.setText(leaveList.getApproved_date());
                    holder.mTextViewApprovedNote.setText(leaveList.getApproval_notes());
                }
            }

        }


        // Runs after the mode branches and overrides their button visibility. Both ids are
        // lowercased, so the match ignores case. A null employee id or user id throws
        // NullPointerException here.
        if (leaveList.getEmp_id().toLowerCase().equals(userId.toLowerCase())) {
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);

            // Own leave: cancelling is only possible before the end date
            try {
                // Both today's date and the end date are parsed with this pattern and carry no
                // time, so they compare as whole days. A string that does not parse throws
                // ParseException, which is caught below.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                String today = AppUtils.getCurrentDateDashed();
                String endDate = leaveList.getEnd_date();

                Date date1 = sdf.parse(today);
                Date date2 = sdf.parse(endDate);

                // Example: an end date one day after today gives compareTo 1, so cancel is shown
                // and enabled. An end date equal to today gives 0, and an earlier one gives -1. In
                // both of those cases cancel is shown but disabled.
                if (date2.compareTo(date1) > 0) {
                    System.out.println("Date 1 occurs after Date 2");
                    holder.mButtonCancel.setVisibility(View.VISIBLE);
                    holder.mButtonCancel.setEnabled(true);
                } else if (date2.compareTo(date1) < 0) {
                    System.out.println("Date 1 occurs before Date 2");
                    holder.mButtonCancel.setVisibility(View.VISIBLE);
                    holder.mButtonCancel.setEnabled(false);
                } else if (date2.compareTo(date1) == 0) {
                    System.out.println("Both dates are equal");
                    holder.mButtonCancel.setVisibility(View.VISIBLE);
                    holder.mButtonCancel.setEnabled(false);
                }
            } catch (ParseException e) {
                // When parsing fails, approve and reject stay hidden, and cancel keeps the
                // visibility and enabled state the recycled holder already had.
                e.printStackTrace();
            }
        } else {
            // Another employee's leave shows approve and reject and hides cancel. Cancel is
            // re-enabled so a holder that was disabled for an owned row does not stay disabled
            // when reused.
            holder.mButtonApprove.setVisibility(View.VISIBLE);
            holder.mButtonReject.setVisibility(View.VISIBLE);
            holder.mButtonCancel.setVisibility(View.GONE);
            holder.mButtonCancel.setEnabled(true);
        }

        // Final override: rejected rows never show an action button, whoever owns the leave.
        if (mode == "2") {
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);
            holder.mButtonCancel.setVisibility(View.GONE);
        }

        // Approved rows always show cancel, even for another employee's leave. Its enabled state
        // comes from the ownership check above.
        if (mode == "1" && leaveList.getStatus().equals("1")) {
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);
            holder.mButtonCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every leave in the list, including rows whose status does not match the mode.
        return leaves.size();
    }

    /**
     * Its view fields are filled by the generated ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewDateTime)
        TextView mTextViewDateTime;
        @BindView(R.id.mTextViewCreatedBy)
        TextView mTextViewCreatedBy;
        @BindView(R.id.mTextViewDescription)
        TextView mTextViewDescription;
        @BindView(R.id.mButtonApprove)
        TextView mButtonApprove;
        @BindView(R.id.mButtonReject)
        TextView mButtonReject;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
        @BindView(R.id.textViewClientName)
        TextView textViewClientName;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.mButtonCancel)
        TextView mButtonCancel;
        @BindView(R.id.card6)
        CardView card6;
        @BindView(R.id.mTextViewApprovedNote)
        TextView mTextViewApprovedNote;
        @BindView(R.id.mTextViewApprovedDate)
        TextView mTextViewApprovedDate;
        @BindView(R.id.mTextViewApprovedBy)
        TextView mTextViewApprovedBy;
        @BindView(R.id.textApproveReject)
        TextView textApproveReject;
        @BindView(R.id.textApproveRejectDate)
        TextView textApproveRejectDate;
        @BindView(R.id.layoutApprovedBy)
        LinearLayout layoutApprovedBy;
        @BindView(R.id.layoutApprovedDate)
        LinearLayout layoutApprovedDate;
        @BindView(R.id.layoutApprovedNote)
        LinearLayout layoutApprovedNote;
        @BindView(R.id.textApprovedNote)
        TextView mTextViewApprovedNoteLabel;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick({R.id.mButtonApprove, R.id.mButtonReject, R.id.mButtonCancel})
        public void onViewClicked(View view) {
            // The position is NO_POSITION (-1) while the holder is being removed or the data
            // change has not yet been laid out. Returning here avoids calling leaves.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The three buttons share this handler and are told apart by view id. Clicks from any
            // other id do nothing.
            switch (view.getId()) {
                case R.id.mButtonApprove:
                    listener.approve(leaves.get(getAdapterPosition()));
                    break;
                case R.id.mButtonReject:
                    listener.reject(leaves.get(getAdapterPosition()));
                    break;
                case R.id.mButtonCancel:
                    listener.cancel(leaves.get(getAdapterPosition()));
                    break;
            }
        }
    }

    // Receives the leave item whose approve, cancel or reject button was clicked
    public interface LeaveActionListener {
        /**
         * Receives the LeaveList at the clicked row's position, typed as Object.
         */
        void approve(Object leave);

        void cancel(Object leave);

        void reject(Object leave);
    }
}
