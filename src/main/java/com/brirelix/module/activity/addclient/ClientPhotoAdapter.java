/*
 * Shows a list of StoreImage entries as cards and loads each entry's photo from the server into
 * the card's image view. The caller passes the context and the list. onCreateViewHolder inflates
 * one card layout per recycled row. onBindViewHolder reads the stored company id, builds the photo
 * address from it and the photo name, and hands that address to Glide. Only the image view of each
 * holder is filled; the other bound views keep what the layout gives them.
 */
package com.brirelix.module.activity.addclient;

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

import com.brirelix.R;
import com.brirelix.retrofit.ServerSetting;
import com.brirelix.module.adapter.datamodel.StoreImage;

import util.AppUtils;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class ClientPhotoAdapter extends RecyclerView.Adapter<ClientPhotoAdapter.ViewHolder> {

    Context context;
    /**
     * The adapter keeps the caller's list reference, reads it by position on every bind and counts
     * it in getItemCount, so later changes to that list show only after a notify call.
     */
    ArrayList<StoreImage> images;

    public ClientPhotoAdapter(Context context, ArrayList<StoreImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pick_images, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        StoreImage image = images.get(position);

        // The company id is read again on every bind, so a changed preference affects the next row
        // that is bound.
        String company_id = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

        String url = "https://fieldapp.example/eTrackV1.5/imageUploads/" + company_id + "/store_image/" + image.getPhoto();

        Glide.with(context)
                .load(ServerSetting.url(url))
                .into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView_parent)
        CardView cardViewParent;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
