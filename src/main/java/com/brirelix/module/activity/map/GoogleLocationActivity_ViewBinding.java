/*
 * Binds GoogleLocationActivity's view fields to views found under a root view and routes clicks on
 * both buttons to onViewClicked. Each lookup is required, so a missing view or a view of the wrong
 * type fails with a message naming the field. The clickable views are kept in their own fields.
 */
package com.brirelix.module.activity.map;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class GoogleLocationActivity_ViewBinding implements Unbinder {
  private View viewSearchAddress;

  private View viewSelectedAddress;

  /**
   * All lookups happen at once in this constructor, so the root must already hold the inflated
   * layout.
   */
  public GoogleLocationActivity_ViewBinding(final GoogleLocationActivity target, View source) {
    target.mEditTextAddress = Utils.findRequiredViewAsType(source, R.id.mEditTextAddress, "field 'mEditTextAddress'", EditText.class);
    View view;
    // One lookup serves both the button field and its click listener; castView checks the type
    // before the assignment.
    view = Utils.findRequiredView(source, R.id.searchAddress, "field 'searchAddress' and method 'onViewClicked'");
    target.searchAddress = Utils.castView(view, R.id.searchAddress, "field 'searchAddress'", Button.class);
    viewSearchAddress = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", CardView.class);
    target.mTextViewAddress = Utils.findRequiredViewAsType(source, R.id.mTextViewAddress, "field 'mTextViewAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTextViewSelectedAddress, "field 'mTextViewSelectedAddress' and method 'onViewClicked'");
    target.mTextViewSelectedAddress = Utils.castView(view, R.id.mTextViewSelectedAddress, "field 'mTextViewSelectedAddress'", Button.class);
    viewSelectedAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLocationPin = Utils.findRequiredViewAsType(source, R.id.imgLocationPin, "field 'imgLocationPin'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
