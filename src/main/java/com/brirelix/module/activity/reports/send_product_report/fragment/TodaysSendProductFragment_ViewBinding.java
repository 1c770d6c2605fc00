/*
 * Connects the fragment's fields to views in a layout and sends view events into the fragment. The
 * constructor looks up each required view by id and assigns it to the matching field. For the two
 * status radio buttons and the store name field, it also installs listeners that forward checked
 * changes to onCheckedChange and touches to setOnTouchEdiTextView. Those three views are kept in
 * fields so unbind can detach their listeners, and unbind clears every field the constructor set
 * and drops the target.
 */
package com.brirelix.module.activity.reports.send_product_report.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodaysSendProductFragment_ViewBinding implements Unbinder {
  /**
   * Holds the radioInProgress view so unbind can clear its checked-change listener.
   */
  private View progressRadioView;

  /**
   * Holds the radioCompleted view so unbind can clear its checked-change listener.
   */
  private View setOnCheckedChanged;

  /**
   * Holds the store name field so unbind can clear its touch listener.
   */
  private View storeNameView;

  private TodaysSendProductFragment target;

  /**
   * The touch listener forwards events without calling performClick, and this annotation silences
   * the lint check on that.
   */
  @SuppressLint("ClickableViewAccessibility")
  public TodaysSendProductFragment_ViewBinding(final TodaysSendProductFragment target,
      View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws with the field name in its message when the id is missing or
    // the view has another type, so a layout change fails here, at bind time.
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageViewIconCalender = Utils.findRequiredViewAsType(source, R.id.imageView_iconCalender, "field 'imageViewIconCalender'", ImageView.class);
    target.textViewFromDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_fromDateTitle, "field 'textViewFromDateTitle'", TextView.class);
    target.imageViewIconLeftArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowFromDate, "field 'imageViewIconLeftArrowFromDate'", ImageView.class);
    target.imageViewIconRightArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowFromDate, "field 'imageViewIconRightArrowFromDate'", ImageView.class);
    target.textViewToDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_toDateTitle, "field 'textViewToDateTitle'", TextView.class);
    target.imageViewIconLeftArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowToDate, "field 'imageViewIconLeftArrowToDate'", ImageView.class);
    target.imageViewIconRightArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowToDate, "field 'imageViewIconRightArrowToDate'", ImageView.class);
    // The view is found and then cast in separate steps because the raw view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.radioInProgress, "field 'radioInProgress' and method 'onCheckedChange'");
    target.radioInProgress = Utils.castView(view, R.id.radioInProgress, "field 'radioInProgress'", RadioButton.class);
    progressRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam checks that the CompoundButton is a RadioButton before passing it on.
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioCompleted, "field 'radioCompleted' and method 'onCheckedChange'");
    target.radioCompleted = Utils.castView(view, R.id.radioCompleted, "field 'radioCompleted'", RadioButton.class);
    setOnCheckedChanged = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    target.radioGroupSelectStatus = Utils.findRequiredViewAsType(source, R.id.radioGroup_selectStatus, "field 'radioGroupSelectStatus'", RadioGroup.class);
    target.buttonApplyFilter = Utils.findRequiredViewAsType(source, R.id.button_apply_filter, "field 'buttonApplyFilter'", Button.class);
    target.linearLayoutFilterDelivery = Utils.findRequiredViewAsType(source, R.id.linearLayout_filterDelivery, "field 'linearLayoutFilterDelivery'", LinearLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.mLayoutFilter, "field 'mLayoutFilter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName' and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    storeNameView = view;
    storeNameView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The fragment's return value becomes the touch-handled flag for the view.
        return target.setOnTouchEdiTextView(touchedView, event);
      }
    });
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);
  }

  /**
   * Detaching the listeners stops the views calling into a fragment whose view is gone. The
   * target's view fields are cleared. A second call throws NullPointerException because the held
   * views are already null.
   */
  @Override
  public void unbind() {
    TodaysSendProductFragment target = this.target;
    target.txtDataNotFount = null;
    target.aviLoader = null;
    target.recyclerView = null;
    target.imageViewIconCalender = null;
    target.textViewFromDateTitle = null;
    target.imageViewIconLeftArrowFromDate = null;
    target.imageViewIconRightArrowFromDate = null;
    target.textViewToDateTitle = null;
    target.imageViewIconLeftArrowToDate = null;
    target.imageViewIconRightArrowToDate = null;
    target.radioInProgress = null;
    target.radioCompleted = null;
    target.radioGroupSelectStatus = null;
    target.buttonApplyFilter = null;
    target.linearLayoutFilterDelivery = null;
    target.mLayoutFilter = null;
    target.mEditTextSelectStoreName = null;
    target.recyclerViewStoreList = null;
    this.target = null;

    ((CompoundButton) progressRadioView).setOnCheckedChangeListener(null);
    progressRadioView = null;
    ((CompoundButton) setOnCheckedChanged).setOnCheckedChangeListener(null);
    setOnCheckedChanged = null;
    storeNameView.setOnTouchListener(null);
    storeNameView = null;
  }
}
