/*
 * Assigns a product-image row's ImageView to its ViewHolder field. The lookup fails with an error
 * naming productImageView if the row layout lacks that id or holds another view type.
 */
package com.brirelix.module.activity.addproduct;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ProductImageAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ProductImageAdapter$ViewHolder_ViewBinding(ProductImageAdapter.ViewHolder target,
            View source) {
        target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'",
                ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
