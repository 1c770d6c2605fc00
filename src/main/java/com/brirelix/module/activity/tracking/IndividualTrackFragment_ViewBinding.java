/*
 * Binds the fragment's annotated view fields and routes their events to its handlers, in the form
 * ButterKnife.bind uses. The constructor looks up each required view by id, casts it, and attaches
 * text watchers, touch listeners and a click listener. Views that carry listeners are kept in
 * fields so unbind can detach them. unbind nulls every view field on the fragment and may run only
 * once.
 */
package com.brirelix.module.activity.tracking;

import android.annotation.SuppressLint;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class IndividualTrackFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; once it is null, the bindings count as released.
   */
  private IndividualTrackFragment target;

  /**
   * Views that hold listeners are kept so unbind can remove exactly the listeners added here.
   */
  private View teamMemberNameView;

  private TextWatcher teamMemberNameTextWatcher;

  private View spinnerView;

  private TextWatcher spinnerTextWatcher;

  private View extraMenuView;

  @SuppressLint("ClickableViewAccessibility")
  public IndividualTrackFragment_ViewBinding(final IndividualTrackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout, using the description
    // string to name the field that failed.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSpinner, "field 'mSpinner', method 'onTeamNameSearch', and method 'setOnTouchEdiTextView'");
    target.mSpinner = Utils.castView(view, R.id.mSpinner, "field 'mSpinner'", EditText.class);
    spinnerView = view;
    // Only onTextChanged is forwarded, so the fragment sees each change as it happens; the before
    // and after callbacks do nothing.
    spinnerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamNameSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(spinnerTextWatcher);
    // Both EditTexts forward touches to the same fragment method, which tells them apart by view
    // id. Its return value is passed through, so false lets the EditText handle the touch too.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.searchHeaderLayout = Utils.findRequiredViewAsType(source, R.id.searchHeaderLayout, "field 'searchHeaderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnExtraMenu, "field 'btnExtraMenu' and method 'onExtraMenuClick'");
    target.btnExtraMenu = Utils.castView(view, R.id.btnExtraMenu, "field 'btnExtraMenu'", FloatingActionButton.class);
    extraMenuView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtraMenuClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName', method 'onTeamMemberSearch', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeamMemberName = Utils.castView(view, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName'", EditText.class);
    teamMemberNameView = view;
    teamMemberNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamMemberSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(teamMemberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layoutOne, "field 'layoutOne'", LinearLayout.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layoutTwo, "field 'layoutTwo'", LinearLayout.class);
    target.mTextViewAllCount = Utils.findRequiredViewAsType(source, R.id.mTextViewAllCount, "field 'mTextViewAllCount'", TextView.class);
    target.mTextViewInProgressCount = Utils.findRequiredViewAsType(source, R.id.mTextViewInProgressCount, "field 'mTextViewInProgressCount'", TextView.class);
    target.layoutBottomBar = Utils.findRequiredViewAsType(source, R.id.layoutBottomBar, "field 'layoutBottomBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndividualTrackFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After every bound field is nulled, the fragment must not touch these views until it binds
    // again.
    target.lblTitle = null;
    target.mSpinner = null;
    target.searchHeaderLayout = null;
    target.btnExtraMenu = null;
    target.recyclerView = null;
    target.lblTeamMember = null;
    target.mEditTextTeamMemberName = null;
    target.layoutOne = null;
    target.layoutTwo = null;
    target.mTextViewAllCount = null;
    target.mTextViewInProgressCount = null;
    target.layoutBottomBar = null;

    ((TextView) spinnerView).removeTextChangedListener(spinnerTextWatcher);
    // Together with removing the watcher, detaching the touch and click listeners stops the kept
    // views from calling into the fragment once it is unbound.
    spinnerTextWatcher = null;
    spinnerView.setOnTouchListener(null);
    spinnerView = null;
    extraMenuView.setOnClickListener(null);
    extraMenuView = null;
    ((TextView) teamMemberNameView).removeTextChangedListener(teamMemberNameTextWatcher);
    teamMemberNameTextWatcher = null;
    teamMemberNameView.setOnTouchListener(null);
    teamMemberNameView = null;
  }
}
