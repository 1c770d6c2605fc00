/*
 * Shows a client's ArtifactImages as image rows and reports taps by position through
 * PhotoClickListener. Each non-empty photo name is loaded from the server with Glide. The server
 * path is built from the company id in preferences, the client id given to the constructor and the
 * photo name, so all three must be set before binding. Rows use layout_stage_images_item_view, and
 * each Holder reaches the listener through the enclosing adapter.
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
import com.brirelix.retrofit.ServerSetting;
import com.brirelix.module.adapter.datamodel.ArtifactImages;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class StagePhotosAdapter extends RecyclerView.Adapter<StagePhotosAdapter.Holder> {
    PhotoClickListener listener;
    Context context;
    /**
     * Used only as a path segment of each photo address; it is not checked for null or empty.
     */
    String clientId;
    ArrayList<ArtifactImages> images;

    /**
     * context serves both the preference reads and Glide.with on every bind.
     */
    public StagePhotosAdapter(Context context, String clientId, ArrayList<ArtifactImages> images, PhotoClickListener listener) {
        this.context = context;
        this.clientId = clientId;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ArtifactImages artifactImages = images.get(position);
        String userID = (String) AppUtils.getPref(context, "USER_ID", 2);
        String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        // getPhoto must not return null, or equals throws. An empty name means the item has no
        // server image.
        if (!artifactImages.getPhoto().equals("")) {
            // The address is the image folder followed by companyId, clientId, the fixed artifact
            // folder and the photo name. Example: company 7, client 42 and photo a.jpg give
            // .../7/42/artifact/a.jpg.
            String url = "https://files.example/eTrackV1.5/imageUploads/" + companyId + "/" + clientId + "/artifact/" + artifactImages.getPhoto();
            // The built string is passed through ServerSetting.url before loading. Glide ties the
            // request to imageView, replacing any load still pending for a recycled row.
            Glide.with(context).load(ServerSetting.url(url)).into(holder.imageView);
        } else {
            // Clearing cancels a pending load left by the row's previous item, so that item's
            // image cannot appear in this row.
            Glide.clear(holder.imageView);
        }
        artifactImages.getBitmap();
        // With an empty photo name, this bitmap is the only image the row shows.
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

    public interface PhotoClickListener {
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
                    StagePhotosAdapter outerAdapter = getOuterAdapter();
                    // Reports the holder's current position in the list, which reflects inserts
                    // and removals made after the row was bound.
                    int currentAdapterPosition = getAdapterPosition();
                    outerAdapter.listener.onPositionClick(currentAdapterPosition);
                }
            });

        }

        StagePhotosAdapter getOuterAdapter() {
            return StagePhotosAdapter.this;
        }

    }
}
