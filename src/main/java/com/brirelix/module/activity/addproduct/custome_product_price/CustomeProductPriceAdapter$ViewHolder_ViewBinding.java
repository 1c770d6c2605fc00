/*
 * Wires a price row's views to its view holder: it looks up each required view by id, assigns it
 * to the holder's fields, and hooks the amount and discount boxes to the holder's change handlers
 * through text watchers. The constructor does all of the binding. unbind undoes only the two
 * watchers and has to run after the constructor, because it reads the views the constructor saved.
 */
package com.brirelix.module.activity.addproduct.custome_product_price;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CustomeProductPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The amount box and its watcher are kept so unbind can remove exactly the listener the
   * constructor added.
   */
  private View amountView;

  private TextWatcher amountWatcher;

  private View discountView;

  private TextWatcher discountWatcher;

  public CustomeProductPriceAdapter$ViewHolder_ViewBinding(final CustomeProductPriceAdapter.ViewHolder target,
      View source) {
    View view;
    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // findRequiredView fails if the id is missing from the row layout; the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.mEditTextAmount, "field 'mEditTextAmount' and method 'onAmountChange'");
    target.mEditTextAmount = Utils.castView(view, R.id.mEditTextAmount, "field 'mEditTextAmount'", EditText.class);
    amountView = view;
    // Only onTextChanged forwards, so the holder sees each edit as it happens; the other two
    // callbacks do nothing.
    amountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAmountChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(amountWatcher);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount' and method 'onDiscountValueChange'");
    target.mEditTextDiscount = Utils.castView(view, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
    discountView = view;
    discountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDiscountValueChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(discountWatcher);
  }

  @Override
  public void unbind() {
    ((TextView) amountView).removeTextChangedListener(amountWatcher);
    // Clearing the fields drops the references to the row's views once the listeners are detached.
    amountWatcher = null;
    amountView = null;
    ((TextView) discountView).removeTextChangedListener(discountWatcher);
    discountWatcher = null;
    discountView = null;
  }
}
