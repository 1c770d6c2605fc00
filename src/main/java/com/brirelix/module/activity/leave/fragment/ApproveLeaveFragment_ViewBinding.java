/*
 * Binding class ButterKnife uses for ApproveLeaveFragment: the constructor looks up and casts the
 * five bound views from the inflated layout into the fragment's fields, and unbind sets them back
 * to null.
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

public class ApproveLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields.
   */
  private ApproveLeaveFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from source or its view
   * has another type.
   */
  public ApproveLeaveFragment_ViewBinding(ApproveLeaveFragment target, View source) {
    this.target = target;
    target.mEditTextSearchClient = Utils.findRequiredViewAsType(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  /**
   * This clears the bound fields so they no longer hold their views after unbind.
   */
  @Override
  public void unbind() {
    target.mEditTextSearchClient = null;
    target.lblDataNotFound = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;
  }
}
