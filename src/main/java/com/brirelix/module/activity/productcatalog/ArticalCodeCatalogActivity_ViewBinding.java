/*
 * Connects an ArticalCodeCatalogActivity to its layout through ButterKnife. The constructor looks
 * up each required view under source, stores it in a field of target, and attaches listeners that
 * call back into target. Text changes and touches on the store-name EditText go to
 * onClientNameChanged and setOnTouchEdiTextView, and save-button clicks go to onViewClicked. The
 * views that carry listeners, and the text watcher, are kept here so that unbind can later detach
 * exactly those listeners. The constructor must run before target reads its view fields, and
 * unbind should follow it once.
 */
package com.brirelix.module.activity.productcatalog;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ArticalCodeCatalogActivity_ViewBinding implements Unbinder {
    /**
     * These fields keep the listener-bearing views and the watcher instance, because unbind needs
     * the same objects to detach them; views without listeners exist only in target's fields.
     */
    private View selectStoreNameView;
    private TextWatcher selectStoreNameWatcher;
    private View saveButtonView;


    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException, naming
     * the field, when the id is absent or the view has another type, so a mismatched layout fails
     * here rather than on first use. The SuppressLint annotation silences the lint warning about
     * setting a touch listener on a view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ArticalCodeCatalogActivity_ViewBinding(final ArticalCodeCatalogActivity target, View source) {
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
        // The description lists the field and both methods, so a failure message names every
        // binding that depends on this view.
        View view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");

        target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
        selectStoreNameView = view;
        // Only onTextChanged is forwarded. For example, typing one letter into an empty field
        // passes start 0, before 0 and count 1, and deleting the last character of "ab" passes
        // start 1, before 1 and count 0.
        selectStoreNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onClientNameChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(selectStoreNameWatcher);
        // The target's return value is passed straight back. A true result consumes the touch, so
        // the EditText's own onTouchEvent does not run for that event.
        selectStoreNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.setOnTouchEdiTextView(touchedView, event);
            }
        });


        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The layout id is spelled recyclerViewSoterList while the field is recyclerViewStoreList,
        // so search the layout by the id, not by the field name.
        target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
        // The local view variable is reused here; saveButtonView keeps the button so unbind can
        // clear its click listener.
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);

        target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);
        target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
        // The radio buttons, the radio group and the warehouse and order views get fields only. No
        // listener is set on them, so unbind has nothing of theirs to release.
        target.mRadioStore = Utils.findRequiredViewAsType(source, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
        target.mRadioWareHouse = Utils.findRequiredViewAsType(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mEditTextWareHouseName = Utils.findRequiredViewAsType(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
        target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
        target.mEditTextOrderName = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
        target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
    }

    /**
     * The watcher is removed before its reference is nulled, because removeTextChangedListener
     * needs the same instance. Target's view fields are left as they are. The stored fields become
     * null, so a second call would throw NullPointerException.
     */
    @Override
    public void unbind() {
        ((TextView) selectStoreNameView).removeTextChangedListener(selectStoreNameWatcher);
        selectStoreNameWatcher = null;
        selectStoreNameView.setOnTouchListener(null);
        selectStoreNameView = null;

        // This clears the debouncing click listener set in the constructor, so later clicks no
        // longer reach target.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
