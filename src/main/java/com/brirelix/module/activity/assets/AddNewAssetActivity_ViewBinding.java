/*
 * Connects AddNewAssetActivity's fields and handlers to the views under a given root view. Each
 * field is found by id and cast to its declared type, and binding stops with an error quoting the
 * description if a view is missing or of another type. The asset type field and the save button
 * are kept in private fields and get listeners that forward touches to setOnTouchClientType and
 * clicks to setOnClick.
 */
package com.brirelix.module.activity.assets;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AddNewAssetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the asset type field that carries the touch listener.
   */
  private View viewAssetType;

  /**
   * Holds the save button that carries the click listener.
   */
  private View viewSave;

  /**
   * The annotation silences the lint warning raised when a touch listener is set without
   * performClick handling.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AddNewAssetActivity_ViewBinding(final AddNewAssetActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.mEdiTextAssetType, "field 'mEdiTextAssetType' and method 'setOnTouchClientType'");
    target.mEdiTextAssetType = Utils.castView(view, R.id.mEdiTextAssetType, "field 'mEdiTextAssetType'", EditText.class);
    viewAssetType = view;
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The activity's return value decides whether the touch is consumed; it returns false, so
        // the field's own touch handling still runs.
        return target.setOnTouchClientType(touchedView, event);
      }
    });
    target.mEdiTextCategoryType = Utils.findRequiredViewAsType(source, R.id.mEdiTextCategoryType, "field 'mEdiTextCategoryType'", EditText.class);
    target.mEdiTextBrandName = Utils.findRequiredViewAsType(source, R.id.mEdiTextBrandName, "field 'mEdiTextBrandName'", EditText.class);
    target.mEdiTextSize = Utils.findRequiredViewAsType(source, R.id.mEdiTextSize, "field 'mEdiTextSize'", EditText.class);
    target.mEdiTextDescription = Utils.findRequiredViewAsType(source, R.id.mEdiTextDescription, "field 'mEdiTextDescription'", EditText.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'setOnClick'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    viewSave = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, which
    // helps keep a quick double tap from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnClick(clickedView);
      }
    });
    target.recyclerViewAsset = Utils.findRequiredViewAsType(source, R.id.recyclerViewAsset, "field 'recyclerViewAsset'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
