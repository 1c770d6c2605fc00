/*
 * Assigns the fragment's five annotated view fields from an inflated view and later clears them.
 * The constructor runs when ButterKnife.bind is called in onCreateView and looks up each id as a
 * required view of the stated type, failing at once if one is missing or of another type. unbind
 * nulls the target and the same fields; after the first call the target is null, so later calls
 * return without doing anything.
 */
package com.brirelix.module.activity.leave.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RejectedLeaveFragment_ViewBinding implements Unbinder {
    private RejectedLeaveFragment target;

    /**
     * Each description string names the field in the error raised for a missing or mismatched
     * view.
     */
    public RejectedLeaveFragment_ViewBinding(RejectedLeaveFragment rejectedLeaveFragment, View view) {
        this.target = rejectedLeaveFragment;
        rejectedLeaveFragment.mEditTextSearchClient = Utils.findRequiredViewAsType(view, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
        rejectedLeaveFragment.lblDataNotFound = Utils.findRequiredViewAsType(view, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        rejectedLeaveFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        rejectedLeaveFragment.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        rejectedLeaveFragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        RejectedLeaveFragment rejectedLeaveFragment = this.target;
        if (rejectedLeaveFragment == null) {
            return;
        }
        this.target = null;
        // Nulling the fields drops the fragment's references to the inflated views so they can be
        // collected after the view is destroyed.
        rejectedLeaveFragment.mEditTextSearchClient = null;
        rejectedLeaveFragment.lblDataNotFound = null;
        rejectedLeaveFragment.recyclerView = null;
        rejectedLeaveFragment.swipeToRefresh = null;
        rejectedLeaveFragment.aviLoader = null;
    }
}
