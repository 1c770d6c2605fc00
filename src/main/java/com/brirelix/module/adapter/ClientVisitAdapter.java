/*
 * Shows a list of client visits in a RecyclerView. onCreateViewHolder inflates one row per holder,
 * and onBindViewHolder fills the row's text views from the ClientVisit at that position. A tap on
 * a row's details button reports that visit's company id, location id and name to the listener
 * given to the constructor. The visits list is stored by reference, so changes the caller makes to
 * it show up here only after the adapter is notified.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientVisit;

import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ClientVisitAdapter extends RecyclerView.Adapter<ClientVisitAdapter.MyViewHolder> {
    Context context;

    /**
     * Positions in binding, counting and clicks are all indexes into this list.
     */
    ArrayList<ClientVisit> visits;
    /**
     * Must be non-null, because the button handler calls it directly.
     */
    OnVisitDetailsListener listener;

    public interface OnVisitDetailsListener {
        void onVisitDetailsRequested(String companyId, String locationId, String companyName);
    }

    public ClientVisitAdapter(Context context, ArrayList<ClientVisit> visits, OnVisitDetailsListener listener) {
        this.context = context;
        this.visits = visits;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ClientVisitAdapter.MyViewHolder holder, int position) {
        final ClientVisit clientVisit = visits.get(position);

        holder.txtCompanyAddress.setText(clientVisit.getAddress());
        holder.txtCompanyName.setText(clientVisit.getName());
        holder.txtLastVisited.setText(clientVisit.getLastVisitDate());
        holder.txtTotalVisits.setText(clientVisit.getCount());
        holder.txtCompanyType.setText(clientVisit.getCompanyType());
        // Read again on every bind. Only the value 7 changes the client type label; any other
        // value leaves that label as the layout or an earlier bind left it.
        int comapnyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if (comapnyType == 7) {
            holder.mTextViewClientType.setText("Disease");
        }
    }

    @Override
    public ClientVisitAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_visit_data_item_view, parent, false);
        return new ClientVisitAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return visits.size();
    }


    /**
     * A non-static inner class, so the click handler can reach the adapter's visits and listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.txtCompanyName)
        TextView txtCompanyName;
        @BindView(R.id.txtCompanyAddress)
        TextView txtCompanyAddress;
        @BindView(R.id.txtCompanyType)
        TextView txtCompanyType;
        @BindView(R.id.layoutDetails)
        RelativeLayout layoutDetails;
        @BindView(R.id.txtLastVisited)
        TextView txtLastVisited;
        @BindView(R.id.mTextViewClientType)
        TextView mTextViewClientType;
        @BindView(R.id.txtTotalVisits)
        TextView txtTotalVisits;
        @BindView(R.id.mButtonClientDetails)
        Button mButtonClientDetails;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and attaches the button handler, so this must run before
            // onBindViewHolder reads any field.
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.mButtonClientDetails)
        public void onViewClicked(View view) {
            // The position is read when the click happens, not captured at bind time. This way the
            // reported visit matches the row's current place in the list even after earlier items
            // move.
            switch (view.getId()) {
                case R.id.mButtonClientDetails:

                    listener.onVisitDetailsRequested(visits.get(getAdapterPosition()).getCompanyId(),
                            visits.get(getAdapterPosition()).getLocationId(),
                            visits.get(getAdapterPosition()).getName());
                    break;
            }
        }
    }
}
