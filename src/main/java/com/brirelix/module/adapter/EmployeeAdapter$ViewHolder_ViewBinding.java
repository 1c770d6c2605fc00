package com.brirelix.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * The constructor looks up textViewEmployeeId, which must exist in the view, and then always
 * throws NullPointerException. No instance is ever returned.
 */
public class EmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EmployeeAdapter$ViewHolder_ViewBinding(EmployeeAdapter$ViewHolder viewHolder, View view) {
        TextView textViewEmployeeId = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // No listeners or views are held here, so there is nothing to release.
    }
}
