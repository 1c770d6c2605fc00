/*
 * Connects AddMembersActivity to its layout. The constructor finds each view by id in the source
 * view and stores it in the matching activity field. It also wires the save button to
 * onViewClicked through a listener that ignores rapid repeated taps. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once.
 */
package com.brirelix.module.activity.members;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddMembersActivity_ViewBinding implements Unbinder {
    private AddMembersActivity target;

    /**
     * A reference to the save button is kept here so unbind can remove its listener after the
     * activity field has been cleared.
     */
    private View viewSaveButton;

    public AddMembersActivity_ViewBinding(final AddMembersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has a different type.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        // The save button is looked up as a plain View first so that the same reference can be
        // cast into the field, stored for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        viewSaveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMembersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.txtDataNotFount = null;
        target.aviLoader = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.mButtonSave = null;

        viewSaveButton.setOnClickListener(null);
        viewSaveButton = null;
    }
}
