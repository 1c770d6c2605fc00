/*
 * Lists employee attendance records in a RecyclerView, one attendance_item_view row per
 * EmployeeAttendance. Each row shows the name, date, in and out times, a one-letter status badge,
 * and in and out photos loaded with Glide. Taps on either photo or on the role view go through
 * ViewHolder.onLocationClick to the AttendanceActionListener passed to the constructor, along with
 * the record at the tapped position. The company id read at construction is part of every photo
 * URL, and the list passed in is read directly rather than copied.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.brirelix.module.adapter.datamodel.EmployeeAttendance;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class EmployeeAttendanceAdapter extends RecyclerView.Adapter<EmployeeAttendanceAdapter.ViewHolder> {

    ArrayList<EmployeeAttendance> attendances;
    Context context;
    /**
     * Read once in the constructor, so a later change to the stored preference is not seen by this
     * adapter.
     */
    String companyId;
    /**
     * Overwritten on each bind that has a photo, so it holds the last URL built, not one per row.
     */
    private String inImageUrl = "";
    private String outImageUrl = "";
    AttendanceActionListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.txtUserInTime)
        TextView txtUserInTime;
        @BindView(R.id.txtUserRole)
        TextView txtUserRole;
        @BindView(R.id.profile_out_image)
        CircleImageView profileOutImage;
        @BindView(R.id.txtUserOutTime)
        TextView txtUserOutTime;
        @BindView(R.id.txtAttendanceStatus)
        TextView txtAttendanceStatus;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;

        @OnClick(value = {R.id.profile_out_image, R.id.profile_image, R.id.txtUserRole})
        public void onLocationClick(View view) {
            // A holder can be tapped after its item was removed or before layout settles;
            // NO_POSITION then means there is no record to report, and indexing the list with it
            // would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Switches on the tapped view's id because all three views share this one handler.
            switch (view.getId()) {
                case R.id.txtUserRole:
                    listener.onRoleClick(attendances.get(getAdapterPosition()));
                    break;
                case R.id.profile_image:
                    listener.onImageClick(attendances.get(getAdapterPosition()), 0, getAdapterPosition());
                    break;
                case R.id.profile_out_image:
                    listener.onImageClick(attendances.get(getAdapterPosition()), 1, getAdapterPosition());
                    break;
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public EmployeeAttendanceAdapter(Context context, ArrayList<EmployeeAttendance> attendances, AttendanceActionListener listener) {
        this.context = context;
        this.attendances = attendances;
        this.listener = listener;
        // The cast assumes the stored preference is a String.
        companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
    }

    @Override
    public EmployeeAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_item_view, parent, false);

        return new EmployeeAttendanceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        EmployeeAttendance attendance = attendances.get(position);
        holder.txtUserName.setText(attendance.getName());
        // Role text and status badge are cleared first because holders are recycled and would
        // otherwise show the previous row's values.
        holder.txtUserRole.setText("");
        holder.txtDate.setText(attendance.getInDate());

        holder.txtAttendanceStatus.setText("");
        holder.txtAttendanceStatus.setBackgroundColor(Color.TRANSPARENT);
        // A record with both an in photo and an in time shows "P" in the dashboard color; any
        // status matched below replaces this, since those checks run afterward.
        if (!attendance.getInImage().equals("") && !attendance.getInTime().equals("")) {
            holder.txtAttendanceStatus.setText("P");
            holder.txtAttendanceStatus.setBackgroundColor(context.getResources().getColor(R.color.dashboard_content_color));
            holder.txtAttendanceStatus.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Status values are compared exactly, so at most one of N, P, A and L applies; any other
        // value, e.g. "H", keeps whatever the photo and time check set.
        if (attendance.getAttendance_status().equals("N")) {
            holder.txtAttendanceStatus.setText("N");
            holder.txtAttendanceStatus.setBackgroundColor(context.getResources().getColor(R.color.off_attendance));
            holder.txtAttendanceStatus.setTextColor(context.getResources().getColor(R.color.white));
        }

        if (attendance.getAttendance_status().equals("P")) {
            holder.txtAttendanceStatus.setText("P");
            holder.txtAttendanceStatus.setBackgroundColor(context.getResources().getColor(R.color.present_color));
            holder.txtAttendanceStatus.setTextColor(context.getResources().getColor(R.color.white));
        }
        if (attendance.getAttendance_status().equals("A")) {

            holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
            holder.txtAttendanceStatus.setText("A");
            holder.txtAttendanceStatus.setBackgroundColor(context.getResources().getColor(R.color.absent_color));
            holder.txtAttendanceStatus.setTextColor(context.getResources().getColor(R.color.white));
        }
        if (attendance.getAttendance_status().equals("L")) {

            holder.txtAttendanceStatus.setText("L");
            holder.txtAttendanceStatus.setBackgroundColor(context.getResources().getColor(R.color.in_progress_report_background_color));
            holder.txtAttendanceStatus.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Without an in time, the row shows "00:00" and hides the role view, so that row cannot be
        // tapped to reach onRoleClick.
        if (!attendance.getInTime().equals("")) {
            holder.txtUserInTime.setText(attendance.getInTime());
            holder.txtUserRole.setVisibility(View.VISIBLE);
        } else {
            holder.txtUserInTime.setText("00:00");
            holder.txtUserRole.setVisibility(View.GONE);
        }

        if (attendance.getInImage().equals("")) {
            Glide.with(context).load(R.drawable.no_image).into(holder.profileImage);
        } else {
            // The URL is a fixed upload base followed by the company id, the record id,
            // "attendance" and the file name. For example, company "12", id "7" and file "in.jpg"
            // give a URL ending in "12/7/attendance/in.jpg".
            inImageUrl = "https://uploads.example/eTrackV1.5/imageUploads/" + companyId + "/" + attendance.getId() + "/attendance/" + attendance.getInImage();
            Glide.with(context).load(inImageUrl).into(holder.profileImage);
        }
        // The out photo falls back to the placeholder drawable in the same way when no file name
        // is stored.
        if (attendance.getOutImage().equals("")) {
            Glide.with(context).load(R.drawable.no_image).into(holder.profileOutImage);
        } else {

            outImageUrl = "https://uploads.example/eTrackV1.5/imageUploads/" + companyId + "/" + attendance.getId() + "/attendance/" + attendance.getOutImage();
            Glide.with(context).load(outImageUrl).into(holder.profileOutImage);

        }


        if (!attendance.getOutTime().equals("")) {
            holder.txtUserOutTime.setText(attendance.getOutTime());
        } else {
            holder.txtUserOutTime.setText("00:00");
        }
    }

    @Override
    public int getItemCount() {
        // Read from the live list, so changes to it must be followed by a notify call to show.
        return attendances.size();
    }


    public interface AttendanceActionListener {
        /**
         * object is the EmployeeAttendance at position; type is 0 for the in photo and 1 for the
         * out photo.
         */
        void onImageClick(Object object, int type, int position);

        void onRoleClick(Object object);
    }
}
