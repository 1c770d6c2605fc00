/*
 * Looks up six views by ID under the fragment's root view and stores each one in the matching
 * field of the fragment. It sets those fields back to null when unbind is called. The constructor
 * needs the fragment's view to exist already, and unbind can succeed only once for each binding
 * object.
 */
package com.brirelix.module.activity.addclient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ListFragment_ViewBinding implements Unbinder {
    private ListFragment target;

    /**
     * Each lookup throws an exception carrying the quoted field description if the ID is absent or
     * the view has another type. The layout must therefore contain all six views with these types.
     */
    public ListFragment_ViewBinding(ListFragment listFragment, View view) {
        this.target = listFragment;

        listFragment.lblDataNotFound = Utils.findRequiredViewAsType(view, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        listFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        listFragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        listFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        listFragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        listFragment.recyclerViewAlphabets = Utils.findRequiredViewAsType(view, R.id.recyclerViewAlphabets, "field 'recyclerViewAlphabets'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind call reach the null check above
        // and throw.
        this.target = null;

        target.lblDataNotFound = null;
        target.progressBar = null;
        target.aviLoader = null;
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerViewAlphabets = null;
    }
}
