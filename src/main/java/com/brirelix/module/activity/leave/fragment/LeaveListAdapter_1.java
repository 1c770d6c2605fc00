/*
 * Fills each row of a RecyclerView with one leave request: its type, requested days, start-to-end
 * range, requester and description. Each row also gets a status section chosen from the codes "0"
 * to "3". After the status, onBindViewHolder checks who owns the leave by comparing its employee
 * id, ignoring case, with the USER_ID preference read once in the constructor. The owner sees a
 * cancel button that is enabled only while the end date is later than today. Other users see
 * approve and reject only on new requests. Taps reach ViewHolder.onViewClicked, which passes the
 * row's LeaveList to the LeaveActionListener supplied by the caller.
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

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.LeaveList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LeaveListAdapter_1 extends RecyclerView.Adapter<LeaveListAdapter_1.ViewHolder> {
    /**
     * The caller's list is stored as given, so any change the caller makes to it must be followed
     * by a notify call before the rows reflect it.
     */
    ArrayList<LeaveList> leaves;
    Context context;
    LeaveActionListener listener;
    /**
     * Read once here, so a later change to the stored preference does not reach an adapter that
     * already exists.
     */
    String userId;


    public LeaveListAdapter_1(Context context, ArrayList<LeaveList> leaves, LeaveActionListener listener) {
        this.context = context;
        this.leaves = leaves;
        this.listener = listener;
        // The result must be a non-null String, because every bind calls toLowerCase on it.
        userId = (String) AppUtils.getPref(this.context, "USER_ID", 2);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position comes straight from RecyclerView and indexes leaves directly, so it stays
        // valid only while the list and the adapter agree.
        LeaveList leave = leaves.get(position);
        holder.mTextViewProductName.setText(leave.getLeave_type());
        holder.mTextViewDateTime.setText(leave.getRequest_days());

        holder.textViewClientName.setText(leave.getStart_date() + " To " + leave.getEnd_date());

        holder.mTextViewCreatedBy.setText(leave.getUser_name());
        holder.mTextViewDescription.setText(leave.getLeave_desc());
        // The status must not be null, since equals is called on it. Code "0" hides the whole
        // approval section and leaves approve and reject to the ownership check below.
        if (leave.getStatus().equals("0")) {
            holder.mTextViewStatus.setText("New");
            holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.approval_bg));
            holder.layoutApprovedBy.setVisibility(View.GONE);
            holder.layoutApprovedDate.setVisibility(View.GONE);
            holder.layoutApprovedNote.setVisibility(View.GONE);
        } else if (leave.getStatus().equals("1")) {
            holder.mTextViewStatus.setText("Approved");
            holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.approval_bg));
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);
            holder.layoutApprovedBy.setVisibility(View.VISIBLE);
            holder.layoutApprovedDate.setVisibility(View.VISIBLE);
            holder.layoutApprovedNote.setVisibility(View.VISIBLE);
            holder.mTextViewApprovedBy.setText(leave.getApproved_by());
            holder.mTextViewApprovedDate.setText(leave.getApproved_date());
            holder.mTextViewApprovedNote.setText(leave.getApproval_notes());
            holder.mTextViewApprovedNoteLabel.setText("Approved Note ");
            holder.textApproveReject.setText("Approved By ");
            holder.textApproveRejectDate.setText("Approved Date ");

        } else if (leave.getStatus().equals("2")) {
            holder.mTextViewStatus.setText("Rejected");
            holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.rejected_bg));
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);
            holder.layoutApprovedBy.setVisibility(View.VISIBLE);
            holder.layoutApprovedDate.setVisibility(View.VISIBLE);
            holder.layoutApprovedNote.setVisibility(View.VISIBLE);
            holder.textApproveReject.setText("Rejected By ");
            holder.textApproveRejectDate.setText("Rejected Date ");
            holder.mTextViewApprovedNoteLabel.setText("Rejected Note ");
            holder.mTextViewApprovedBy.setText(leave.getApproved_by());
            holder.mTextViewApprovedDate.setText(leave.getApproved_date());
            holder.mTextViewApprovedNote.setText(leave.getApproval_notes());
        } else if (leave.getStatus().equals("3")) {
            holder.mTextViewStatus.setText("Cancel");
            holder.mTextViewStatus.setBackground(context.getResources().getDrawable(R.drawable.rejected_bg));
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);
            holder.layoutApprovedBy.setVisibility(View.VISIBLE);
            holder.layoutApprovedDate.setVisibility(View.VISIBLE);
            holder.layoutApprovedNote.setVisibility(View.VISIBLE);
            holder.textApproveReject.setText("Canceled By ");
            holder.textApproveRejectDate.setText("Canceled Date ");
            holder.mTextViewApprovedNoteLabel.setText("Canceled Note ");
            holder.mTextViewApprovedBy.setText(leave.getApproved_by());
            holder.mTextViewApprovedDate.setText(leave.getApproved_date());
            holder.mTextViewApprovedNote.setText(leave.getApproval_notes());

        }

        // Owner check: for example, emp_id "AB12" and USER_ID "ab12" match, so the row belongs to
        // the signed-in user and approve and reject are hidden.
        if (leave.getEmp_id().toLowerCase().equals(userId.toLowerCase())) {
            holder.mButtonApprove.setVisibility(View.GONE);
            holder.mButtonReject.setVisibility(View.GONE);
            Date date2 = null;
            Date date1 = null;

            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // Both strings are parsed with dd-MM-yyyy, so each Date falls at midnight and
                    // only the calendar day affects the comparison below.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    String today = AppUtils.getCurrentDateDashed();
                    String endDate = leave.getEnd_date();
                    date1 = sdf.parse(today);
                    date2 = sdf.parse(endDate);
                }
                // Dates are only parsed on API 24 and above
                if (date1 == null || date2 == null) {
                    // Returning here leaves the cancel button as it was before this bind.
                    return;
                }
                //Set status cancel button on base of date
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


            } catch (ParseException e1) {
                e1.printStackTrace();
            }

        } else {
            // For another user's leave, status "0" shows approve and reject, and any other code
            // such as "2" hides them. Cancel is always hidden here.
            int actionVisibility = leave.getStatus().equals("0") ? View.VISIBLE : View.GONE;
            holder.mButtonApprove.setVisibility(actionVisibility);
            holder.mButtonReject.setVisibility(actionVisibility);
            holder.mButtonCancel.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    /**
     * The class is inner (non-static) so that onViewClicked can reach the adapter's leaves and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewDateTime)
        TextView mTextViewDateTime;
        @BindView(R.id.mTextViewCreatedBy)
        TextView mTextViewCreatedBy;
        @BindView(R.id.textViewClientName)
        TextView textViewClientName;
        @BindView(R.id.mTextViewDescription)
        TextView mTextViewDescription;
        @BindView(R.id.mButtonApprove)
        TextView mButtonApprove;
        @BindView(R.id.mButtonReject)
        TextView mButtonReject;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields and attaches the click handling for the three
            // action views.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.mButtonApprove, R.id.mButtonReject, R.id.mButtonCancel})
        public void onViewClicked(View view) {
            // NO_POSITION means the row has been removed or is waiting for a layout pass, so a tap
            // at that moment is ignored rather than reading the wrong item.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The tapped view's id picks the callback, and the current row's LeaveList is passed
            // to it.
            switch (view.getId()) {
                case R.id.mButtonApprove:
                    listener.onApprove(leaves.get(position));
                    break;
                case R.id.mButtonReject:
                    listener.onReject(leaves.get(position));
                    break;
                case R.id.mButtonCancel:
                    listener.onCancel(leaves.get(position));
                    break;
            }
        }
    }

    /**
     * Each callback receives a LeaveList typed as Object, so an implementation has to cast it back
     * before using its fields.
     */
    public interface LeaveActionListener {
        void onApprove(Object object);

        void onReject(Object object);

        void onCancel(Object object);
    }
}
