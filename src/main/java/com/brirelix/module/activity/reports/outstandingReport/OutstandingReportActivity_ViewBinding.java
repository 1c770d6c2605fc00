/*
 * Connects OutstandingReportActivity's annotated fields to views in the given source layout, and
 * routes touches on the store field to setOnTouchEdiTextView. Each lookup is required: a missing
 * id or a wrong view type throws during construction, and the message names the field. unbind
 * nulls every bound field and detaches the touch listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.brirelix.module.activity.reports.outstandingReport;

import android.annotation.SuppressLint;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OutstandingReportActivity_ViewBinding implements Unbinder {
  private OutstandingReportActivity target;

  /**
   * Kept so unbind can remove the touch listener from the same view after the activity's field has
   * been nulled.
   */
  private View editTextView;

  @SuppressLint("ClickableViewAccessibility")
  public OutstandingReportActivity_ViewBinding(final OutstandingReportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation = Utils.findRequiredViewAsType(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Looked up as a plain View first because it serves both the field and the touch listener, and
    // the error message names both.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName' and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    editTextView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Passes the handler's return value through. The handler returns false, so the EditText
        // still processes the touch itself.
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OutstandingReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarAnimation = null;
    target.lineView1 = null;
    target.appbar = null;
    target.coordinatorLayout = null;
    target.aviLoader = null;
    target.txtDataNotFount = null;
    target.recyclerView = null;
    target.mEditTextSelectStoreName = null;
    target.recyclerViewStoreList = null;

    editTextView.setOnTouchListener(null);
    editTextView = null;
  }
}
