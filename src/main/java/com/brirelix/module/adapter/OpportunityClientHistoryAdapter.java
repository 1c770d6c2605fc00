/*
 * Shows a client's artifacts, one artifacts_item_view row each, with its entered date, description
 * and a nested three-column grid of the artifact's images. Each bind gives the row's inner
 * RecyclerView a fresh StagePhotosAdapter and GridLayoutManager, passing this adapter as the photo
 * click listener. The call history view opens CallHistoryActivity for the client of the tapped
 * row, looked up at the holder's current position.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.CallHistoryActivity;
import com.brirelix.module.activity.addclient.lead.StagePhotosAdapter;
import com.brirelix.module.adapter.datamodel.Artifact;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OpportunityClientHistoryAdapter extends RecyclerView.Adapter<OpportunityClientHistoryAdapter.ViewHolder> implements StagePhotosAdapter.PhotoClickListener {
    Context context;
    /**
     * Held by reference, not copied; getItemCount and the click handler read it directly.
     */
    ArrayList<Artifact> artifacts;

    public OpportunityClientHistoryAdapter(Context context, ArrayList<Artifact> artifacts) {
        this.context = context;
        this.artifacts = artifacts;
    }

    @Override
    public OpportunityClientHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.artifacts_item_view, parent, false);
        OpportunityClientHistoryAdapter.ViewHolder mvh = new OpportunityClientHistoryAdapter.ViewHolder(view);
        return mvh;
    }

    /**
     * Replaces the grid's adapter and layout manager on every bind, so a recycled row never shows
     * the previous artifact's images. For example, 5 images in 3 spans fill two rows, 3 and then
     * 2.
     */
    private void bindArtifactImages(Artifact artifact, ViewHolder holder) {
        // An empty image list hides the grid with GONE so it takes no space, though the adapter is
        // still attached.
        holder.recyclerView.setVisibility(artifact.getArtifactImages().isEmpty() ? View.GONE : View.VISIBLE);
        StagePhotosAdapter photosAdapter = new StagePhotosAdapter(context, artifact.getClient_id(), artifact.getArtifactImages(), this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(photosAdapter);
    }

    @Override
    public void onBindViewHolder(OpportunityClientHistoryAdapter.ViewHolder holder, int position) {
        Artifact artifact = artifacts.get(position);
        holder.mTextViewEnteredDate.setText(artifact.getEntered_date());
        holder.mTextViewDescription.setText(artifact.getDescription());
        bindArtifactImages(artifact, holder);
    }

    @Override
    public int getItemCount() {
        return artifacts.size();
    }

    @Override
    public void onPositionClick(int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.mTextViewFromStage)
        TextView mTextViewFromStage;
        @BindView(R.id.mTextViewDescription)
        TextView mTextViewDescription;
        @BindView(R.id.mTextViewClientName)
        TextView mTextViewClientName;
        @BindView(R.id.mLayoutTop)
        LinearLayout mLayoutTop;
        @BindView(R.id.mTextViewEnteredDate)
        TextView mTextViewEnteredDate;
        @BindView(R.id.layoutClientNameContainer)
        LinearLayout layoutClientNameContainer;
        @BindView(R.id.mTextViewToStage)
        TextView mTextViewToStage;
        @BindView(R.id.mButtonArtifacts)
        TextView mButtonArtifacts;
        @BindView(R.id.mButtonCallHistory)
        TextView mButtonCallHistory;
        @BindView(R.id.companyTypeLayout)
        LinearLayout companyTypeLayout;
        @BindView(R.id.lblEdit)
        TextView lblEdit;
        @BindView(R.id.mTextViewEmpName)
        TextView mTextViewEmpName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            mButtonCallHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against NO_POSITION, which is returned when the row is being removed
                    // or the data changed before the next layout. Indexing the list with it would
                    // throw.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Uses the adapter's context, so that context has to be able to start
                    // activities, as an Activity can.
                    Intent intent = new Intent(context, CallHistoryActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the artifact's client id is passed, under the key "DATA_KEY".
                    bundle.putString("DATA_KEY", getOuter().artifacts.get(position).getClient_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        /**
         * Lets the anonymous click listener reach the enclosing adapter's artifact list.
         */
        final OpportunityClientHistoryAdapter getOuter() {
            return OpportunityClientHistoryAdapter.this;
        }


    }
}
