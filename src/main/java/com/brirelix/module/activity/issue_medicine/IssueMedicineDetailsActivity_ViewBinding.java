/*
 * Connects the views of the issue-medicine details screen to fields on
 * IssueMedicineDetailsActivity and sends their events to the activity's handlers. The constructor
 * looks each id up in the given root view and casts it to the field's type. For the two name
 * fields, the save button and the two radio buttons, it also attaches listeners that forward to
 * activity methods. It keeps references to those views and to the two text watchers so that unbind
 * can detach exactly the listeners it added. unbind may run only once; a second call throws.
 */
package com.brirelix.module.activity.issue_medicine;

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

public class IssueMedicineDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can detach the touch listener and text watcher from the store-name field;
     * null means the bindings have been cleared.
     */
    private View storeNameView;
    /**
     * Kept as a field because removeTextChangedListener needs the same watcher instance that was
     * added.
     */
    private TextWatcher storeNameWatcher;
    private View saveButtonView;
    private View radioStoreView;
    private View radioWareHouseView;
    private View wareHouseNameView;
    private TextWatcher wareHouseNameWatcher;

    /**
     * The annotation silences lint's warning about onTouch listeners on views that never call
     * performClick. Every lookup below is a required one, so a missing id or a view of the wrong
     * class throws IllegalStateException at once, with the quoted description in its message; bind
     * only after the layout holding all these ids is in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    public IssueMedicineDetailsActivity_ViewBinding(final IssueMedicineDetailsActivity issueMedicineDetailsActivity, View view) {
        issueMedicineDetailsActivity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        issueMedicineDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        issueMedicineDetailsActivity.mTextViewCurrentDate = Utils.findRequiredViewAsType(view, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
        // Looked up as a plain View first so the same object can be cast into the EditText field
        // and also receive the watcher and touch listener below.
        View storeName = Utils.findRequiredView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
        issueMedicineDetailsActivity.mEditTextSelectStoreName = Utils.castView(storeName, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
        this.storeNameView = storeName;
        // Only onTextChanged forwards; the before and after callbacks are empty. The activity gets
        // the new text, the start index, the number of replaced characters and the number of new
        // ones, unchanged.
        this.storeNameWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                issueMedicineDetailsActivity.onClientNameChanged(charSequence, start, before, count);
            }
        };
        ((TextView) this.storeNameView).addTextChangedListener(this.storeNameWatcher);
        // The activity's return value goes back to Android: true consumes the touch so the
        // EditText's own handling, such as focus and cursor placement, does not run; false lets it
        // continue.
        this.storeNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return issueMedicineDetailsActivity.setOnTouchEdiTextView(view, motionEvent);
            }
        });
        issueMedicineDetailsActivity.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
        issueMedicineDetailsActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field recyclerViewStoreList is filled from the id recyclerViewSoterList, so search
        // by the id's spelling when editing the layout.
        issueMedicineDetailsActivity.recyclerViewStoreList = Utils.findRequiredViewAsType(view, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
        View saveButton = Utils.findRequiredView(view, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        issueMedicineDetailsActivity.mButtonSave = Utils.castView(saveButton, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        this.saveButtonView = saveButton;
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until a re-enable runnable posted to the main thread runs. A double tap therefore calls
        // onViewClicked once.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                issueMedicineDetailsActivity.onViewClicked(view);
            }
        });
        issueMedicineDetailsActivity.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
        issueMedicineDetailsActivity.mTextViewEmptyList = Utils.findRequiredViewAsType(view, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
        issueMedicineDetailsActivity.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        issueMedicineDetailsActivity.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        // homeProgressBar is looked up under the id ProgressBar.
        issueMedicineDetailsActivity.homeProgressBar = Utils.findRequiredViewAsType(view, R.id.ProgressBar, "field 'homeProgressBar'", ProgressBar.class);
        issueMedicineDetailsActivity.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        issueMedicineDetailsActivity.mTextViewReferCode = Utils.findRequiredViewAsType(view, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
        View radioStore = Utils.findRequiredView(view, R.id.mRadioStore, "field 'mRadioStore' and method 'onRadioButtonClicked'");
        issueMedicineDetailsActivity.mRadioStore = Utils.castView(radioStore, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
        this.radioStoreView = radioStore;
        radioStore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam passes the clicked view on as a RadioButton and throws
                // IllegalStateException, naming the method and argument, if it is another type.
                issueMedicineDetailsActivity.onRadioButtonClicked(Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        View radioWareHouse = Utils.findRequiredView(view, R.id.mRadioWareHouse, "field 'mRadioWareHouse' and method 'onRadioButtonClicked'");
        issueMedicineDetailsActivity.mRadioWareHouse = Utils.castView(radioWareHouse, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
        this.radioWareHouseView = radioWareHouse;
        // Shares onRadioButtonClicked with the store radio button, so the activity must tell the
        // two apart by the RadioButton it receives.
        radioWareHouse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                issueMedicineDetailsActivity.onRadioButtonClicked(Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        // Bound like the store-name field, but its watcher forwards to onWareHouseNameChanged. Its
        // touch listener reuses setOnTouchEdiTextView, so that method gets touches from both
        // fields and can tell them apart only by its view argument.
        View wareHouseName = Utils.findRequiredView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
        issueMedicineDetailsActivity.mEditTextWareHouseName = Utils.castView(wareHouseName, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
        this.wareHouseNameView = wareHouseName;
        this.wareHouseNameWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                issueMedicineDetailsActivity.onWareHouseNameChanged(charSequence, start, before, count);
            }
        };
        ((TextView) this.wareHouseNameView).addTextChangedListener(this.wareHouseNameWatcher);
        this.wareHouseNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return issueMedicineDetailsActivity.setOnTouchEdiTextView(view, motionEvent);
            }
        });
        issueMedicineDetailsActivity.recyclerViewWareHouseList = Utils.findRequiredViewAsType(view, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
        issueMedicineDetailsActivity.mEditTextOrderName = Utils.findRequiredViewAsType(view, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
        issueMedicineDetailsActivity.recyclerViewOrderListList = Utils.findRequiredViewAsType(view, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
        // Bound as a field only; a radio selection reaches the activity through each button's own
        // click listener, not through a group listener.
        issueMedicineDetailsActivity.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // storeNameView doubles as the bound flag. The constructor sets it from a required lookup
        // and this branch nulls every held reference together, so checking this one field is
        // enough to catch a second call.
        if (this.storeNameView != null) {
            ((TextView) this.storeNameView).removeTextChangedListener(this.storeNameWatcher);
            // Nulled only after the watcher has been removed; removing a null reference would
            // leave the old watcher attached and calling into the activity.
            this.storeNameWatcher = null;
            this.storeNameView.setOnTouchListener(null);
            this.storeNameView = null;
            // Clearing each listener drops the anonymous class's captured reference to the
            // activity, so these views no longer point back to it.
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            this.radioStoreView.setOnClickListener(null);
            this.radioStoreView = null;
            this.radioWareHouseView.setOnClickListener(null);
            this.radioWareHouseView = null;
            ((TextView) this.wareHouseNameView).removeTextChangedListener(this.wareHouseNameWatcher);
            // As with the store-name field, the watcher is removed on the line above before this
            // field is nulled.
            this.wareHouseNameWatcher = null;
            this.wareHouseNameView.setOnTouchListener(null);
            this.wareHouseNameView = null;
            return;
        }
        // Reached only on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
