package com.brirelix.module.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.BitmapDownloadTask;
import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.BeatPlan;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Visit report rows for BeatPlan entries. Tapping a row hands its plan to the listener.
 */
public class TaskReportViewAdapter extends RecyclerView.Adapter<TaskReportViewAdapter.MyViewHolder> {


    Context context;
    ArrayList<BeatPlan> plans;
    /**
     * Called on every row tap, so it must not be null.
     */
    TaskReportViewAdapter.OnReportClickListener clickListener;

    public TaskReportViewAdapter(Context context, ArrayList<BeatPlan> plans, TaskReportViewAdapter.OnReportClickListener clickListener) {
        this.context = context;
        this.plans = plans;
        this.clickListener = clickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayout_ooo)
        LinearLayout linearLayoutOoo;
        @BindView(R.id.textView_nameOfEmp)
        TextView textViewNameOfEmp;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;
        @BindView(R.id.imageView_taskImage)
        CircleImageView imageViewTaskImage;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtAddressx)
        TextView txtAddressx;
        @BindView(R.id.txtTaskIn)
        TextView txtTaskIn;
        @BindView(R.id.txtOutCome)
        TextView txtOutCome;
        @BindView(R.id.txtTaskOut)
        TextView txtTaskOut;
        @BindView(R.id.txtJobTitle)
        TextView txtJobTitle;
        @BindView(R.id.txtClientName)
        TextView txtClientName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtTaskStatus)
        TextView txtTaskStatus;
        BitmapDownloadTask imageTask;
        ColorStateList defaultStatusColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatusColors = txtTaskStatus.getTextColors();

            // Set once per holder. The plan is resolved by adapter position at tap time, so it
            // follows recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(getOuterAdapter().plans.get(pos));
                    }
                }
            });
        }

        final TaskReportViewAdapter getOuterAdapter() {
            return TaskReportViewAdapter.this;
        }
    }


    @Override
    public void onBindViewHolder(TaskReportViewAdapter.MyViewHolder holder, int position) {
        BeatPlan plan = plans.get(position);
        String address = plan.getAddress();
        // Any exception below is printed and swallowed. Fields after the failing call keep
        // whatever the recycled row last showed.
        try {
            if (address == null || address.isEmpty()) {
                holder.txtAddress.setText("Not available");
            } else {
                holder.txtAddress.setText(address);
            }
            String mName=plan.getName();
            // A null name leaves the previous text in place instead of clearing it.
            if(mName!=null){
                holder.textViewNameOfEmp.setText(mName);
            }
            holder.txtJobTitle.setText(plan.getJobTitle());
            holder.txtUserName.setText(plan.getName());
            // Date and in-time are joined with two spaces into one label.
            holder.txtTaskIn.setText(plan.getDate() + "  " + plan.getInTime());
            holder.txtTaskOut.setText(plan.getOutTime());
            holder.txtClientName.setText(plan.getClientName());
            String imagePath = plan.getCheck_in_image();
            holder.txtOutCome.setText(plan.getRemark());
            // Both preferences are read and cast to String, so the cast throws if either was
            // stored as another type.
            String compId=(String)AppUtils.getPref(context, "COMPANY_ID", 2);
            String empId=(String)AppUtils.getPref(context, "USER_ID", 2);


            if (holder.imageTask != null) {
                holder.imageTask.cancel(true);
                holder.imageTask = null;
            }
            // A null or blank image name shows the no_product_image placeholder.
            if (imagePath == null || imagePath.trim().isEmpty()) {
                holder.imageViewTaskImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_product_image));
                holder.imageViewTaskImage.setRotation(0);

            } else {
                // Path is base + company id + "/visit/" + image name. For example, company "12"
                // and image "a.jpg" end in ".../12/visit/a.jpg".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://uploads.example/eTrackV1.5/imageUploads/");
                stringBuilder.append(compId);
                stringBuilder.append("/"+"visit"+"/");
                stringBuilder.append(imagePath);
                // The download runs asynchronously for each bind. The image is set when the task
                // completes, not before this method returns.
                holder.imageTask = new BitmapDownloadTask(holder.imageViewTaskImage);
                holder.imageTask.execute(stringBuilder.toString());
                // The -90 degree rotation is applied on this branch only. The placeholder branch
                // resets rotation to 0.
                holder.imageViewTaskImage.setRotation(-90);
            }


            // Only "Pending" and "CheckOut" are relabelled, and the comparison is exact and
            // case-sensitive. Any other status shows as is, in the layout's default colour.
            if ("Pending".equals(plans.get(position).getStatus())) {
                holder.txtTaskStatus.setText("Open");
                holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.open_report_background_color));
            } else if ("CheckOut".equals(plans.get(position).getStatus())) {
                holder.txtTaskStatus.setText("Closed");
                holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.closed_report_background_color));
            } else {
                holder.txtTaskStatus.setText(plans.get(position).getStatus());
                holder.txtTaskStatus.setTextColor(holder.defaultStatusColors);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public TaskReportViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_report_item_view, parent, false);
        TaskReportViewAdapter.MyViewHolder vh = new TaskReportViewAdapter.MyViewHolder(v);

        return vh;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public interface OnReportClickListener {
        /**
         * Receives the tapped row's BeatPlan, typed as Object.
         */
        void onItemClick(Object plan);
    }

}
