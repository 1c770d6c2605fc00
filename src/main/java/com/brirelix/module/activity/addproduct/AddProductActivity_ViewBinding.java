/*
 * Connects the add-product screen's layout views to fields of AddProductActivity and forwards
 * their events to its handler methods. The constructor looks up each view in source by id, casts
 * it to the expected widget type and assigns it to the activity. The category, GST and unit fields
 * each get a focus listener, a text watcher and a touch listener. Four clickable views all send
 * clicks to onViewClicked. The constructor must run after the activity's layout is in place,
 * because every lookup here is required.
 */
package com.brirelix.module.activity.addproduct;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Views that got listeners are kept here, together with the three text watchers, so this binding
   * holds a reference to each of them.
   */
  private View categoryView;
  private TextWatcher categoryTextWatcher;
  private View gstView;
  private TextWatcher gstTextWatcher;
  private View unitView;
  private TextWatcher unitTextWatcher;
  private View selectImageView;
  private View addCategoryView;
  private View updateView;
  private View clientWiseView;

  /**
   * Suppresses the lint warning raised when an OnTouchListener is set on a view whose touch
   * handling never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    View view;
    // The lookup and the cast are separate steps because the untyped view is also needed for the
    // listeners below; the string only describes the binding in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.mEditTextProductCategory, "field 'mEditTextProductCategory', method 'hideListOnFocusLoss', method 'searchProductCategory', and method 'setOnTouchEdiTextView'");
    target.mEditTextProductCategory = Utils.castView(view, R.id.mEditTextProductCategory, "field 'mEditTextProductCategory'", EditText.class);
    this.categoryView = view;
    // The category, GST and unit fields all send focus changes to hideListOnFocusLoss. The
    // handler gets the view as its first argument, so it must use that view to tell the three
    // fields apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged is forwarded. searchProductCategory gets the standard TextWatcher values:
    // typing "a" after "Sp" gives text "Spa", start 2, before 0 and count 1.
    categoryTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchProductCategory(p0, p1, p2, p3);
      }
    };
    ((TextView)view).addTextChangedListener(categoryTextWatcher);
    // Whatever setOnTouchEdiTextView returns decides whether the touch is consumed. Returning true
    // stops the field's own touch handling, such as placing the cursor.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.mEditTextProductDescription = Utils.findRequiredViewAsType(source, R.id.mEditTextProductDescription, "field 'mEditTextProductDescription'", EditText.class);
    target.mEditTextProductSKU = Utils.findRequiredViewAsType(source, R.id.mEditTextProductSKU, "field 'mEditTextProductSKU'", EditText.class);
    target.mEditTextProductPrice = Utils.findRequiredViewAsType(source, R.id.mEditTextProductPrice, "field 'mEditTextProductPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mEditTextProductGST, "field 'mEditTextProductGST', method 'hideListOnFocusLoss', method 'searchGST', and method 'setOnTouchEdiTextView'");
    // Unlike the category field, the GST and unit fields must be AutoCompleteTextViews in the
    // layout, or castView fails.
    target.mEditTextProductGST = Utils.castView(view, R.id.mEditTextProductGST, "field 'mEditTextProductGST'", AutoCompleteTextView.class);
    this.gstView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    gstTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwarded in the same way as the category watcher, but to searchGST.
        target.searchGST(p0, p1, p2, p3);
      }
    };
    ((TextView)view).addTextChangedListener(gstTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextProductUnitOFMeasurement, "field 'mEditTextProductUnitOFMeasurement', method 'hideListOnFocusLoss', method 'searchUOM', and method 'setOnTouchEdiTextView'");
    target.mEditTextProductUnitOFMeasurement = Utils.castView(view, R.id.mEditTextProductUnitOFMeasurement, "field 'mEditTextProductUnitOFMeasurement'", AutoCompleteTextView.class);
    this.unitView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    unitTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwarded in the same way, to searchUOM.
        target.searchUOM(p0, p1, p2, p3);
      }
    };
    ((TextView)view).addTextChangedListener(unitTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgSelectProductImage, "field 'imgSelectProductImage' and method 'onViewClicked'");
    target.imgSelectProductImage = Utils.castView(view, R.id.imgSelectProductImage, "field 'imgSelectProductImage'", RelativeLayout.class);
    this.selectImageView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The image picker, add-category text, update button and client-wise text all call
        // onViewClicked, so that method has to branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    target.mEditTextProductName = Utils.findRequiredViewAsType(source, R.id.mEditTextProductName, "field 'mEditTextProductName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTextViewAddCategory, "field 'mTextViewAddCategory' and method 'onViewClicked'");
    target.mTextViewAddCategory = Utils.castView(view, R.id.mTextViewAddCategory, "field 'mTextViewAddCategory'", TextView.class);
    this.addCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewProductCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewProductCategory, "field 'recyclerViewProductCategory'", RecyclerView.class);
    target.recyclerViewUnitView = Utils.findRequiredViewAsType(source, R.id.recyclerViewUnitView, "field 'recyclerViewUnitView'", RecyclerView.class);
    target.recyclerViewGst = Utils.findRequiredViewAsType(source, R.id.recyclerViewGst, "field 'recyclerViewGst'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mButtonUpdate, "field 'mButtonUpdate' and method 'onViewClicked'");
    target.mButtonUpdate = Utils.castView(view, R.id.mButtonUpdate, "field 'mButtonUpdate'", Button.class);
    this.updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextViewClientWise, "field 'mTextViewClientWise' and method 'onViewClicked'");
    target.mTextViewClientWise = Utils.castView(view, R.id.mTextViewClientWise, "field 'mTextViewClientWise'", TextView.class);
    this.clientWiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
    // A missing id or a view of the wrong type anywhere in this constructor throws, and any fields
    // later in the sequence stay unbound.
    target.mEditTextRetailerPercentage = Utils.findRequiredViewAsType(source, R.id.mEditTextRetailerPercentage, "field 'mEditTextRetailerPercentage'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
