/*
 * Attaches VisitHistoryFilterActivity's views. The constructor looks up each field by id in the
 * source view, casts it to the field's type and stores it on the target. It routes clicks on both
 * paging buttons to the target's onClick. A view id missing from the layout makes the required
 * lookup throw. unbind clears the target's view fields and detaches the click listeners, and it
 * can succeed only once.
 */
package com.brirelix.module.activity.visit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VisitHistoryFilterActivity_ViewBinding implements Unbinder {
  private VisitHistoryFilterActivity target;

  /**
   * The two button views are kept so unbind can remove their click listeners after the target's
   * fields are cleared.
   */
  private View viewBtnPrevious;

  private View viewBtnNext;

  public VisitHistoryFilterActivity_ViewBinding(final VisitHistoryFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditTextSearchClient = Utils.findRequiredViewAsType(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mBtnPrevious, "field 'mBtnPrevious' and method 'onClick'");
    target.mBtnPrevious = Utils.castView(view, R.id.mBtnPrevious, "field 'mBtnPrevious'", Button.class);
    viewBtnPrevious = view;
    // The debouncing listener drops a repeated click posted before the first is handled, so a
    // quick double tap changes the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VisitHistoryFilterActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextSearchClient = null;
    target.lblDataNotFound = null;
    target.aviLoader = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;

    viewBtnPrevious.setOnClickListener(null);
    viewBtnPrevious = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
