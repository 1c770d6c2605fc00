/*
 * Shows dashboard report tiles in a RecyclerView, one inflated report_item_view row per
 * DashboardReport. Each row's background, count text and card layout depend on words found in its
 * title. ViewHolder records the card's and the count view's layout settings when it is created.
 * onBindViewHolder restores those settings before styling, because the Order Count and Order Value
 * rows change padding, size and gravity, and a recycled holder would otherwise keep them. The
 * adapter reads the list it was given directly, so callers that change that list must notify the
 * adapter themselves.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.DashboardReport;

import java.util.ArrayList;

public class DashboardReportContentAdapter extends RecyclerView.Adapter<DashboardReportContentAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder read the caller's list live.
     */
    ArrayList<DashboardReport> reports;
    /**
     * Used only to load background drawables in onBindViewHolder.
     */
    Context context;


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewCount)
        TextView mTextViewCount;
        @BindView(R.id.mTextViewTitle)
        TextView mTextViewTitle;
        @BindView(R.id.layoutView)
        RelativeLayout layoutView;
        @BindView(R.id.greetingCard)
        CardView greetingCard;

        /**
         * Layout settings captured once in the constructor, before any binding changes them, so
         * onBindViewHolder can put them back each time the holder is reused.
         */
        ViewGroup.LayoutParams defaultCardParams;
        ViewGroup.LayoutParams defaultCountParams;
        /**
         * Content padding in left, top, right, bottom order, matching the argument order of
         * setContentPadding.
         */
        int[] defaultCardPadding;
        int defaultCountGravity;
        int defaultCountAlignment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read here, right after binding, so the values come from the inflated layout and not
            // from a later bind.
            defaultCardParams = greetingCard.getLayoutParams();
            defaultCountParams = mTextViewCount.getLayoutParams();
            defaultCardPadding = new int[]{greetingCard.getContentPaddingLeft(), greetingCard.getContentPaddingTop(),
                    greetingCard.getContentPaddingRight(), greetingCard.getContentPaddingBottom()};
            defaultCountGravity = mTextViewCount.getGravity();
            defaultCountAlignment = mTextViewCount.getTextAlignment();
        }
    }

    public DashboardReportContentAdapter(Context context, ArrayList<DashboardReport> reports) {
        this.context = context;
        this.reports = reports;

    }

    @Override
    public DashboardReportContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches rows itself; passing
        // parent still lets the layout's own layout params apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.report_item_view, parent, false);

        return new DashboardReportContentAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DashboardReport report = reports.get(position);

        // Restores every captured default first; without this, a holder last used for an Order
        // Count or Order Value row would keep its 15 px padding, wrap-content card and centered
        // count.
        holder.greetingCard.setContentPadding(holder.defaultCardPadding[0], holder.defaultCardPadding[1],
                holder.defaultCardPadding[2], holder.defaultCardPadding[3]);
        if (holder.defaultCardParams != null) {
            holder.greetingCard.setLayoutParams(holder.defaultCardParams);
        }
        if (holder.defaultCountParams != null) {
            holder.mTextViewCount.setLayoutParams(holder.defaultCountParams);
        }
        holder.mTextViewCount.setGravity(holder.defaultCountGravity);
        holder.mTextViewCount.setTextAlignment(holder.defaultCountAlignment);



        // Checks run top to bottom, and the first title containing a keyword wins; matching is
        // case-sensitive. For example, a title "Closed Orders" takes the closed background. A null
        // title, or one matching no keyword, leaves the background as it was.
        if (report.getTitle() != null && report.getTitle().contains("All")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.all_report_backgrount_bg));
        } else if (report.getTitle() != null && report.getTitle().contains("Open")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));

        } else if (report.getTitle() != null && report.getTitle().contains("In Progress")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.in_progress_report_bg));

        } else if (report.getTitle() != null && report.getTitle().contains("Closed")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.closed_report_bg));

        } else if (report.getTitle() != null && report.getTitle().contains("Pending")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.pending_report_bg));

        } else if (report.getTitle() != null && report.getTitle().contains("Cancelled")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.cancelled_report_bg));
        } else if (report.getTitle() != null && report.getTitle().contains("Present")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));
            holder.mTextViewTitle.setText(report.getTitle());
        } else if (report.getTitle() != null && report.getTitle().contains("Absent")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));
            holder.mTextViewTitle.setText(report.getTitle());

        }else if (report.getTitle() != null && report.getTitle().contains("Order Count")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.all_report_backgrount_bg));
           holder.mTextViewTitle.setText(report.getOrder_count());


            // Raw pixels, not dp, so the padding's size on screen depends on display density.
            int marginPixels = 15;

            // Replaces the card's whole layout params so it wraps its content instead of using its
            // layout size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.greetingCard.setContentPadding(marginPixels,marginPixels,marginPixels,marginPixels);
            holder.greetingCard.setLayoutParams(params);

            // The count spans the full width and is centered through gravity;
            // TEXT_ALIGNMENT_GRAVITY makes text alignment follow that gravity.
            holder.mTextViewCount.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            holder.mTextViewCount.setGravity(Gravity.CENTER);
            holder.mTextViewCount.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        }
        else if (report.getTitle() != null && report.getTitle().contains("Order Value")) {
            holder.layoutView.setBackground(context.getResources().getDrawable(R.drawable.open_report_backgrount_bg));
            holder.mTextViewTitle.setText(report.getOrder_count());


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.greetingCard.setContentPadding(15,15,15,15);
            holder.greetingCard.setLayoutParams(params);

            holder.mTextViewCount.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            holder.mTextViewCount.setGravity(Gravity.CENTER);
            holder.mTextViewCount.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        }

        //For Order Value

        if (report.getTitle() != null && report.getTitle().contains("Order Value")){
            // The count text is chosen apart from the branch chain: only titles containing "Order
            // Value" show the order value, and every other row, null titles included, shows
            // getCount().
            Double orderValue=report.getOrder_value();
            // Two decimals with rounding in the default locale, e.g. 1234.5 becomes "1234.50" and
            // 3.456 becomes "3.46"; some locales print a comma as the separator.
            String valueformat = String.format("%.2f", orderValue);
            holder.mTextViewCount.setText(valueformat);
        }
        else {
            holder.mTextViewCount.setText(String.valueOf(report.getCount()));

        }
        // Runs last for every row, so the title view shows the title text whatever branch ran
        // above.
        holder.mTextViewTitle.setText(report.getTitle());

    }

    @Override
    public int getItemCount() {
        // Size of the live list, so changes to it show only after the adapter is notified.
        return reports.size();
    }
}
