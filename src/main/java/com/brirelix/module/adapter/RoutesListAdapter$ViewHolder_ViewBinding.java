/*
 * Binds the three row fields of a RoutesListAdapter.ViewHolder and routes clicks on its textView
 * to the holder's OnClickRoute method. The clicked view is kept in a field, so unbind can detach
 * its listener as well as null the fields.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RoutesListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RoutesListAdapter.ViewHolder target;

    private View clickableView;

    public RoutesListAdapter$ViewHolder_ViewBinding(RoutesListAdapter.ViewHolder target, View view) {
        this.target = target;

        target.textViewEmployeeId = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        // One lookup serves both the field and the click handler, so the error message names both.
        View clickableView = Utils.findRequiredView(view, R.id.textView, "field 'textView' and method 'OnClickRoute'");
        target.textView = Utils.castView(clickableView, R.id.textView, "field 'textView'", TextView.class);
        this.clickableView = clickableView;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
        // re-enable step runs on the main thread, which keeps a quick double tap from selecting a
        // route twice.
        this.clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickRoute(p0);
            }
        });
        target.itemViewLayout = Utils.findRequiredViewAsType(view, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoutesListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        this.target = null;

        target.textViewEmployeeId = null;
        target.textView = null;
        target.itemViewLayout = null;

        // Detaching the listener releases its hold on the old target.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
