/*
 * Connects ShipmentActivity's fields and handler methods to the views in its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the target;
 * a missing view or wrong type throws, and the description string names the field in that message.
 * It then forwards checked changes on both status buttons to onCheckedChange, and text changes and
 * touches on the store field to onClientNameChanged and setOnTouchEdiTextView. The
 * listener-bearing views and the watcher are kept so unbind can detach them later.
 */
package com.brirelix.module.activity.send_product;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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

public class ShipmentActivity_ViewBinding implements Unbinder {
  /**
   * These four fields exist only so unbind can reach the views and watcher it must detach.
   */
  private View radioInProgressView;
  private View radioCompletedView;
  private View storeNameView;
  private TextWatcher storeNameWatcher;
  /**
   * Suppresses the lint warning about setting a touch listener on a view without a performClick
   * call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ShipmentActivity_ViewBinding(final ShipmentActivity target, View source) {
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.imageViewIconCalender = Utils.findRequiredViewAsType(source, R.id.imageView_iconCalender, "field 'imageViewIconCalender'", ImageView.class);
    target.textViewFromDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_fromDateTitle, "field 'textViewFromDateTitle'", TextView.class);
    target.imageViewIconLeftArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowFromDate, "field 'imageViewIconLeftArrowFromDate'", ImageView.class);
    target.imageViewIconRightArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowFromDate, "field 'imageViewIconRightArrowFromDate'", ImageView.class);
    target.textViewToDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_toDateTitle, "field 'textViewToDateTitle'", TextView.class);
    target.imageViewIconLeftArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowToDate, "field 'imageViewIconLeftArrowToDate'", ImageView.class);
    target.imageViewIconRightArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowToDate, "field 'imageViewIconRightArrowToDate'", ImageView.class);
    target.radioGroupSelectStatus = Utils.findRequiredViewAsType(source, R.id.radioGroup_selectStatus, "field 'radioGroupSelectStatus'", RadioGroup.class);
    target.buttonApplyFilter = Utils.findRequiredViewAsType(source, R.id.button_apply_filter, "field 'buttonApplyFilter'", Button.class);
    target.linearLayoutFilterDelivery = Utils.findRequiredViewAsType(source, R.id.linearLayout_filterDelivery, "field 'linearLayoutFilterDelivery'", LinearLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.mLayoutFilter, "field 'mLayoutFilter'", RelativeLayout.class);
    // Finding and casting are split so the same view can get both the field and a listener.
    view = Utils.findRequiredView(source, R.id.radioInProgress, "field 'radioInProgress' and method 'onCheckedChange'");
    target.radioInProgress = Utils.castView(view, R.id.radioInProgress, "field 'radioInProgress'", RadioButton.class);
    radioInProgressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked flag is not passed on, so onCheckedChange reads isChecked itself; castParam
        // turns the CompoundButton into a RadioButton.
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioCompleted, "field 'radioCompleted' and method 'onCheckedChange'");
    target.radioCompleted = Utils.castView(view, R.id.radioCompleted, "field 'radioCompleted'", RadioButton.class);
    radioCompletedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    storeNameView = view;
    // Kept in a field because removeTextChangedListener needs this same instance.
    storeNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the during-change callback is forwarded; the before and after callbacks do nothing.
        target.onClientNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(storeNameWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The target's return value decides whether the touch is consumed; setOnTouchEdiTextView
        // returns false.
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);
  }

  /**
   * Detaches every listener set above and drops the stored views. The view fields assigned on the
   * target are left in place.
   */
  @Override
  public void unbind() {
    ((CompoundButton) radioInProgressView).setOnCheckedChangeListener(null);
    radioInProgressView = null;
    ((CompoundButton) radioCompletedView).setOnCheckedChangeListener(null);
    radioCompletedView = null;
    ((TextView) storeNameView).removeTextChangedListener(storeNameWatcher);
    storeNameWatcher = null;
    storeNameView.setOnTouchListener(null);
    storeNameView = null;
  }

}
