/*
 * Shows a list of ArtifactImages as image rows and reports taps by position through
 * StageClickListener. Each row displays the bitmap its item already holds. Rows use
 * layout_stage_images_item_view, and each Holder binds its views with ButterKnife and reaches the
 * listener through the enclosing adapter. The caller's list is stored by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.brirelix.module.activity.addclient.lead;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ArtifactImages;

import java.util.ArrayList;

public class StageAdapter extends RecyclerView.Adapter<StageAdapter.Holder> {
    StageClickListener listener;
    Context context;
    ArrayList<ArtifactImages> images;

    /**
     * listener is stored as given and called on every tap, so it must not be null.
     */
    public StageAdapter(Context context, ArrayList<ArtifactImages> images, StageClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ArtifactImages artifactImages = images.get(position);
        String userID = (String) AppUtils.getPref(context, "USER_ID", 2);
        String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        artifactImages.getBitmap();
        // The row shows only the item's bitmap. If getBitmap returns null, the ImageView is
        // emptied, which also removes any image left over from the row's previous item.
        holder.imageView.setImageBitmap(artifactImages.getBitmap());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_stage_images_item_view, parent, false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface StageClickListener {
        void onPositionClick(int postion);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_selectDateHeading)
        TextView textViewSelectDateHeading;

        @BindView(R.id.textView_fromDate)
        TextView textViewFromDate;

        @BindView(R.id.textView_toDate)
        TextView textViewToDate;

        @BindView(R.id.videoView)
        VideoView videoView;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.imageViewCamera)
        ImageView imageViewCamera;

        @BindView(R.id.editText_description)
        EditText editTextDescription;

        @BindView(R.id.cardView_parent)
        CardView cardViewParent;

        public Holder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StageAdapter outerAdapter = getOuterAdapter();
                    // Passes the position the holder has now, not the one it was bound at, so
                    // inserts or removals since binding are reflected in the number the listener
                    // receives.
                    int currentAdapterPosition = getAdapterPosition();
                    outerAdapter.listener.onPositionClick(currentAdapterPosition);
                }
            });

        }

        StageAdapter getOuterAdapter() {
            return StageAdapter.this;
        }

    }
}
