/*
 * Lists the individual visits to a client, one row per VisitedDetails, showing its date, in time,
 * out time and employee name. Rows are inflated in onCreateViewHolder and bound by ButterKnife in
 * the holder's constructor. onBindViewHolder then fills them. No click handling is set up.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.VisitedDetails;

import java.util.ArrayList;

public class ClientVisitedDetailsAdapter extends RecyclerView.Adapter<ClientVisitedDetailsAdapter.ViewHolder> {

    /**
     * Stored by reference. Its size sets the row count, and each bound position indexes it
     * directly.
     */
    ArrayList<VisitedDetails> visitedDetails;

    public ClientVisitedDetailsAdapter(Context context, ArrayList<VisitedDetails> visitedDetails) {
        this.visitedDetails = visitedDetails;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every bind writes all four text views, so nothing from a recycled row's earlier item is
        // left showing.
        VisitedDetails clientVisit = visitedDetails.get(position);
        holder.mTextViewDate.setText(clientVisit.getDate());
        holder.mTextViewInTime.setText(clientVisit.getIn());
        holder.mTextViewOutTime.setText(clientVisit.getOut());
        holder.mTextViewVisitedBy.setText(clientVisit.getEmpName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_visited_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return visitedDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.mTextViewVisitedBy)
        TextView mTextViewVisitedBy;
        @BindView(R.id.mTextViewInTime)
        TextView mTextViewInTime;
        @BindView(R.id.mTextViewOutTime)
        TextView mTextViewOutTime;

        /**
         * The four fields stay null until ButterKnife.bind below has run.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
