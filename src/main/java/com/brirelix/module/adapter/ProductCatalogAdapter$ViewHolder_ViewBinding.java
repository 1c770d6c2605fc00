/*
 * Connects each view field of ProductCatalogAdapter.ViewHolder to its view in the row layout,
 * sends that row's click, check, focus, text and touch events to the holder's handler methods, and
 * undoes all of it in unbind. The constructor finds each view by id in the row view and casts it
 * to the field's type. For views that have handlers, it also attaches a listener that calls the
 * matching holder method. The views that received listeners and the three TextWatcher instances
 * are kept in fields, so unbind can detach exactly those listeners. unbind may run once: the null
 * target marks a cleared binding, and a second call throws.
 */
package com.brirelix.module.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductCatalogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind sets it to null, which
   * unbind then uses as its already-cleared marker.
   */
  private ProductCatalogAdapter.ViewHolder target;

  /**
   * Each View field below keeps an untyped reference to a view that got a listener, so unbind can
   * remove that listener after the holder's own fields are nulled.
   */
  private View imgDeleteView;

  private View imgCurrentBalanceView;

  private View imgExpandMoreView;

  private View imgEditProductView;

  private View checkBoxView;

  private View layoutMainLayoutView;

  private View layoutEditInventoryView;

  /**
   * Kept because removeTextChangedListener removes only the same watcher object that was added; a
   * new instance would leave this one attached.
   */
  private TextWatcher inwardValueTextWatcher;

  private View inwardValueView;

  private TextWatcher salesValueTextWatcher;

  private View salesValueView;

  private TextWatcher returnValueTextWatcher;

  private View returnValueView;

  /**
   * The reason field gets focus and touch listeners but no TextWatcher, so it has no watcher field
   * of its own.
   */
  private View selectReasonView;

  private View imgEditProductBalanceView;

  /**
   * The suppressed lint check flags touch listeners set on views without a performClick call; the
   * four edit fields below get such listeners.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ProductCatalogAdapter$ViewHolder_ViewBinding(final ProductCatalogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Views without handlers are found and cast in one step. A missing id or a wrong view type
    // raises an exception whose message uses the quoted field description.
    target.imgProductImage = Utils.findRequiredViewAsType(source, R.id.imgProductImage, "field 'imgProductImage'", CircleImageView.class);
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewProductSKU = Utils.findRequiredViewAsType(source, R.id.mTextViewProductSKU, "field 'mTextViewProductSKU'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.mTextViewProductQTY = Utils.findRequiredViewAsType(source, R.id.mTextViewProductQTY, "field 'mTextViewProductQTY'", TextView.class);
    // Views with handlers are found untyped first, so one reference can be cast into the holder
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imgCurrentBalance, "field 'imgCurrentBalance' and method 'onViewClicked'");
    target.imgCurrentBalance = Utils.castView(view, R.id.imgCurrentBalance, "field 'imgCurrentBalance'", ImageView.class);
    imgCurrentBalanceView = view;
    // The debouncing listener shares one enabled flag across all its instances. After a click it
    // ignores further clicks until a runnable it posts to the view has run, so two taps in the
    // same frame on any of these views run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditProduct, "field 'imgEditProduct' and method 'onViewClicked'");
    target.imgEditProduct = Utils.castView(view, R.id.imgEditProduct, "field 'imgEditProduct'", ImageView.class);
    imgEditProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox listener is not debounced and also fires when setChecked changes the state from
    // code, which onBindViewHolder and onViewClicked both do.
    view = Utils.findRequiredView(source, R.id.mCheckBox, "field 'mCheckBox' and method 'onCheckBoxChange'");
    target.mCheckBox = Utils.castView(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgExpandMore, "field 'imgExpandMore' and method 'onViewClicked'");
    target.imgExpandMore = Utils.castView(view, R.id.imgExpandMore, "field 'imgExpandMore'", ImageView.class);
    imgExpandMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole main row is clickable too and shares onViewClicked, which tells its seven click
    // sources apart by view id.
    view = Utils.findRequiredView(source, R.id.layoutMainLayout, "field 'layoutMainLayout' and method 'onViewClicked'");
    target.layoutMainLayout = Utils.castView(view, R.id.layoutMainLayout, "field 'layoutMainLayout'", RelativeLayout.class);
    layoutMainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.mTextViewOpeningBalance = Utils.findRequiredViewAsType(source, R.id.mTextViewOpeningBalance, "field 'mTextViewOpeningBalance'", TextView.class);
    target.mTextViewUOMKG = Utils.findRequiredViewAsType(source, R.id.mTextViewUOMKG, "field 'mTextViewUOMKG'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgEditProductBalance, "field 'imgEditProductBalance' and method 'onViewClicked'");
    target.imgEditProductBalance = Utils.castView(view, R.id.imgEditProductBalance, "field 'imgEditProductBalance'", ImageView.class);
    imgEditProductBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    // Each of the three value fields gets focus, text and touch listeners. The focus and touch
    // listeners share handlers across fields, while each field has its own text handler.
    view = Utils.findRequiredView(source, R.id.mEditTextInwardValue, "field 'mEditTextInwardValue', method 'onValueFocusChange', method 'onInwardValueChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextInwardValue = Utils.castView(view, R.id.mEditTextInwardValue, "field 'mEditTextInwardValue'", EditText.class);
    inwardValueView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onValueFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is forwarded. It runs on every edit and on every setText, including those
    // the adapter and holder make themselves.
    inwardValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInwardValueChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inwardValueTextWatcher);
    // The holder's return value goes back to the view; because setOnTouchEdiTextView returns
    // false, the EditText still handles the touch itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextSalesValue, "field 'mEditTextSalesValue', method 'onValueFocusChange', method 'onSalesValueChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextSalesValue = Utils.castView(view, R.id.mEditTextSalesValue, "field 'mEditTextSalesValue'", EditText.class);
    salesValueView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onValueFocusChange(p0, p1);
      }
    });
    salesValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSalesValueChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(salesValueTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextReturnValue, "field 'mEditTextReturnValue', method 'onValueFocusChange', method 'onReturnValueChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextReturnValue = Utils.castView(view, R.id.mEditTextReturnValue, "field 'mEditTextReturnValue'", EditText.class);
    returnValueView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onValueFocusChange(p0, p1);
      }
    });
    returnValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onReturnValueChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(returnValueTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.mTextViewClosingBalance = Utils.findRequiredViewAsType(source, R.id.mTextViewClosingBalance, "field 'mTextViewClosingBalance'", TextView.class);
    // The reason field is wired like the value fields, except that its text changes are not
    // watched.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectReason, "field 'mEditTextSelectReason', method 'onValueFocusChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectReason = Utils.castView(view, R.id.mEditTextSelectReason, "field 'mEditTextSelectReason'", EditText.class);
    selectReasonView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onValueFocusChange(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.recyclerViewReason = Utils.findRequiredViewAsType(source, R.id.recyclerViewReason, "field 'recyclerViewReason'", RecyclerView.class);
    target.mTextViewEmployeeName = Utils.findRequiredViewAsType(source, R.id.mTextViewEmployeeName, "field 'mTextViewEmployeeName'", TextView.class);
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.mTextViewTime, "field 'mTextViewTime'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // layoutEditInventory is both a click target and the panel whose visibility the holder
    // toggles.
    view = Utils.findRequiredView(source, R.id.layoutEditInventory, "field 'layoutEditInventory' and method 'onViewClicked'");
    target.layoutEditInventory = Utils.castView(view, R.id.layoutEditInventory, "field 'layoutEditInventory'", LinearLayout.class);
    layoutEditInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the remaining steps can
    // still reach the holder.
    ProductCatalogAdapter.ViewHolder target = this.target;
    // A second unbind finds null here and throws before touching any listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the row's views.
    target.imgProductImage = null;
    target.mTextViewProductName = null;
    target.mTextViewProductSKU = null;
    target.mTextViewProductPrice = null;
    target.mTextViewProductQTY = null;
    target.imgCurrentBalance = null;
    target.imgEditProduct = null;
    target.imgDelete = null;
    target.mCheckBox = null;
    target.imgExpandMore = null;
    target.layoutMainLayout = null;
    target.mTextViewDate = null;
    target.mTextViewOpeningBalance = null;
    target.mTextViewUOMKG = null;
    target.imgEditProductBalance = null;
    target.layoutHeaders = null;
    target.mEditTextInwardValue = null;
    target.mEditTextSalesValue = null;
    target.mEditTextReturnValue = null;
    target.mTextViewClosingBalance = null;
    target.mEditTextSelectReason = null;
    target.recyclerViewReason = null;
    target.mTextViewEmployeeName = null;
    target.mTextViewTime = null;
    target.bottomLayout = null;
    target.layoutEditInventory = null;

    // Each listener is detached before its view reference is dropped; afterwards these views no
    // longer call into the holder.
    imgCurrentBalanceView.setOnClickListener(null);
    imgCurrentBalanceView = null;
    imgEditProductView.setOnClickListener(null);
    imgEditProductView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    imgExpandMoreView.setOnClickListener(null);
    imgExpandMoreView = null;
    layoutMainLayoutView.setOnClickListener(null);
    layoutMainLayoutView = null;
    imgEditProductBalanceView.setOnClickListener(null);
    imgEditProductBalanceView = null;
    // For each value field, the focus listener, the stored watcher and the touch listener are all
    // removed. The watcher field is nulled only after it has been used for removal.
    inwardValueView.setOnFocusChangeListener(null);
    ((TextView) inwardValueView).removeTextChangedListener(inwardValueTextWatcher);
    inwardValueTextWatcher = null;
    inwardValueView.setOnTouchListener(null);
    inwardValueView = null;
    salesValueView.setOnFocusChangeListener(null);
    ((TextView) salesValueView).removeTextChangedListener(salesValueTextWatcher);
    salesValueTextWatcher = null;
    salesValueView.setOnTouchListener(null);
    salesValueView = null;
    returnValueView.setOnFocusChangeListener(null);
    ((TextView) returnValueView).removeTextChangedListener(returnValueTextWatcher);
    returnValueTextWatcher = null;
    returnValueView.setOnTouchListener(null);
    returnValueView = null;
    // The reason field has no watcher, so only its focus and touch listeners are removed.
    selectReasonView.setOnFocusChangeListener(null);
    selectReasonView.setOnTouchListener(null);
    selectReasonView = null;
    layoutEditInventoryView.setOnClickListener(null);
    layoutEditInventoryView = null;
  }
}
