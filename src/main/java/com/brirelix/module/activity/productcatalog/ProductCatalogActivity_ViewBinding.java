/*
 * Wires the activity's annotated fields and handlers to views in its layout. The constructor looks
 * up each view by id and assigns it to the matching field, then attaches a text watcher, a touch
 * listener and a debounced click listener that forward to the activity's handler methods. The
 * store name field and save button are kept so unbind can detach those listeners. unbind clears
 * every field and listener and may be called only once.
 */
package com.brirelix.module.activity.productcatalog;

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

public class ProductCatalogActivity_ViewBinding implements Unbinder {
  private ProductCatalogActivity target;

  /**
   * Kept only so unbind can remove the watcher and touch listener from the same view.
   */
  private View selectStoreNameView;

  private TextWatcher selectStoreNameTextWatcher;

  private View saveButtonView;

  @SuppressLint("ClickableViewAccessibility")
  public ProductCatalogActivity_ViewBinding(final ProductCatalogActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
    // One lookup serves the field and both handlers, so all three share the same view.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    selectStoreNameView = view;
    selectStoreNameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded; the other two watcher callbacks do nothing.
        target.onClientNameChanged(s, start, before, count);
      }
    };
    ((TextView) view).addTextChangedListener(selectStoreNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's return value decides whether the touch is consumed.
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id and the field name are spelled differently; the id decides which view is
    // bound.
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);
    target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
    target.mRadioStore = Utils.findRequiredViewAsType(source, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
    target.mRadioWareHouse = Utils.findRequiredViewAsType(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
    target.mEditTextWareHouseName = Utils.findRequiredViewAsType(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
    target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
    target.mEditTextOrderName = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
    target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ProductCatalogActivity target = this.target;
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
    target.txtDataNotFount = null;
    target.ProgressBar = null;
    target.mTextViewReferCode = null;
    target.mRadioStore = null;
    target.mRadioWareHouse = null;
    target.mEditTextWareHouseName = null;
    target.recyclerViewWareHouseList = null;
    target.mEditTextOrderName = null;
    target.recyclerViewOrderListList = null;
    target.mRadioGroup = null;

    ((TextView) selectStoreNameView).removeTextChangedListener(selectStoreNameTextWatcher);
    selectStoreNameTextWatcher = null;
    selectStoreNameView.setOnTouchListener(null);
    selectStoreNameView = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
