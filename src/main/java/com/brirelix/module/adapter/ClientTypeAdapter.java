/*
 * Shows each ClientType's label in a list and reports the tapped type's label and id to
 * ClientTypeListener. Each holder binds three views, but only the text view gets a value and a
 * click handler. The click reads the type at the holder's adapter position when the tap happens,
 * so it follows rows that have moved. The list is held by reference and must not be null.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientType;

import java.util.ArrayList;

public class ClientTypeAdapter extends RecyclerView.Adapter<ClientTypeAdapter.ViewHolder>    {
   ArrayList<ClientType> types;
    ClientTypeListener listener;

    /**
     * context is unused; the list is not copied.
     */
    public ClientTypeAdapter(Context context, ArrayList<ClientType> clientTypes_, ClientTypeListener listener) {
        this.types=clientTypes_;
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ClientType type = types.get(position);
        // Only the label is set; the other two bound views keep whatever the layout gives them.
        holder.textView.setText(type.getType());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null.
        return types.size();
    }

    public interface ClientTypeListener {
        void onTypeSelected(String type, String typeId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;
        @BindView(R.id.textView)
        TextView textView;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With no id given, the matching binding attaches this handler to R.id.textView.
         */
        @OnClick
        public void OnClickClientType(View view) {
            // Sends the label and id of the type at the tapped row's current position.
            listener.onTypeSelected(types.get(getAdapterPosition()).getType(), types.get(getAdapterPosition()).getId());
        }
    }
}
