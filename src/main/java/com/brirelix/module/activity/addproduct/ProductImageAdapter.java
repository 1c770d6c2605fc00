/*
 * Shows a list of ProductImage bitmaps in a RecyclerView, one ImageView per row.
 * onCreateViewHolder inflates a row and lets Butter Knife bind its ImageView, and onBindViewHolder
 * sets the bitmap for the row's position. The item count always follows the size of the list
 * passed in.
 */
package com.brirelix.module.activity.addproduct;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

/**
 * Adapter class for product image
 */

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so the caller's additions show up after it
     * notifies the adapter.
     */
    ArrayList<ProductImage> images;

    public ProductImageAdapter(Context context, ArrayList<ProductImage> productImages) {
        images = productImages;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        ProductImage productImage = images.get(position);

        // A row whose ProductImage has no bitmap set gets a null bitmap here.
        viewHolder.productImageView.setImageBitmap(productImage.getBitmap());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_photo_item_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productImageView)
        ImageView productImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The bind fills productImageView before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
