/*
 * Wires a TodayProductHistoryReportFragment's view fields to views found in a layout, and hooks
 * its store-name field to two fragment methods: text changes go to onClientNameChanged and touches
 * go to setOnTouchEdiTextView. The constructor does the lookups and attaches the listeners,
 * keeping the watcher and the edit text so unbind can detach exactly those later. unbind nulls the
 * fragment's fields, removes both listeners and clears its own target, so a second call throws.
 */
package com.brirelix.module.activity.reports.productreport;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayProductHistoryReportFragment_ViewBinding implements Unbinder {
  @SuppressLint("ClickableViewAccessibility")
  public TodayProductHistoryReportFragment_ViewBinding(final TodayProductHistoryReportFragment target, View source) {
    this.target = target;
    // Each required lookup fails with an error naming the quoted field, and any methods, if the id
    // is missing from the layout, so every view here must exist in the inflated layout.
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    // Held in a field because removeTextChangedListener needs this same instance. Only
    // onTextChanged forwards to the fragment.
    clientNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onClientNameChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(clientNameWatcher);
    // Kept so unbind can still reach this view after the fragment's own field has been nulled.
    storeNameView = view;
    // The fragment's boolean becomes the listener's result, so the fragment decides whether the
    // touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.setOnTouchEdiTextView(touchedView, event);
      }
    });
    // The layout id recyclerViewSoterList is bound to the fragment field recyclerViewStoreList.
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
  }

  @Override
  public void unbind() {
    TextView view;
    TextWatcher watcher;
    View view1;
    TodayProductHistoryReportFragment target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected here instead of failing
    // later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextViewEmptyList = null;
    target.mEditTextSelectStoreName = null;
    target.recyclerViewStoreList = null;
    target.viewLine = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;
    target.txtDataNotFount = null;
    // Listeners come off only after the fragment fields are cleared, using the saved view and
    // watcher. The watcher field is nulled before removal, so the local copy is what gets
    // detached.
    view = ((TextView) storeNameView);
    watcher = clientNameWatcher;
    clientNameWatcher = null;
    view.removeTextChangedListener(watcher);
    view1 = storeNameView;
    view1.setOnTouchListener(null);
    storeNameView = null;

    this.target = null;
  }

  private TodayProductHistoryReportFragment target;

  private TextWatcher clientNameWatcher;

  private View storeNameView;
}
