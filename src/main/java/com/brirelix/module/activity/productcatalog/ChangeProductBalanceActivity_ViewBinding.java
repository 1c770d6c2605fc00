/*
 * Connects a ChangeProductBalanceActivity to its layout through ButterKnife. The constructor finds
 * each required view under source, assigns it to target's fields, and attaches listeners that call
 * back into target. Both radio buttons send clicks to one method, onRadioButtonClicked. Both the
 * warehouse-name and store-name EditTexts send touches to one method, setOnTouchEdiTextView, while
 * their text changes go to onWareHouseNameChanged and onClientNameChanged. Save-button clicks
 * reach onViewClicked. Each view given a listener, and each watcher, is kept in a field so that
 * unbind can detach those same listeners.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Only listener-bearing views and watchers are held here. Every other view is stored only in
 * target and is untouched by unbind.
 */
public class ChangeProductBalanceActivity_ViewBinding implements Unbinder {
    /**
     * There is one field per listener-bearing view plus one per watcher. unbind nulls each of
     * these after detaching its listener.
     */
    private View radioStoreView;
    private View radioWareHouseView;
    private View selectStoreNameView;
    private TextWatcher selectStoreNameWatcher;
    private View wareHouseNameView;
    private TextWatcher wareHouseNameWatcher;
    private View saveButtonView;


    /**
     * Each required lookup throws IllegalStateException when its id is missing from source or has
     * the wrong type, so the whole binding fails fast. The SuppressLint annotation covers the lint
     * warning about the two touch listeners set below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ChangeProductBalanceActivity_ViewBinding(final ChangeProductBalanceActivity target, View source) {
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);
        target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);

        // The description names the field and the handler, so a missing radio id reports both
        // bindings in the exception message.
        View view = Utils.findRequiredView(source, R.id.mRadioStore, "field 'mRadioStore' and method 'onRadioButtonClicked'");
        target.mRadioStore = Utils.castView(view, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
        radioStoreView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so one rapid double tap triggers onRadioButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // castParam casts the clicked view to RadioButton and throws
                // IllegalStateException, naming doClick and onRadioButtonClicked, if it is another
                // type.
                target.onRadioButtonClicked(Utils.castParam(clickedView, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });

        // This button uses the same handler as mRadioStore, so onRadioButtonClicked must tell the
        // two apart from the RadioButton it receives.
        view = Utils.findRequiredView(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse' and method 'onRadioButtonClicked'");
        target.mRadioWareHouse = Utils.castView(view, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
        radioWareHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioButtonClicked(Utils.castParam(clickedView, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });

        // The warehouse-name EditText gets both a text watcher and a touch listener, the same pair
        // as the store-name field further down.
        view = Utils.findRequiredView(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
        target.mEditTextWareHouseName = Utils.castView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
        wareHouseNameView = view;
        // Only onTextChanged is forwarded to onWareHouseNameChanged. For example, pasting "abc"
        // into an empty field passes start 0, before 0 and count 3.
        wareHouseNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onWareHouseNameChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(wareHouseNameWatcher);
        // This touch callback is shared with the store-name field, so setOnTouchEdiTextView
        // receives the touched view to know which EditText it is. Returning true consumes the
        // event and skips the EditText's own onTouchEvent.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.setOnTouchEdiTextView(touchedView, event);
            }
        });

        // These order and warehouse lists and the toolbar views are bound as fields only, with no
        // listeners.
        target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
        target.mEditTextOrderName = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
        target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);

        // The local view variable is reused. selectStoreNameView keeps this EditText so unbind can
        // remove its watcher and touch listener.
        view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
        target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
        selectStoreNameView = view;
        // Only onTextChanged reaches onClientNameChanged. Replacing the whole of "ab" with "x"
        // passes start 0, before 2 and count 1.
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
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.setOnTouchEdiTextView(touchedView, event);
            }
        });

        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The id recyclerViewSoterList feeds the field recyclerViewStoreList, so the id and field
        // names differ when searching the layout.
        target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // Clicks reach onViewClicked through the same debouncing as the radio buttons, so repeat
        // taps before it re-enables are dropped.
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
    }

    /**
     * unbind clears every listener set in the constructor, removing each watcher by the stored
     * instance before nulling it. Target's view fields stay assigned. All stored fields end up
     * null, so a second call would throw NullPointerException.
     */
    @Override
    public void unbind() {
        radioStoreView.setOnClickListener(null);
        radioStoreView = null;
        radioWareHouseView.setOnClickListener(null);
        radioWareHouseView = null;

        ((TextView) wareHouseNameView).removeTextChangedListener(wareHouseNameWatcher);
        // The watcher is nulled only after removeTextChangedListener has used it. Nulling it first
        // would leave the listener attached.
        wareHouseNameWatcher = null;
        wareHouseNameView.setOnTouchListener(null);
        wareHouseNameView = null;

        ((TextView) selectStoreNameView).removeTextChangedListener(selectStoreNameWatcher);
        selectStoreNameWatcher = null;
        selectStoreNameView.setOnTouchListener(null);
        selectStoreNameView = null;

        // The save button is released last. Once its listener is null, its clicks no longer call
        // into target.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
