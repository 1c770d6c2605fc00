/*
 * Shows asset inventory records in a RecyclerView, one row per AllAssetInventoryList entry.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder whose text fields are bound by
 * id, and onBindViewHolder copies eight text values from the entry at a position into those
 * fields. The list is held by reference, so the caller's changes appear only after the adapter is
 * notified.
 */
package com.brirelix.module.activity.assets_inventory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AllAssetInventoryList;

import java.util.ArrayList;

public class AllAssetInventoryAdapter extends RecyclerView.Adapter<AllAssetInventoryAdapter.ViewHolder> {

    /**
     * Must be non-null: getItemCount and onBindViewHolder use it without a check.
     */
    ArrayList<AllAssetInventoryList> inventoryList;

    public AllAssetInventoryAdapter(Context context, ArrayList<AllAssetInventoryList> inventoryList){
        this.inventoryList = inventoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the RecyclerView's layout params while
        // leaving it to add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_aaset_inventory_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused across positions, so every field is set on each bind; a field skipped
        // here would keep text from an earlier row.
        AllAssetInventoryList assetInventory = inventoryList.get(position);
        holder.mTextViewAssetCondition.setText(assetInventory.getAssetCondition());
        holder.mTextViewUniqueIdentifier.setText(assetInventory.getUniqueIdentifier());
        holder.mTextViewAssetType.setText(assetInventory.getAssetType());
        holder.mTextViewStatus.setText(assetInventory.getStatusStr());
        holder.mTextViewCreatedDate.setText(assetInventory.getCreatedDate());
        holder.mTextViewBrand.setText(assetInventory.getBrand());
        holder.mTextViewClientName.setText(assetInventory.getClientName());
        holder.mTextViewDis.setText(assetInventory.getDistName());
    }

    @Override
    public int getItemCount() {
        return inventoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewUniqueIdentifier)
        TextView mTextViewUniqueIdentifier;
        @BindView(R.id.mTextViewAssetCondition)
        TextView mTextViewAssetCondition;
        @BindView(R.id.mTextViewAssetType)
        TextView mTextViewAssetType;
        @BindView(R.id.mTextViewCreatedDate)
        TextView mTextViewCreatedDate;
        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.mTextViewBrand)
        TextView mTextViewBrand;
        @BindView(R.id.mTextViewClientName)
        TextView mTextViewClientName;
        @BindView(R.id.mTextViewDis)
        TextView mTextViewDis;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields once per holder, and later binds reuse them.
            ButterKnife.bind(this, itemView);
        }
    }
}
