/*
 * Connects SearchClientsActivity's seven view fields and three listeners to views found under the
 * given root, and undoes both in unbind. Clicks on the back arrow and the clear label go to
 * onClick through ButterKnife's debouncing listener, which drops rapid repeated clicks. Touches on
 * the hint label go to onTeamSelect, and the other four views are fields only. The three listener
 * views are kept in fields because unbind needs them to remove the listeners.
 */
package com.brirelix.module.activity.addclient;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchClientsActivity_ViewBinding implements Unbinder {
    private SearchClientsActivity target;

    private View backArrowView;
    private View clearView;
    private View searchHintView;

    /**
     * The lint suppression covers the touch listener, which forwards events without calling
     * performClick. Each lookup string names the field and the method, so a missing view or a view
     * of the wrong type fails with a message pointing at them.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SearchClientsActivity_ViewBinding(final SearchClientsActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.mTextViewBackArrow, "field 'mTextViewBackArrow' and method 'onClick'");
        target.mTextViewBackArrow = Utils.castView(view, R.id.mTextViewBackArrow, "field 'mTextViewBackArrow'", TextView.class);
        backArrowView = view;
        backArrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTextViewClear, "field 'mTextViewClear' and method 'onClick'");
        target.mTextViewClear = Utils.castView(view, R.id.mTextViewClear, "field 'mTextViewClear'", TextView.class);
        clearView = view;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.mEditTextSearchHint, "field 'mEditTextSearchHint' and method 'onTeamSelect'");
        target.mEditTextSearchHint = Utils.castView(view, R.id.mEditTextSearchHint, "field 'mEditTextSearchHint'", TextView.class);
        searchHintView = view;
        searchHintView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed only if onTeamSelect returns true, and it returns false.
                return target.onTeamSelect(v, event);
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        SearchClientsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second call fail at the check above. The fields are
        // cleared next, then the listeners are removed so the views no longer refer to the
        // activity.
        this.target = null;

        target.mTextViewBackArrow = null;
        target.mTextViewClear = null;
        target.mEditTextSearchHint = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.lblDataNotFound = null;
        target.aviLoader = null;

        backArrowView.setOnClickListener(null);
        backArrowView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        searchHintView.setOnTouchListener(null);
        searchHintView = null;
    }
}
