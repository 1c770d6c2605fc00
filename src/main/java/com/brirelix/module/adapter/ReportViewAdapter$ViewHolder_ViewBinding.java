/*
 * Looks up the txtTaskStatus TextView inside a given view for a ReportViewAdapter$ViewHolder; its
 * unbind has no fields or listeners to release and does nothing.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ReportViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ReportViewAdapter$ViewHolder_ViewBinding(ReportViewAdapter$ViewHolder target, View view) {
        TextView txtTaskStatus = Utils.findRequiredViewAsType(view, R.id.txtTaskStatus, "field 'txtTaskStatus'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
