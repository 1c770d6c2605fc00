/*
 * Lists distributors as plain text rows and reports a tapped row to a TabCallback. Each row shows
 * only the distributor's name. The click listener is set once per holder, looks up the holder's
 * current position at tap time and passes the matching DistForCompany from the same list the
 * adapter displays.
 */
package com.brirelix.module.activity.addclient;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.retrofit.DistForCompany;

import app.util.TabCallback;

import java.util.ArrayList;

public class DistributorListAdapter extends RecyclerView.Adapter<DistributorListAdapter.ViewHolder> {

    ArrayList<DistForCompany> companies;
    TabCallback listener;

    public DistributorListAdapter(Context activity, ArrayList<DistForCompany> companies, TabCallback listener) {
        this.companies = companies;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DistForCompany company = companies.get(position);
        holder.textView.setText(company.getName());
    }

    @Override
    public int getItemCount() {
        return companies.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped rather than stored at bind time,
                    // because the holder is reused for other rows. NO_POSITION comes back while
                    // the row is being removed or the data is changing, and such taps are dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onTab(companies.get(position));
                }
            });
        }
    }
}
