/*
 * Connects a ProductStockActivity to the views under a root view and later undoes that connection.
 * The constructor finds each view by resource id, casts it and stores it in the activity's fields.
 * For the two name fields, the save button and the two radio buttons it also attaches listeners
 * that forward events to methods on the activity. The views that carry listeners are kept in this
 * object's own fields so unbind can detach those exact listeners. The constructor must run before
 * the activity reads any bound field, and unbind may run only once.
 */
package com.brirelix.module.activity.stock;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProductStockActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private ProductStockActivity target;

  /**
   * The store-name view and its watcher are kept as a pair because removeTextChangedListener needs
   * the same watcher instance that was added.
   */
  private View selectStoreNameView;

  private TextWatcher selectStoreNameTextWatcher;

  private View saveButtonView;

  private View radioStoreView;

  private View radioWareHouseView;

  private View wareHouseNameView;

  private TextWatcher wareHouseNameTextWatcher;

  /**
   * Each required lookup throws if the id is absent from source, and the quoted text names the
   * field and methods in the error. The typed lookups and castView also throw when the view has
   * another class. A layout that drops or retypes one of these views therefore fails here, not
   * later as a null field. The lint suppression covers the touch listeners attached below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ProductStockActivity_ViewBinding(ProductStockActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, and its value is
    // copied into a dedicated field before it is overwritten.
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    selectStoreNameView = view;
    // Only onTextChanged forwards to the activity, passing the text, start, replaced count and new
    // count unchanged; the before and after hooks do nothing.
    selectStoreNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onClientNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(selectStoreNameTextWatcher);
    // The activity's result is returned as is. When it is true the touch is consumed and the
    // EditText's own handling of that event does not run; when it is false the field reacts
    // normally.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after an earlier one, and that gate is shared by all such listeners, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.homeProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'homeProgressBar'", ProgressBar.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRadioStore, "field 'mRadioStore' and method 'onRadioButtonClicked'");
    target.mRadioStore = Utils.castView(view, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
    radioStoreView = view;
    // Both radio buttons call the same activity method. castParam throws if the clicked view is
    // not a RadioButton, and the button passed is the only thing that tells the two apart in that
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse' and method 'onRadioButtonClicked'");
    target.mRadioWareHouse = Utils.castView(view, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
    radioWareHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextWareHouseName = Utils.castView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
    wareHouseNameView = view;
    // Same arrangement as the store-name field, but it forwards to onWareHouseNameChanged.
    wareHouseNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onWareHouseNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(wareHouseNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
    target.mEditTextOrderName = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
    target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  /**
   * A second call throws because target is already null. The listeners captured the constructor's
   * target parameter rather than this.target, so each one is detached explicitly; otherwise a view
   * that outlives the activity would still reach it.
   */
  @Override
  public void unbind() {
    ProductStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mTextViewCurrentDate = null;
    target.mEditTextSelectStoreName = null;
    target.viewLine = null;
    target.recyclerView = null;
    target.recyclerViewStoreList = null;
    target.mButtonSave = null;
    target.toolbarContainer = null;
    target.mTextViewEmptyList = null;
    target.aviLoader = null;
    target.swipeToRefresh = null;
    target.homeProgressBar = null;
    target.txtDataNotFount = null;
    target.mTextViewReferCode = null;
    target.mRadioStore = null;
    target.mRadioWareHouse = null;
    target.mEditTextWareHouseName = null;
    target.recyclerViewWareHouseList = null;
    target.mEditTextOrderName = null;
    target.recyclerViewOrderListList = null;
    target.mRadioGroup = null;

    ((TextView) selectStoreNameView).removeTextChangedListener(selectStoreNameTextWatcher);
    // The watcher reference is dropped only after it has been removed, since removal needs the
    // same instance.
    selectStoreNameTextWatcher = null;
    selectStoreNameView.setOnTouchListener(null);
    selectStoreNameView = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    radioStoreView.setOnClickListener(null);
    radioStoreView = null;

    radioWareHouseView.setOnClickListener(null);
    radioWareHouseView = null;

    ((TextView) wareHouseNameView).removeTextChangedListener(wareHouseNameTextWatcher);
    wareHouseNameTextWatcher = null;
    wareHouseNameView.setOnTouchListener(null);
    wareHouseNameView = null;
  }
}
