/*
 * Connects TeamsTaskFragment to its inflated layout: the constructor looks up each view by id into
 * the fragment's fields, then attaches listeners that forward to the fragment's onClick,
 * setOnDateTouchEdiTextView, onTeamNameSearch and onTeamMemberSearch. The constructor needs the
 * layout to exist in source already. unbind undoes both steps once, detaching listeners before
 * clearing fields. The two id arrays drive both the wiring and the unwiring, which keeps them in
 * step.
 */
package com.brirelix.module.activity.assingtask;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

/**
 * Binds the team-tasks tab's views into TeamsTaskFragment and wires its clicks, touches and
 * text changes to the fragment's methods.
 */
public class TeamsTaskFragment_ViewBinding implements Unbinder {
    /**
     * Ids whose clicks go to the fragment's onClick; unbind walks the same array to detach them,
     * so an id added here is both wired and cleared.
     */
    private static final int[] CLICKS = {R.id.mBtnPrevious, R.id.mBtnNext, R.id.mBtnExpand, R.id.mButtonProceed, R.id.mButtonRemoveAll};
    /**
     * Ids whose touch events go to setOnDateTouchEdiTextView; like CLICKS, this array is walked
     * both when binding and in unbind.
     */
    private static final int[] TOUCHES = {R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextSelectTeam, R.id.mEditTextMemberName};

    /**
     * Set to null by unbind; a second unbind sees this and throws.
     */
    private TeamsTaskFragment target;
    /**
     * Kept so unbind can find the clicked and touched views again by id.
     */
    private View source;
    /**
     * Held so unbind can remove exactly the watchers it added to the two search fields.
     */
    private TextWatcher teamWatcher, memberWatcher;

    public TeamsTaskFragment_ViewBinding(final TeamsTaskFragment target, View source) {
        this.target = target;
        this.source = source;
        // Each lookup fails with an exception naming the quoted field if the id is absent or of
        // another type, so a layout missing any of these views stops binding here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.mBtnPrevious = Utils.findRequiredViewAsType(source, R.id.mBtnPrevious, "field 'mBtnPrevious'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.mEdiTextFromDate = Utils.findRequiredViewAsType(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
        target.mEditTextToDate = Utils.findRequiredViewAsType(source, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
        target.mBtnExpand = Utils.findRequiredViewAsType(source, R.id.mBtnExpand, "field 'mBtnExpand'", Button.class);
        target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.mLayoutFilter, "field 'mLayoutFilter'", RelativeLayout.class);
        target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
        target.mEditTextSelectTeam = Utils.findRequiredViewAsType(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
        target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
        target.mEditTextMemberName = Utils.findRequiredViewAsType(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
        target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
        target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
        target.mButtonRemoveAll = Utils.findRequiredViewAsType(source, R.id.mButtonRemoveAll, "field 'mButtonRemoveAll'", Button.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
        for (int id : CLICKS) {
            // DebouncingOnClickListener drops repeated clicks that arrive before the first one is
            // handled, so a quick double tap on Proceed calls onClick once.
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        for (int id : TOUCHES) {
            // The fragment's return value is passed through and decides whether the touch on the
            // date, team and member fields is consumed.
            Utils.findRequiredView(source, id, "method 'setOnDateTouchEdiTextView'").setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return target.setOnDateTouchEdiTextView(v, event);
                }
            });
        }
        // Only onTextChanged is forwarded; the Watcher base supplies empty before and after
        // callbacks.
        teamWatcher = new Watcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTeamNameSearch(s, start, before, count);
            }
        };
        target.mEditTextSelectTeam.addTextChangedListener(teamWatcher);
        memberWatcher = new Watcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTeamMemberSearch(s, start, before, count);
            }
        };
        target.mEditTextMemberName.addTextChangedListener(memberWatcher);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Watchers are detached while target's fields are still set; nulling the fields first
        // would leave nothing to call removeTextChangedListener on.
        target.mEditTextSelectTeam.removeTextChangedListener(teamWatcher);
        target.mEditTextMemberName.removeTextChangedListener(memberWatcher);
        for (int id : CLICKS) {
            // Looked up again through source because not every id has a bound field;
            // mButtonProceed, for one, has none.
            source.findViewById(id).setOnClickListener(null);
        }
        for (int id : TOUCHES) {
            source.findViewById(id).setOnTouchListener(null);
        }
        // Clearing each bound field lets the fragment drop its views; this list matches the
        // assignments in the constructor.
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.mBtnPrevious = null;
        target.mBtnNext = null;
        target.txtDataNotFount = null;
        target.aviLoader = null;
        target.mEdiTextFromDate = null;
        target.mEditTextToDate = null;
        target.mBtnExpand = null;
        target.mLayoutFilter = null;
        target.recyclerViewTeam = null;
        target.mEditTextSelectTeam = null;
        target.etTextInputLayoutTeamName = null;
        target.mEditTextMemberName = null;
        target.recyclerViewTeamMembers = null;
        target.etTextInputLayoutTeamMember = null;
        target.mButtonRemoveAll = null;
        target.calendarView = null;
        // Marks the binding as spent for the guard at the top of unbind.
        target = null;
    }

    /**
     * Empty before and after callbacks, so each watcher above only has to override onTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
