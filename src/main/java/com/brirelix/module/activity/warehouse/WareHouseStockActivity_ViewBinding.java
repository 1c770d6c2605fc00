/*
 * Binds the warehouse stock screen's layout views into the activity's fields and routes the save
 * button's clicks to the activity's onViewClicked. The constructor looks up each view by resource
 * id inside the given source view and casts it to the field's type. ButterKnife's lookup throws if
 * a required id is missing, so a layout without one of these views fails here. unbind reverses the
 * work: it clears every field, detaches the click listener, and may run only once per binding.
 */
package com.brirelix.module.activity.warehouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WareHouseStockActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private WareHouseStockActivity target;

  /**
   * A separate reference to the save button, so unbind can still reach it to detach the listener
   * after the target's mButtonSave field has been cleared.
   */
  private View buttonSaveView;

  public WareHouseStockActivity_ViewBinding(final WareHouseStockActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
    target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
    target.mEditTextSelectStoreName = Utils.findRequiredViewAsType(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    target.recyclerViewSoterList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewSoterList'", RecyclerView.class);
    // viewLine is bound as a plain View with no cast, so any view type at that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    buttonSaveView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WareHouseStockActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.aviLoader = null;
    target.mTextViewEmptyList = null;
    target.mTextViewCurrentDate = null;
    target.mTextViewReferCode = null;
    target.mEditTextSelectStoreName = null;
    target.recyclerViewSoterList = null;
    target.viewLine = null;
    target.txtDataNotFount = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.ProgressBar = null;
    target.mButtonSave = null;

    // Detaching the listener breaks the button's link to the anonymous listener, which holds the
    // activity.
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
