/*
 * Feeds a list of DashboardContent items into a RecyclerView as tappable title-and-icon cells and
 * reports each tap as the item's title. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it from the item at that position. The holder's click handler looks up its current
 * position and sends that item's title to the CategoryClickListener.
 */
package com.brirelix.module.activity.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.DashboardContent;

import java.util.ArrayList;

public class ReportCategoryAdapter extends RecyclerView.Adapter<ReportCategoryAdapter.ViewHolder> {

    ArrayList<DashboardContent> items;
    CategoryClickListener listener;

    /**
     * The context argument is not stored, and the list itself is kept rather than a copy, so
     * getItemCount and binding read whatever it holds.
     */
    public ReportCategoryAdapter(Context context, ArrayList<DashboardContent> items, CategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        final DashboardContent item = items.get(i);

        viewHolder.mTextViewTitle.setText(item.getTitle());
        // Selecting the title view is what lets a marquee TextView scroll a title that is too long
        // for the cell.
        viewHolder.mTextViewTitle.setSelected(true); /*For scrolling purpose*/
        viewHolder.mImageView.setImageResource(item.getImageView());


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_category_item_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.mTextViewTitle)
        TextView mTextViewTitle;
        @BindView(R.id.mImageView)
        ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than at bind time, so the title sent matches
            // the row as it stands now.
            listener.onCategorySelected(items.get(getAdapterPosition()).getTitle());
        }
    }

    /**
     * Implemented by ReportCategoryActivity, which maps the title string to a report screen.
     */
    public interface CategoryClickListener {
        void onCategorySelected(String selectedItem);
    }
}
