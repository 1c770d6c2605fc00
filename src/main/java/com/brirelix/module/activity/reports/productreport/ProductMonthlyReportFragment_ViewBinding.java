/*
 * Connects ProductMonthlyReportFragment to its layout: the constructor looks up each view by id,
 * assigns it to the matching fragment field and attaches focus, text, touch and click listeners
 * that forward to the fragment's handler methods. The views and text watchers that receive
 * listeners are also kept in fields of this class so that unbind can detach them later. unbind
 * clears the fragment's view fields and those listeners, and a second call on the same binding
 * throws.
 */
package com.brirelix.module.activity.reports.productreport;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ProductMonthlyReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProductMonthlyReportFragment target;

  /**
   * Each View field keeps a view that got listeners, and each TextWatcher field the exact watcher
   * instance, since removeTextChangedListener needs that same instance to detach it.
   */
  private View storeNameView;
  private TextWatcher storeNameTextWatcher;
  private View productGroupView;
  private TextWatcher productGroupTextWatcher;
  private View memberNameView;
  private TextWatcher memberNameTextWatcher;
  private View toDateView;
  private View fromDateView;
  private View proceedButtonView;
  private View teamView;
  private TextWatcher teamTextWatcher;

  /**
   * The lint check is suppressed because touch listeners are attached to these views without a
   * performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ProductMonthlyReportFragment_ViewBinding(final ProductMonthlyReportFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, naming the field from the description string.
    target.lblTeam = Utils.findRequiredViewAsType(source, R.id.lblTeam, "field 'lblTeam'", TextView.class);
    // The store field gets three listeners, all routed to the fragment: focus loss hides its list,
    // each text change filters, and each touch goes to the shared touch handler.
    view = Utils.findRequiredView(source, R.id.mEditTextStoreName, "field 'mEditTextStoreName', method 'hideListOnFocusLoss', method 'searchStoreName', and method 'setOnTouchEdiTextView'");
    target.mEditTextStoreName = Utils.castView(view, R.id.mEditTextStoreName, "field 'mEditTextStoreName'", EditText.class);
    storeNameView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged forwards to the fragment; the before and after hooks are left empty.
    storeNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchStoreName(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(storeNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's false return is passed through, so the EditText's own touch handling still
        // runs.
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.etInputLayout1 = Utils.findRequiredViewAsType(source, R.id.etInputLayout1, "field 'etInputLayout1'", TextInputLayout.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerViewStore, "field 'recyclerViewStore'", RecyclerView.class);
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    // The product group field is wired exactly like the store field, with searchProductCategory as
    // its text handler.
    view = Utils.findRequiredView(source, R.id.mEditTextProductGroup, "field 'mEditTextProductGroup', method 'hideListOnFocusLoss', method 'searchProductCategory', and method 'setOnTouchEdiTextView'");
    target.mEditTextProductGroup = Utils.castView(view, R.id.mEditTextProductGroup, "field 'mEditTextProductGroup'", EditText.class);
    productGroupView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    productGroupTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchProductCategory(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(productGroupTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.etInputLayout2 = Utils.findRequiredViewAsType(source, R.id.etInputLayout2, "field 'etInputLayout2'", TextInputLayout.class);
    target.recyclerViewProductGroup = Utils.findRequiredViewAsType(source, R.id.recyclerViewProductGroup, "field 'recyclerViewProductGroup'", RecyclerView.class);
    // The member field is wired the same way, with onTeamMemberSearch as its text handler.
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    memberNameView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    memberNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamMemberSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(memberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.etInputLayout3 = Utils.findRequiredViewAsType(source, R.id.etInputLayout3, "field 'etInputLayout3'", TextInputLayout.class);
    target.recyclerViewMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembers, "field 'recyclerViewMembers'", RecyclerView.class);
    // The date fields get only a touch listener, with no focus or text handlers, since they are
    // filled by the date callbacks.
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    fromDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onViewClicked'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    proceedButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap opens the details screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The team field is wired like the store field, with onTeamNameSearch as its text handler.
    view = Utils.findRequiredView(source, R.id.mEditTextTeam, "field 'mEditTextTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeam = Utils.castView(view, R.id.mEditTextTeam, "field 'mEditTextTeam'", EditText.class);
    teamView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    teamTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamNameSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(teamTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    // These two lookups come last; the order is free because nothing reads them while binding
    // runs.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.etInputLayout4 = Utils.findRequiredViewAsType(source, R.id.etInputLayout4, "field 'etInputLayout4'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ProductMonthlyReportFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment keeps no reference to the views after unbinding.
    target.lblTeam = null;
    target.mEditTextStoreName = null;
    target.etInputLayout1 = null;
    target.recyclerViewStore = null;
    target.lblTeamMember = null;
    target.mEditTextProductGroup = null;
    target.etInputLayout2 = null;
    target.recyclerViewProductGroup = null;
    target.mEditTextMemberName = null;
    target.etInputLayout3 = null;
    target.recyclerViewMembers = null;
    target.mEdiTextFromDate = null;
    target.mEditTextToDate = null;
    target.mButtonProceed = null;
    target.mEditTextTeam = null;
    target.recyclerViewTeam = null;
    target.etInputLayout4 = null;

    // Listeners come off through the saved views because the fragment's fields were nulled above,
    // and the saved watcher instances let removeTextChangedListener find the ones that were added.
    storeNameView.setOnFocusChangeListener(null);
    ((TextView) storeNameView).removeTextChangedListener(storeNameTextWatcher);
    storeNameTextWatcher = null;
    storeNameView = null;
    productGroupView.setOnFocusChangeListener(null);
    ((TextView) productGroupView).removeTextChangedListener(productGroupTextWatcher);
    productGroupTextWatcher = null;
    productGroupView = null;
    memberNameView.setOnFocusChangeListener(null);
    ((TextView) memberNameView).removeTextChangedListener(memberNameTextWatcher);
    memberNameTextWatcher = null;
    memberNameView = null;
    // The date views had only a touch listener attached, so that listener is the one cleared for
    // them.
    fromDateView.setOnTouchListener(null);
    fromDateView = null;
    toDateView.setOnTouchListener(null);
    toDateView = null;
    // Dropping the click listener releases the anonymous listener that holds the fragment
    // reference.
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
    teamView.setOnFocusChangeListener(null);
    ((TextView) teamView).removeTextChangedListener(teamTextWatcher);
    teamTextWatcher = null;
    teamView = null;
  }
}
