/*
 * Lists asset types by name for the picker in AddNewAssetActivity and passes the tapped
 * AssetTypeModel to a TabCallback. Each row uses the custom_spinner_items layout, and only its
 * textView is filled, with the type name.
 */
package com.brirelix.module.activity.assets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.TabCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

public class AssetTypeAdapter extends RecyclerView.Adapter<AssetTypeAdapter.ViewHolder> {



    ArrayList<AssetTypeModel> assetTypes;
    TabCallback tabListener;

    /**
     * The list reference is stored as given, so changes to that list must be followed by a notify
     * call or a new adapter for the rows to match.
     */
    public AssetTypeAdapter(Context context, ArrayList<AssetTypeModel> assetTypes,  TabCallback tabListener) {
        this.assetTypes = assetTypes;
        this.tabListener = tabListener;
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        AssetTypeModel assetTypeModel = assetTypes.get(position);
        holder.textView.setText(assetTypeModel.getAssetType());
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_spinner_items, parent, false);
        return new ViewHolder(itemView);
    }

    @Override public int getItemCount() {
        return assetTypes.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;

        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;
        public ViewHolder(View  itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or
                    // before layout has settled; such taps are ignored so get is never called with
                    // -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        tabListener.onTab(assetTypes.get(position));
                    }
                }
            });

        }
    }
}
