/*
 * Connects the create-shipment screen's views to fields of CreateShipmentOrderActivity and sends
 * their events to its methods, then undoes all of it in unbind. The constructor finds each view by
 * id, casts it and stores it on the target. For the save button and the three name EditTexts it
 * also keeps the View in a private field and attaches listeners that forward to the target. unbind
 * may run once after construction; it clears the target's view fields and then detaches every
 * listener through those held views. All of this work belongs on the UI thread.
 */
package com.brirelix.module.activity.order.orderList;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the activity and each view that was given a listener, so unbind can reach both later;
 * target becomes null once unbound, and that is how a second unbind is detected.
 */
public class CreateShipmentOrderActivity_ViewBinding implements Unbinder {
  private CreateShipmentOrderActivity target;

  private View view7f0a01d9;

  private View view7f0a026b;

  private View view7f0a0279;

  /**
   * Kept so unbind can remove this exact watcher; removeTextChangedListener matches by instance,
   * so a newly built watcher would not detach this one.
   */
  private TextWatcher view7f0a0279TextWatcher;

  private View view7f0a024f;

  @UiThread
  public CreateShipmentOrderActivity_ViewBinding(CreateShipmentOrderActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must be present
    // somewhere in the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public CreateShipmentOrderActivity_ViewBinding(final CreateShipmentOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any bound view stops construction rather than leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    view7f0a01d9 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
    // dispatched, which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'hideListOnFocusLoss', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    view7f0a026b = view;
    // The same target method serves all three name fields; it receives the view whose focus
    // changed and whether that view now has focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The target's boolean is passed back; true consumes the touch, so the EditText's own
        // handling of that event, such as placing the cursor or showing the keyboard, does not
        // run.
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'hideListOnFocusLoss', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextWareHouseName = Utils.castView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
    view7f0a0279 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged forwards anything: the new text, the start index, the count replaced and
    // the count added. The before and after callbacks do nothing.
    view7f0a0279TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onWareHouseNameChanged(p0, p1, p2, p3);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0279TextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName', method 'hideListOnFocusLoss', and method 'setOnTouchEdiTextView'");
    target.mEditTextOrderName = Utils.castView(view, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
    view7f0a024f = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    // These views get no listeners, so no private field keeps them and unbind only nulls them on
    // the target.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShipmentOrderActivity target = this.target;
    // A second call throws because target was nulled by the first. Nulling it before the clearing
    // steps keeps the guard in force even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not reached through the activity
    // after unbinding.
    target.mButtonSave = null;
    target.mTextViewReferCode = null;
    target.mEditTextSelectStoreName = null;
    target.mEditTextWareHouseName = null;
    target.recyclerViewWareHouseList = null;
    target.mEditTextOrderName = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.aviLoader = null;
    target.swipeToRefresh = null;
    target.lblDataNotFound = null;
    target.mTextViewClientName = null;

    // The listeners are anonymous classes holding the activity, so each held view is detached and
    // then dropped. The warehouse field also loses its text watcher, which can only be removed
    // through the saved instance.
    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a026b.setOnFocusChangeListener(null);
    view7f0a026b.setOnTouchListener(null);
    view7f0a026b = null;
    view7f0a0279.setOnFocusChangeListener(null);
    ((TextView) view7f0a0279).removeTextChangedListener(view7f0a0279TextWatcher);
    view7f0a0279TextWatcher = null;
    view7f0a0279.setOnTouchListener(null);
    view7f0a0279 = null;
    view7f0a024f.setOnFocusChangeListener(null);
    view7f0a024f.setOnTouchListener(null);
    view7f0a024f = null;
  }
}
