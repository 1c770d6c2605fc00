/*
 * Shows dashboard report tiles, each with a count and a title taken from a DashboardReport.
 * onBindViewHolder first picks a background drawable by searching the title for keywords. It then
 * fills the count text with either a two-decimal amount or the plain count, and it sets the title
 * last. The reports list is stored by reference, and the adapter has no click handling.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.DashboardReport;

import java.util.ArrayList;

public class DashboardOrderContentAdapter extends RecyclerView.Adapter<DashboardOrderContentAdapter.ViewHolder> {

    Context context;

    ArrayList<DashboardReport> reports;


    public DashboardOrderContentAdapter(Context context, ArrayList<DashboardReport> reports) {

        this.context = context;
        this.reports = reports;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DashboardReport dashboardReport = reports.get(position);
        // The chain is tested top to bottom and stops at the first keyword found. A title holding
        // two keywords therefore takes the earlier one: "All Pending" gets the all-report
        // background, not the pending one. A title that matches no keyword, or a null title,
        // leaves the background as the layout or a previous bind set it.
        if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("All")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.all_report_backgrount_bg));
        } else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Open")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));
        }  else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("In Progress")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.in_progress_report_bg));

        }  else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Closed")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.closed_report_bg));
        } else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Pending")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.pending_report_bg));
        } else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Cancelled")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.cancelled_report_bg));
        }


           else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Present")) {

            // This branch and the Absent, Order Value and Payment Value branches also write to the
            // title view. The setText at the end of the method writes to it again on every bind.
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));
            holder.mTextViewTitle.setText(dashboardReport.getTitle());
        }

        else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Absent")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));

            holder.mTextViewTitle.setText(dashboardReport.getTitle());
        }



        else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Order Count")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.all_report_backgrount_bg));

        }else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Order Value")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));
            holder.mTextViewTitle.setText(dashboardReport.getOrder_count());
        }

        else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Payment Count")) {

            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.all_report_backgrount_bg));

        }else if (dashboardReport.getTitle() != null && dashboardReport.getTitle().contains("Payment Value")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));
            holder.mTextViewTitle.setText(dashboardReport.getPayment_count());
        }



        // Only the two value titles show a decimal amount. The "%.2f" format rounds to two places
        // in the default locale, so 1234.5 shows as "1234.50", with the separator depending on the
        // locale. A null value shows "0" instead of being unboxed.
        if(dashboardReport.getTitle().contains("Order Value")) {
            Double value = dashboardReport.getOrder_value();
            if(value == null){
                holder.mTextViewCount.setText("0");
            }else {
                holder.mTextViewCount.setText(String.format("%.2f", value));
            }
        }else  if(dashboardReport.getTitle().contains("Payment Value")) {
            Double value = dashboardReport.getOrder_value();
            if(value == null){
                holder.mTextViewCount.setText("0");
            }else {
                holder.mTextViewCount.setText(String.format("%.2f", value));
            }
        }
        else {
            // Every other title, including titles that matched no keyword above, shows getCount as
            // text through String.valueOf.
            holder.mTextViewCount.setText(String.valueOf(dashboardReport.getCount()));
        }

        // This runs last on every bind, so the title view always ends up showing the report's own
        // title.
        holder.mTextViewTitle.setText(dashboardReport.getTitle());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_value_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The tile count follows the list size, so an empty list shows nothing.
        return reports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewCount)
        TextView mTextViewCount;
        @BindView(R.id.mTextViewTitle)
        TextView mTextViewTitle;
        @BindView(R.id.greetingCard)
        CardView greetingCard;
        @BindView(R.id.layoutView)
        RelativeLayout layoutView;

        /**
         * The fields stay null until ButterKnife.bind fills them from the inflated tile.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
