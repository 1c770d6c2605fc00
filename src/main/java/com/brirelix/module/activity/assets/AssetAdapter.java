/*
 * Shows a list of AssetModel entries, one row each with brand, category, size and description, and
 * reports a tapped row to an OnAssetClickListener. The adapter keeps the list it is given, so item
 * count, binding and clicks all read that same list.
 */
package com.brirelix.module.activity.assets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AssetModel;

import java.util.ArrayList;

public class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.ViewHolder> {

  /**
   * Indexed by adapter position both when binding rows and when handling taps.
   */
  private ArrayList<AssetModel> models;
  private  OnAssetClickListener listener;

  public AssetAdapter(Context context, ArrayList<AssetModel> models, OnAssetClickListener listener) {
    this.models = models;
    this.listener = listener;
  }

  /**
   * Rows are recycled, so all four texts are set on every bind to overwrite the values of the row
   * the holder showed before.
   */
  @Override public void onBindViewHolder(ViewHolder holder, int position) {

    AssetModel model = models.get(position);
      holder.textViewBrand.setText(model.getBrand());
      holder.textViewCategory.setText(model.getCategory());
      holder.textViewSize.setText(model.getSize());
      holder.textViewDescription.setText(model.getDescription());



  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
    // so the row's layout params are resolved against it.
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.asset_item_view, parent, false);
    return new ViewHolder(itemView);
  }

  @Override public int getItemCount() {
    return models.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textViewBrand)
    TextView textViewBrand;
    @BindView(R.id.textViewCategory)
    TextView textViewCategory;
    @BindView(R.id.textViewSize)
    TextView textViewSize;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;

    /**
     * The click listener is set once per holder and reads the position at each tap, so it follows
     * the holder as it is reused for other rows.
     */
    public ViewHolder(View  itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at tap time. categoryName receives the asset's category and
          // assetTypeId its asset type id, parsed as an int. A null or non-numeric id
          // throws NumberFormatException from the click handler.
          listener.onAssetSelected(models.get(getAdapterPosition()).getCategory(), Integer.parseInt(models.get(getAdapterPosition()).getAssetTypeId()));
        }
      });
    }
  }

  /**
   * Receives the category and the numeric asset type id of the tapped row.
   */
  public interface OnAssetClickListener {
    void onAssetSelected(String categoryName, int assetTypeId);
  }
}
