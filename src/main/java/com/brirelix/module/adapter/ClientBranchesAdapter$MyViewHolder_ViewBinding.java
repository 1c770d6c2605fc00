/*
 * Wires one editable client-branch row to its ClientBranchesAdapter.MyViewHolder. The constructor
 * finds each required view, casts it into the holder field, and attaches a listener that forwards
 * to a holder method. The close and pick-address views get debounced click listeners, the contact
 * person, number and email fields get text watchers, and the address field gets a touch listener.
 * Each view and watcher is kept in a private field so that unbind can later remove exactly those
 * listeners and drop the references.
 */
package com.brirelix.module.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientBranchesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Each saved view is set in the constructor and nulled in unbind, so unbind can run only once; a
   * second call would dereference null.
   */
  private View closeBlockView;

  private View contactPersonView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher contactPersonWatcher;

  private View contactNumberView;

  private TextWatcher contactNumberWatcher;

  private View emailAddressView;

  private TextWatcher emailAddressWatcher;

  private View addressView;

  private View pickAddressView;

  @SuppressLint("ClickableViewAccessibility")
  public ClientBranchesAdapter$MyViewHolder_ViewBinding(final ClientBranchesAdapter.MyViewHolder target, View source) {
    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method so the error points at what needed the view.
    view = Utils.findRequiredView(source, R.id.mButtonCloseBlock, "field 'mButtonCloseBlock' and method 'setOnCloseBlock'");
    target.mButtonCloseBlock = Utils.castView(view, R.id.mButtonCloseBlock, "field 'mButtonCloseBlock'", TextView.class);
    closeBlockView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // posting, which keeps a fast double tap from calling setOnCloseBlock twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnCloseBlock(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextContactPerson, "field 'mEditTextContactPerson' and method 'setOnContactPerson'");
    target.mEditTextContactPerson = Utils.castView(view, R.id.mEditTextContactPerson, "field 'mEditTextContactPerson'", EditText.class);
    contactPersonView = view;
    // Only onTextChanged forwards to the holder; the other two callbacks are empty. The holder
    // therefore sees every change, including text set by setText during binding.
    contactPersonWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.setOnContactPerson(sequence, start, before, count);
      }
    };
    ((TextView) view).addTextChangedListener(contactPersonWatcher);
    view = Utils.findRequiredView(source, R.id.mEditTextContactNumber, "field 'mEditTextContactNumber' and method 'setOnContactNumber'");
    target.mEditTextContactNumber = Utils.castView(view, R.id.mEditTextContactNumber, "field 'mEditTextContactNumber'", EditText.class);
    contactNumberView = view;
    contactNumberWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.setOnContactNumber(sequence, start, before, count);
      }
    };
    ((TextView) view).addTextChangedListener(contactNumberWatcher);
    view = Utils.findRequiredView(source, R.id.mEditTextEmailAddress, "field 'mEditTextEmailAddress' and method 'setOnEmailAddress'");
    target.mEditTextEmailAddress = Utils.castView(view, R.id.mEditTextEmailAddress, "field 'mEditTextEmailAddress'", EditText.class);
    emailAddressView = view;
    emailAddressWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.setOnEmailAddress(sequence, start, before, count);
      }
    };
    ((TextView) view).addTextChangedListener(emailAddressWatcher);
    view = Utils.findRequiredView(source, R.id.mEditTextAddress, "field 'mEditTextAddress' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextAddress = Utils.castView(view, R.id.mEditTextAddress, "field 'mEditTextAddress'", EditText.class);
    addressView = view;
    // A touch listener is used because the holder makes this field unfocusable. The holder's
    // return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(touched, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'setOnPickAddress'");
    target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
    pickAddressView = view;
    // Debounced like the close button, so a quick double tap sends a single address request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnPickAddress(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Each listener is removed before its view reference is dropped; the TextView casts match the
    // ones used when the watchers were added.
    closeBlockView.setOnClickListener(null);
    closeBlockView = null;
    ((TextView) contactPersonView).removeTextChangedListener(contactPersonWatcher);
    contactPersonWatcher = null;
    contactPersonView = null;
    ((TextView) contactNumberView).removeTextChangedListener(contactNumberWatcher);
    contactNumberWatcher = null;
    contactNumberView = null;
    ((TextView) emailAddressView).removeTextChangedListener(emailAddressWatcher);
    emailAddressWatcher = null;
    emailAddressView = null;
    addressView.setOnTouchListener(null);
    addressView = null;
    pickAddressView.setOnClickListener(null);
    pickAddressView = null;
  }
}
