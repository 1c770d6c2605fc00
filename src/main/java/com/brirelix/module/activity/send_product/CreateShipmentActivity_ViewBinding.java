/*
 * Wires a CreateShipmentActivity to its layout. The constructor finds every required view by id,
 * stores each one in an activity field, and hooks listeners onto three search fields and the save
 * button. Each search field sends text edits to its own handler (onWareHouseNameChanged,
 * onOrderNameChanged or onClientNameChanged), and all three share hideListOnFocusLoss for focus
 * changes and setOnTouchEdiTextView for touches. The save button calls onViewClicked through a
 * debouncing listener. unbind nulls the fields and removes every listener the constructor added,
 * and it may run only once because a second call throws.
 */
package com.brirelix.module.activity.send_product;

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

public class CreateShipmentActivity_ViewBinding implements Unbinder {
  private CreateShipmentActivity target;
  /**
   * Each view that gets listeners is kept in its own field, together with its watcher where it has
   * one, so unbind can detach those same instances after the activity's fields are cleared.
   */
  private View warehouseNameView;
  private TextWatcher warehouseNameWatcher;
  private View orderNameView;
  private TextWatcher orderNameWatcher;
  private View storeNameView;
  private TextWatcher storeNameWatcher;
  private View saveButtonView;

  @SuppressLint("ClickableViewAccessibility")
  public CreateShipmentActivity_ViewBinding(final CreateShipmentActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception quoting the description string when the id is missing
    // from source or the view has another class, so a mismatch between the layout and the activity
    // fails here during binding.
    target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);

    View view;
    // The description names all three methods bound to this view and appears only in the error
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'hideListOnFocusLoss', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextWareHouseName = Utils.castView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
    warehouseNameView = view;
    // All three search fields send focus changes to hideListOnFocusLoss. p0 tells which field
    // changed, and p1 is true when it gains focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, with its text, start, replaced count and inserted count
    // passed through as received, while beforeTextChanged and afterTextChanged do nothing.
    warehouseNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(warehouseNameWatcher);
    // The boolean from setOnTouchEdiTextView goes straight back to the framework: true consumes
    // the touch so the EditText's own handling is skipped, and false lets it run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }

    });

    target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);

    // The order field is wired exactly like the warehouse field and differs only in its text
    // handler, onOrderNameChanged.
    view = Utils.findRequiredView(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName', method 'hideListOnFocusLoss', method 'onOrderNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextOrderName = Utils.castView(view, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
    orderNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    orderNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOrderNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(orderNameWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }

    });

    target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
    target.mRadioStore = Utils.findRequiredViewAsType(source, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
    target.mRadioWareHouse = Utils.findRequiredViewAsType(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);

    // The store field follows the same pattern, but its text handler is onClientNameChanged.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'hideListOnFocusLoss', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    storeNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    storeNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(storeNameWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }

    });

    target.recyclerViewSoterList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewSoterList'", RecyclerView.class);
    // viewLine is stored as a plain View with no type check, because only findRequiredView is used
    // for it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    // The layout id is R.id.ProgressBar with a capital P, and the error description uses that
    // spelling rather than the field name progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);

    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // task it posts after a click, so a fast double tap on save calls onViewClicked only once.
    // doClick receives the clicked view, but onViewClicked takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields turns a second unbind into an
    // IllegalStateException instead of a repeated clear.
    CreateShipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewReferCode = null;
    target.mEditTextWareHouseName = null;
    target.recyclerViewWareHouseList = null;
    target.mEditTextOrderName = null;
    target.recyclerViewOrderListList = null;
    target.mRadioStore = null;
    target.mRadioWareHouse = null;
    target.mRadioGroup = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.aviLoader = null;
    target.mTextViewEmptyList = null;
    target.mTextViewCurrentDate = null;
    target.mEditTextSelectStoreName = null;
    target.recyclerViewSoterList = null;
    target.viewLine = null;
    target.txtDataNotFount = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.progressBar = null;
    target.mButtonSave = null;

    // For each search field the focus listener, the watcher and the touch listener are detached
    // before its stored references are dropped, so none of the three handlers bound in the
    // constructor can fire for that view afterwards.
    warehouseNameView.setOnFocusChangeListener(null);
    ((TextView) warehouseNameView).removeTextChangedListener(warehouseNameWatcher);
    warehouseNameView.setOnTouchListener(null);
    warehouseNameWatcher = null;
    warehouseNameView = null;

    orderNameView.setOnFocusChangeListener(null);
    ((TextView) orderNameView).removeTextChangedListener(orderNameWatcher);
    orderNameView.setOnTouchListener(null);
    orderNameWatcher = null;
    orderNameView = null;

    storeNameView.setOnFocusChangeListener(null);
    ((TextView) storeNameView).removeTextChangedListener(storeNameWatcher);
    storeNameView.setOnTouchListener(null);
    storeNameWatcher = null;
    storeNameView = null;

    // Clearing the click listener stops onViewClicked from running on the released activity if the
    // button is tapped later.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
