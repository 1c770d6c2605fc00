/*
 * Connects the fragment's ButterKnife fields and handlers to views in the given view tree, and
 * unbind undoes it. The constructor fetches each required view by id, casts it to the field's
 * type, and attaches a text watcher, touch listener or click listener that forwards to the
 * matching fragment method. The views and listeners are kept in fields so unbind can detach
 * exactly what was attached.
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

public class TrackVisitsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private TrackVisitsFragment target;

  private View extraMenuView;

  private View teamMemberNameView;

  private TextWatcher teamMemberNameTextWatcher;

  private View spinnerView;

  private TextWatcher spinnerTextWatcher;

  @SuppressLint("ClickableViewAccessibility")
  public TrackVisitsFragment_ViewBinding(final TrackVisitsFragment target, View source) {
    this.target = target;

    View view;
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // The description string goes into the exception ButterKnife throws when the id is missing
    // from the layout, naming every binding that needed this view.
    view = Utils.findRequiredView(source, R.id.mSpinner, "field 'mSpinner', method 'onTeamNameSearch', and method 'setOnTouchEdiTextView'");
    target.mSpinner = Utils.castView(view, R.id.mSpinner, "field 'mSpinner'", EditText.class);
    spinnerView = view;
    // Only onTextChanged forwards, so the fragment's search handlers see each change as it
    // happens, including changes made with setText.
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
    // Passes the fragment's return value back, so its false leaves the touch to the EditText.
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
    // ButterKnife's debouncing listener drops a second click that arrives before its posted
    // re-enable runs on the main thread, so a quick double tap toggles the panels once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtraMenuClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layoutOne, "field 'layoutOne'", LinearLayout.class);
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    // This field gets only a text watcher; no touch listener is attached to it.
    view = Utils.findRequiredView(source, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName' and method 'onTeamMemberSearch'");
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
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layoutTwo, "field 'layoutTwo'", LinearLayout.class);
    target.mTextViewAllCount = Utils.findRequiredViewAsType(source, R.id.mTextViewAllCount, "field 'mTextViewAllCount'", TextView.class);
    target.mTextViewInProgressCount = Utils.findRequiredViewAsType(source, R.id.mTextViewInProgressCount, "field 'mTextViewInProgressCount'", TextView.class);
    target.layoutBottomBar = Utils.findRequiredViewAsType(source, R.id.layoutBottomBar, "field 'layoutBottomBar'", LinearLayout.class);
    target.mTextViewCompleted = Utils.findRequiredViewAsType(source, R.id.mTextViewCompleted, "field 'mTextViewCompleted'", TextView.class);
    target.mTextViewPending = Utils.findRequiredViewAsType(source, R.id.mTextViewPending, "field 'mTextViewPending'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackVisitsFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.mSpinner = null;
    target.searchHeaderLayout = null;
    target.btnExtraMenu = null;
    target.recyclerView = null;
    target.layoutOne = null;
    target.lblTeamMember = null;
    target.mEditTextTeamMemberName = null;
    target.layoutTwo = null;
    target.mTextViewAllCount = null;
    target.mTextViewInProgressCount = null;
    target.layoutBottomBar = null;
    target.mTextViewCompleted = null;
    target.mTextViewPending = null;

    ((TextView) spinnerView).removeTextChangedListener(spinnerTextWatcher);
    spinnerTextWatcher = null;
    spinnerView.setOnTouchListener(null);
    spinnerView = null;
    extraMenuView.setOnClickListener(null);
    extraMenuView = null;
    ((TextView) teamMemberNameView).removeTextChangedListener(teamMemberNameTextWatcher);
    teamMemberNameTextWatcher = null;
    teamMemberNameView = null;
  }
}
