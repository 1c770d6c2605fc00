/*
 * Looks up each bound view of TrackTeamFragment by id in the inflated root, assigns it to the
 * matching field, and attaches listeners that call the fragment's handlers. ButterKnife.bind
 * creates it in onCreateView, and the fragment holds it as its Unbinder until onDestroyView;
 * mapView is not bound here.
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

/**
 * Binds TrackTeamFragment's fields to views and forwards text, touch and click events to its
 * methods. unbind detaches the text watcher, touch listener and click listener, and clears the
 * bound fields.
 */
public class TrackTeamFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so the binding stops referring to the fragment.
   */
  private TrackTeamFragment target;

  /**
   * Kept as a plain View so unbind can still remove the watcher and touch listener after
   * target.mSpinner has been set to null.
   */
  private View mSpinnerView;

  /**
   * Stored because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher mSpinnerTextWatcher;

  private View btnExtraMenuView;

  @SuppressLint("ClickableViewAccessibility")
  public TrackTeamFragment_ViewBinding(final TrackTeamFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the inflated layout, so each id below must be in fragment_track_team.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // One lookup serves the field and both handler methods.
    view = Utils.findRequiredView(source, R.id.mSpinner, "field 'mSpinner', method 'onTeamNameSearch', and method 'setOnTouchEdiTextView'");
    target.mSpinner = Utils.castView(view, R.id.mSpinner, "field 'mSpinner'", EditText.class);
    mSpinnerView = view;
    mSpinnerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded. It fires on every edit, including the fragment's own
        // setText in onTeamSelected.
        target.onTeamNameSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mSpinnerTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The fragment's return value decides whether the touch is consumed; it returns false.
        return target.setOnTouchEdiTextView(touchedView, event);
      }
    });
    target.searchHeaderLayout = Utils.findRequiredViewAsType(source, R.id.searchHeaderLayout, "field 'searchHeaderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnExtraMenu, "field 'btnExtraMenu' and method 'onClick'");
    target.btnExtraMenu = Utils.castView(view, R.id.btnExtraMenu, "field 'btnExtraMenu'", FloatingActionButton.class);
    btnExtraMenuView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap toggles the panels once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    target.mEditTextTeamMemberName = Utils.findRequiredViewAsType(source, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName'", EditText.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layoutOne, "field 'layoutOne'", LinearLayout.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layoutTwo, "field 'layoutTwo'", LinearLayout.class);
    target.mTextViewAllCount = Utils.findRequiredViewAsType(source, R.id.mTextViewAllCount, "field 'mTextViewAllCount'", TextView.class);
    target.mTextViewInProgressCount = Utils.findRequiredViewAsType(source, R.id.mTextViewInProgressCount, "field 'mTextViewInProgressCount'", TextView.class);
    target.layoutBottomBar = Utils.findRequiredViewAsType(source, R.id.layoutBottomBar, "field 'layoutBottomBar'", LinearLayout.class);
  }

  /**
   * A second call throws NullPointerException on the cleared target; the fragment calls it once,
   * in onDestroyView.
   */
  @Override
  public void unbind() {
    TrackTeamFragment target = this.target;
    this.target = null;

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

    ((TextView) mSpinnerView).removeTextChangedListener(mSpinnerTextWatcher);
    mSpinnerTextWatcher = null;
    mSpinnerView.setOnTouchListener(null);
    mSpinnerView = null;
    btnExtraMenuView.setOnClickListener(null);
    btnExtraMenuView = null;
  }
}
