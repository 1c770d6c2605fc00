/*
 * Shows a list of lead source names in a RecyclerView, one row per entry in the list passed in,
 * and reports taps back through ItemSelectListener. Rows inflate client_name_item_view. Each
 * ViewHolder binds its views with ButterKnife and installs a click handler that looks up the
 * tapped entry through the enclosing adapter. The adapter keeps a reference to the caller's list,
 * so later changes to it show only after the caller notifies the adapter.
 */
package com.brirelix.module.activity.addclient.lead;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.LeadSourceName;

import java.util.ArrayList;

public class LeadSourceNameAdapter extends RecyclerView.Adapter<LeadSourceNameAdapter.ViewHolder> {
    ItemSelectListener listener;
    ArrayList<LeadSourceName> leadSourceNames;

    /**
     * context is accepted but not kept; rows get their inflater from the parent view instead.
     */
    public LeadSourceNameAdapter(Context context, ArrayList<LeadSourceName> leadSourceNames,
                                 ItemSelectListener listener) {
        this.leadSourceNames = leadSourceNames;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount()-1, so get stays in range while
        // the list is unchanged.
        LeadSourceName leadSourceName = leadSourceNames.get(position);
        holder.textViewClientNames.setText(leadSourceName.getLead_source_name());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.client_name_item_view, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return leadSourceNames.size();
    }

    public interface ItemSelectListener {
        void onItemSelected(Object object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewClientNames)
        TextView textViewClientNames;

        @BindView(R.id.nav_header)
        RelativeLayout navHeader;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LeadSourceNameAdapter outerAdapter = getOuterAdapter();
                    int currentAdapterPosition = ViewHolder.this.getAdapterPosition();
                    // NO_POSITION means the row was removed or its data changed and has not been
                    // laid out yet. The tap is dropped rather than indexing the list with -1.
                    if (currentAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Hands the whole LeadSourceName object, not its index, to the listener, which
                    // must not be null.
                    outerAdapter.listener.onItemSelected(outerAdapter.leadSourceNames.get(currentAdapterPosition));

                }
            });


        }

        LeadSourceNameAdapter getOuterAdapter() { return LeadSourceNameAdapter.this; }

    }
}
