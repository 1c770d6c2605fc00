/*
 * Shows dashboard tiles in a RecyclerView, each with a title and an image resource taken from a
 * DashboardContent. onBindViewHolder hides the image and recolours the tile for an empty title and
 * for "Opportunity", and it recolours "Stock" when the stored company type is 7. Each tile sends
 * taps to the holder's click listener, which passes the tile's DashboardContent and position to
 * the OnContentClickListener given to the constructor.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.DashboardContent;

import util.AppUtils;

import java.util.ArrayList;

public class DashboardContentAdapter extends RecyclerView.Adapter<DashboardContentAdapter.ViewHolder> {

    Context context;

    ArrayList<DashboardContent> contents;
    OnContentClickListener listener;


    public DashboardContentAdapter(Context context, ArrayList<DashboardContent> contents,
                                   OnContentClickListener listener) {

        this.context = context;
        this.contents = contents;

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DashboardContent dashboardContent = contents.get(position);
        holder.mTextViewTitle.setText(dashboardContent.getTitle());
        // Selecting the title view is what lets a marquee ellipsize scroll long text, if the
        // layout uses one.
        holder.mTextViewTitle.setSelected(true);
        holder.mImageView.setImageResource(dashboardContent.getImageView());
        // The image resource is set above before this check, so a blank tile still carries it; the
        // image is only hidden.
        if (dashboardContent.getTitle().equals("")) {
            holder.mImageView.setVisibility(View.GONE);
            holder.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
        }

        if (dashboardContent.getTitle().equals("Opportunity")) {
            holder.mImageView.setVisibility(View.GONE);
            holder.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
        }

        // Read on every bind. With value 7, the "Stock" tile gets the same background colour as
        // blank tiles but keeps its image visible.
        int comapnyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if (comapnyType == 7) {
            if (dashboardContent.getTitle().equals("Stock")) {
                holder.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            }
        }
        if (dashboardContent.getTitle().equals("Opportunity")) {
            holder.mImageView.setVisibility(View.GONE);
            holder.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they name places in the list, not particular contents.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. Because of this, the GONE visibility and colours set in onBindViewHolder never
        // carry over to a different tile.
        return position;
    }

    public interface OnContentClickListener {
        void onContentClicked(Object object, int position);
    }

    /**
     * A non-static inner class, so onClick can read the adapter's contents and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.mImageView)
        ImageView mImageView;
        @BindView(R.id.mTextViewTitle)
        TextView mTextViewTitle;
        @BindView(R.id.greetingCard)
        CardView greetingCard;
        @BindView(R.id.layoutContent)
        RelativeLayout layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole tile takes taps, not a single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so the reported item matches the tile's current
            // place in contents.
            listener.onContentClicked(contents.get(getAdapterPosition()), getAdapterPosition());
        }
    }
}
