/*
 * Shows a list of ProductCatalog entries as custom_spinner_items rows, writing each entry's group
 * name into the row text. A tapped row's group name and id go to the
 * OnProductGroupSelectedListener given at construction. The list is held by reference, so its size
 * and order when a row is bound or clicked decide what is shown and which entry a click resolves
 * to.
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

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.util.ArrayList;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.ViewHolder> {
    private ArrayList<ProductCatalog> catalogs;
    private OnProductGroupSelectedListener listener;

    /**
     * Every row click calls the listener, so it is expected to be non-null.
     */
    public ProductCategoryAdapter(Context context, ArrayList<ProductCatalog> catalogs, OnProductGroupSelectedListener listener) {
        this.catalogs = catalogs;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ProductCategoryAdapter.ViewHolder holder, int position) {
        ProductCatalog productCatalog = this.catalogs.get(position);
        holder.textView.setText(productCatalog.getProductGroupName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return this.catalogs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or not yet laid out reports NO_POSITION (-1), and
                    // returning here keeps catalogs.get from receiving that index.
                    if (ViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The name and id come from the entry at the current adapter position, read at
                    // click time rather than at bind time.
                    listener.onProductGroupSelected(catalogs.get(ViewHolder.this.getAdapterPosition()).getProductGroupName(),catalogs.get(ViewHolder.this.getAdapterPosition()).getProductGroupId());
                }
            });

        }
    }

    public interface OnProductGroupSelectedListener {
        public void onProductGroupSelected(String productGroupName,int productGroupId);
    }
}
