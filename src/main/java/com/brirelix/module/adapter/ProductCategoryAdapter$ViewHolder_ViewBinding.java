package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Fills the holder's three view fields from the row layout. Each lookup throws if the ID is
 * missing or the view has a different type.
 */
public class ProductCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ProductCategoryAdapter$ViewHolder_ViewBinding(ProductCategoryAdapter.ViewHolder target, View view) {
        target.textViewEmployeeId = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        target.itemViewLayout = Utils.findRequiredViewAsType(view, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }
}
