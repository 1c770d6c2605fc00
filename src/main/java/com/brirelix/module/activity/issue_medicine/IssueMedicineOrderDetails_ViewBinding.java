/*
 * Binds the order-details screen's views to fields on IssueMedicineOrderDetails and forwards their
 * events to that class's handlers, using the same ids and handler names as the activity binding in
 * this package. Each view is looked up in the root view and cast to its field type. The store-name
 * and warehouse-name fields get a text watcher and a touch listener, while the save button and
 * both radio buttons get debounced click listeners. The interactive views and the watchers are
 * kept here so unbind can remove exactly those listeners. After that the object is spent, and a
 * second unbind throws.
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

public class IssueMedicineOrderDetails_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so unbind uses it as the marker that the bindings
     * are still in place.
     */
    private View storeNameView;
    private TextWatcher storeNameWatcher;
    private View saveButtonView;
    private View radioStoreView;
    private View radioWareHouseView;
    private View wareHouseNameView;
    /**
     * Stored so the same watcher instance can later be passed to removeTextChangedListener.
     */
    private TextWatcher wareHouseNameWatcher;

    /**
     * Suppresses lint's warning about onTouch listeners on views that never call performClick.
     * Build this only after the layout with all these ids is set on the target: any missing id or
     * mismatched view type throws IllegalStateException naming the field, so a layout change that
     * drops a view fails here rather than later.
     */
    @SuppressLint("ClickableViewAccessibility")
    public IssueMedicineOrderDetails_ViewBinding(final IssueMedicineOrderDetails orderDetails, View view) {
        orderDetails.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        orderDetails.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        orderDetails.mTextViewCurrentDate = Utils.findRequiredViewAsType(view, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
        // The description names the field and both handlers because this one view feeds all three;
        // the text appears in the exception message if the id is missing.
        View storeName = Utils.findRequiredView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
        orderDetails.mEditTextSelectStoreName = Utils.castView(storeName, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
        this.storeNameView = storeName;
        // Forwards only onTextChanged, passing the changed text, the start index, the number of
        // replaced characters and the number of new ones unchanged to onClientNameChanged.
        this.storeNameWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                orderDetails.onClientNameChanged(charSequence, start, before, count);
            }
        };
        ((TextView) this.storeNameView).addTextChangedListener(this.storeNameWatcher);
        // If setOnTouchEdiTextView returns true, the event is consumed and the EditText's default
        // touch handling is skipped; false lets focus and cursor placement go ahead.
        this.storeNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return orderDetails.setOnTouchEdiTextView(view, motionEvent);
            }
        });
        orderDetails.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
        orderDetails.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field recyclerViewStoreList comes from the id recyclerViewSoterList, so the id and
        // field spellings differ.
        orderDetails.recyclerViewStoreList = Utils.findRequiredViewAsType(view, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
        View saveButton = Utils.findRequiredView(view, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        orderDetails.mButtonSave = Utils.castView(saveButton, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        this.saveButtonView = saveButton;
        // One tap calls onViewClicked once. The debouncing listener blocks clicks on every
        // debounced view until a re-enable runnable posted to the main thread has run.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                orderDetails.onViewClicked(view);
            }
        });
        orderDetails.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
        orderDetails.mTextViewEmptyList = Utils.findRequiredViewAsType(view, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
        orderDetails.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        orderDetails.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        // homeProgressBar is looked up under the id ProgressBar.
        orderDetails.homeProgressBar = Utils.findRequiredViewAsType(view, R.id.ProgressBar, "field 'homeProgressBar'", ProgressBar.class);
        orderDetails.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        orderDetails.mTextViewReferCode = Utils.findRequiredViewAsType(view, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
        View radioStore = Utils.findRequiredView(view, R.id.mRadioStore, "field 'mRadioStore' and method 'onRadioButtonClicked'");
        orderDetails.mRadioStore = Utils.castView(radioStore, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
        this.radioStoreView = radioStore;
        radioStore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                orderDetails.onRadioButtonClicked(Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        View radioWareHouse = Utils.findRequiredView(view, R.id.mRadioWareHouse, "field 'mRadioWareHouse' and method 'onRadioButtonClicked'");
        orderDetails.mRadioWareHouse = Utils.castView(radioWareHouse, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
        this.radioWareHouseView = radioWareHouse;
        // Shares onRadioButtonClicked with the store radio button. castParam hands over the
        // clicked view as a RadioButton, so the handler tells the two apart by that argument.
        radioWareHouse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                orderDetails.onRadioButtonClicked(Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        View wareHouseName = Utils.findRequiredView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
        orderDetails.mEditTextWareHouseName = Utils.castView(wareHouseName, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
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
                orderDetails.onWareHouseNameChanged(charSequence, start, before, count);
            }
        };
        ((TextView) this.wareHouseNameView).addTextChangedListener(this.wareHouseNameWatcher);
        // Both name fields send touches to the same setOnTouchEdiTextView, which receives the
        // touched field as its view argument.
        this.wareHouseNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return orderDetails.setOnTouchEdiTextView(view, motionEvent);
            }
        });
        orderDetails.recyclerViewWareHouseList = Utils.findRequiredViewAsType(view, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
        orderDetails.mEditTextOrderName = Utils.findRequiredViewAsType(view, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
        orderDetails.recyclerViewOrderListList = Utils.findRequiredViewAsType(view, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
        // Bound as a field only; radio selections reach the handler through each button's click
        // listener, not through the group.
        orderDetails.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Only a repeated call finds this null, because the constructor sets it from a required
        // lookup and this branch nulls every held reference together.
        if (this.storeNameView != null) {
            ((TextView) this.storeNameView).removeTextChangedListener(this.storeNameWatcher);
            this.storeNameWatcher = null;
            this.storeNameView.setOnTouchListener(null);
            this.storeNameView = null;
            // Clearing each click listener drops the anonymous class's captured reference to
            // orderDetails.
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            this.radioStoreView.setOnClickListener(null);
            this.radioStoreView = null;
            this.radioWareHouseView.setOnClickListener(null);
            this.radioWareHouseView = null;
            ((TextView) this.wareHouseNameView).removeTextChangedListener(this.wareHouseNameWatcher);
            // Nulled only after removeTextChangedListener above has used it; passing null instead
            // would leave the watcher attached.
            this.wareHouseNameWatcher = null;
            this.wareHouseNameView.setOnTouchListener(null);
            this.wareHouseNameView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
