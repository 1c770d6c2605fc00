/*
 * Shows a list of client branch addresses in a RecyclerView and reports the branch whose row is
 * tapped. Rows are inflated from one layout, bound through ButterKnife in ViewHolder, and filled
 * with getBranchAddress. Each row's click listener looks up the current position and passes that
 * list element to the OnAddressSelectedListener given to the constructor.
 */
package com.brirelix.module.activity.assingtask;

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
import com.brirelix.module.adapter.datamodel.ClientBranches;

import java.util.ArrayList;

public class MultiAddressAdapter extends RecyclerView.Adapter<MultiAddressAdapter.ViewHolder> {

    ArrayList<ClientBranches> branches;
    OnAddressSelectedListener listener;


    /**
     * Stores the caller's list and listener as given, without copying. Binding and clicks both
     * read this same list, so a null list fails at the first getItemCount.
     */
    public MultiAddressAdapter(Context context, ArrayList<ClientBranches> branches, OnAddressSelectedListener listener) {
        this.branches = branches;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClientBranches clientBranches = branches.get(position);
        holder.textViewClientNames.setText(clientBranches.getBranchAddress());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_branch_address_item_view, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewClientNames)
        TextView textViewClientNames;
        @BindView(R.id.nav_header)
        RelativeLayout navHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is set once per holder, not on every bind. It resolves the
            // position at click time, so a recycled row reports its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MultiAddressAdapter adapter = getAdapter();
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) is returned while the holder has no settled adapter
                    // position, for example just after its item is removed. Indexing with -1 would
                    // throw, so the click is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    adapter.listener.onAddressSelected(adapter.branches.get(position));
                }
            });
        }


        final MultiAddressAdapter getAdapter() {
            return MultiAddressAdapter.this;
        }
    }

    public interface OnAddressSelectedListener {
        /**
         * Receives the ClientBranches element typed as Object, so implementations cast it back.
         */
        void onAddressSelected(Object branch);
    }
}
