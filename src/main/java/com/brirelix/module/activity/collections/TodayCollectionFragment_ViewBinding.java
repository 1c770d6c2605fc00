/*
 * Binds the fragment's annotated view fields and listeners. The constructor looks up each required
 * view in the inflated layout, assigns it to the fragment, and wires the client-name field's text
 * changes and touches to the fragment's handlers. unbind later detaches those two listeners, using
 * the references kept in the fields at the bottom.
 */
package com.brirelix.module.activity.collections;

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

public class TodayCollectionFragment_ViewBinding implements Unbinder {

  @SuppressLint("ClickableViewAccessibility")
  public TodayCollectionFragment_ViewBinding(final TodayCollectionFragment target, View source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // a layout lacking any bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    editTextView = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks are required by
    // TextWatcher and do nothing.
    clientNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onClientNameChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(clientNameWatcher);
    // The fragment's return value decides whether the touch is consumed; it returns false, so the
    // field keeps its normal touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.setOnTouchEdiTextView(touchedView, event);
      }
    });
    target.recyclerViewSoterList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewSoterList'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Nulling the references makes a second unbind do nothing.
    if (editTextView != null) {
      ((TextView) editTextView).removeTextChangedListener(clientNameWatcher);
      clientNameWatcher = null;

      editTextView.setOnTouchListener(null);
      editTextView = null;
    }
  }

  /**
   * Held so unbind can pass the same instance to removeTextChangedListener.
   */
  private TextWatcher clientNameWatcher;

  private View editTextView;
}
