/*
 * Wires a TodayVisitFragment's views and its two paging buttons. The constructor finds each
 * required view in the given source by id, stores it on the fragment and routes clicks on both
 * buttons to the fragment's onClick. unbind nulls those fields and detaches the two click
 * listeners.
 */
package com.brirelix.module.activity.visit;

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

public class TodayVisitFragment_ViewBinding implements Unbinder {
  private TodayVisitFragment target;

  /**
   * The two button views are kept only so unbind can detach their listeners.
   */
  private View previousButtonView;

  private View nextButtonView;

  public TodayVisitFragment_ViewBinding(final TodayVisitFragment target, View source) {
    this.target = target;

    View view;
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.mBtnPrevious, "field 'mBtnPrevious' and method 'onClick'");
    target.mBtnPrevious = Utils.castView(view, R.id.mBtnPrevious, "field 'mBtnPrevious'", Button.class);
    previousButtonView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run, so a quick double tap changes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TodayVisitFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblDataNotFound = null;
    target.recyclerView = null;
    target.aviLoader = null;
    target.swipeToRefresh = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;

    // Clearing the listeners stops the buttons from calling into the fragment and from holding on
    // to it.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
