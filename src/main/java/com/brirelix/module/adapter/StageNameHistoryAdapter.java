package com.brirelix.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.ArtifactsPhotosListActivity;
import com.brirelix.module.activity.addclient.CallHistoryActivity;
import com.brirelix.module.adapter.datamodel.LeadSourceName;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Lists stage-change history rows, one LeadSourceName per row, each inflated from
 * lead_source_name_item_view.
 */
public class StageNameHistoryAdapter extends RecyclerView.Adapter<StageNameHistoryAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list as given. Row count and click lookups read it when
     * they run, so any change to it must be followed by a RecyclerView notify call.
     */
    ArrayList<LeadSourceName> items;
    Context context;


    public StageNameHistoryAdapter(Context context, ArrayList<LeadSourceName> items) {
        this.context = context;
        this.items = items;
    }




    /**
     * Only the six text fields are filled here. The image, layouts and the nested recyclerView
     * keep whatever state the layout or a recycled row left them in.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeadSourceName item = items.get(position);
        holder.mTextViewEnteredDate.setText(item.getEntered_date());
        holder.mTextViewFromStage.setText(item.getFrom_stage_name());
        holder.mTextViewToStage.setText(item.getTo_stage_name());
        holder.mTextViewClientName.setText(item.getClient_name());
        holder.mTextViewEmpName.setText(item.getEmp_name());
        holder.mTextViewDescription.setText(item.getDescription());
    }

    @Override
    public StageNameHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lead_source_name_item_view, parent, false);
        StageNameHistoryAdapter.ViewHolder viewHolder = new StageNameHistoryAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.mTextViewFromStage)
        TextView mTextViewFromStage;
        @BindView(R.id.mButtonViewArtifacts)
        TextView mButtonViewArtifacts;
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

        /**
         * The listeners are set once per holder rather than on every bind. They look up the
         * current item by adapter position at click time, so a recycled holder opens the item it
         * now shows.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mButtonArtifacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole LeadSourceName is passed as a Serializable under "DATA_KEY".
                    // ArtifactsPhotosListActivity must read it back with that key and type.
                    LeadSourceName item = getOuterAdapter().items.get(getAdapterPosition());
                    Intent intent = new Intent(context, ArtifactsPhotosListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DATA_KEY", item);
                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }
            });
            mButtonCallHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CallHistoryActivity.class);
                    Bundle b = new Bundle();
                    // Only the client id is sent, as a String under the same "DATA_KEY" name used
                    // for the artifacts screen.
                    b.putString("DATA_KEY", getOuterAdapter().items.get(getAdapterPosition()).getClient_id());
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            });
        }

        /**
         * Lets the anonymous listeners reach the enclosing adapter's items list.
         */
        final StageNameHistoryAdapter getOuterAdapter() {
            return StageNameHistoryAdapter.this;
        }
    }
}
