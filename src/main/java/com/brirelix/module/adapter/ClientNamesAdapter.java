/*
 * Shows the name of each Location in a list shared with the caller and reports the tapped row to
 * ClientNameListener. Each holder registers itself as the click listener for its whole row. On a
 * tap it reads the Location at the holder's current adapter position and passes that Location's
 * name, id, address, id again and company type. The Context argument is not kept.
 */
package com.brirelix.module.adapter;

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
import com.brirelix.module.adapter.datamodel.Location;

import java.util.ArrayList;

public class ClientNamesAdapter extends RecyclerView.Adapter<ClientNamesAdapter.MyViewHolder> {
    ArrayList<Location> locations;
    ClientNameListener listener;

    /**
     * applicationContext is unused; the list is stored by reference, so the caller's later changes
     * show up here once the adapter is notified.
     */
    public ClientNamesAdapter(Context applicationContext, ArrayList<Location> locations_, ClientNameListener listener) {
        this.locations = locations_;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Location location = locations.get(position);
        holder.textViewClientNames.setText(location.getName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.client_name_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(row);
        return holder;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data exists.
        if (locations!=null){

            return locations.size();
        }else {
            return 0;
        }

    }

    public interface ClientNameListener {
        void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textViewClientNames)
        TextView textViewClientNames;
         @BindView(R.id.nav_header)
        RelativeLayout navHeader;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes taps, not only the name text.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The Location id is passed both as clientId and as locationId; the position is read
            // at tap time and must still point at a row.
            listener.onNameSelected(locations.get(getAdapterPosition()).getName(), locations.get(getAdapterPosition()).getId(), locations.get(getAdapterPosition()).getLocationAddress(), locations.get(getAdapterPosition()).getId(), locations.get(getAdapterPosition()).getCompanyType());

        }
    }
}
