/*
 * Wires the views of the medicine-issue edit screen into the fields of an
 * EditIssueMedicineActivity and routes user input back to its handler methods, in Butter Knife's
 * generated-binding form. The constructor looks up every view by id and assigns it. For the two
 * name EditTexts, the save button and the two radio buttons, it also attaches listeners that
 * forward events to the target. The view and listener references kept in this object's fields
 * exist so that unbind can detach those same listeners later. The constructor must therefore run
 * before unbind, and unbind clears those references.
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

public class EditIssueMedicineActivity_ViewBinding implements Unbinder {
    /**
     * The watcher instance is kept because removeTextChangedListener in unbind needs the same
     * object that was added.
     */
    private TextWatcher selectStoreNameWatcher;
    /**
     * Kept only so unbind can reach the view and detach its watcher and touch listener.
     */
    private View selectStoreNameView;
    private View saveButtonView;

    /**
     * The two radio views are held so unbind can clear their click listeners.
     */
    private View radioStoreView;
    private View radioWareHouseView;
    private TextWatcher wareHouseNameWatcher;
    private View wareHouseNameView;

    /**
     * The touch listeners below are set on EditTexts without a performClick call, which lint
     * reports as ClickableViewAccessibility, and this annotation silences that report.
     */
    @SuppressLint("ClickableViewAccessibility")
    public EditIssueMedicineActivity_ViewBinding(EditIssueMedicineActivity target, View source) {
        // Each findRequired lookup throws IllegalStateException, naming the quoted field, when the
        // id is absent from the inflated layout, so a layout missing any view fails here at bind
        // time.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
        View view;
        // One lookup serves the field and two handlers, so the description string names all three
        // for the error message.
        view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
        // castView checks that the view is an EditText, which is what makes the plain TextView
        // cast further down hold.
        target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
        selectStoreNameView = view;
        // Only onTextChanged is forwarded, with the whole new text and the changed range; typing
        // "c" after "ab" calls onClientNameChanged("abc", 2, 0, 1).
        selectStoreNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                target.onClientNameChanged(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(selectStoreNameWatcher);
        // Whatever setOnTouchEdiTextView returns is passed on: true consumes the event, so the
        // EditText's own touch handling (focus, cursor placement) does not run, while false lets
        // it run.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field name and the layout id are spelled differently, so a search for one will not
        // find the other.
        target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSoterList, "field 'recyclerViewStoreList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // The debouncing listener disables clicks until a re-enable posted with the first click
        // runs on the main thread, so a fast double tap reaches onViewClicked once.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
        target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        // The layout id ProgressBar is bound to the field homeProgressBar.
        target.homeProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'homeProgressBar'", ProgressBar.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRadioStore, "field 'mRadioStore' and method 'onRadioButtonClicked'");
        target.mRadioStore = Utils.castView(view, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
        radioStoreView = view;
        radioStoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to RadioButton and throws, naming doClick and
                // onRadioButtonClicked, if it is some other type.
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        // Both radio buttons call the same onRadioButtonClicked, so the target receives the button
        // itself and has to tell the two apart.
        view = Utils.findRequiredView(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse' and method 'onRadioButtonClicked'");
        target.mRadioWareHouse = Utils.castView(view, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
        radioWareHouseView = view;
        radioWareHouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        // Same arrangement as the store-name field, but text changes go to onWareHouseNameChanged,
        // while touches share setOnTouchEdiTextView.
        view = Utils.findRequiredView(source, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName', method 'onWareHouseNameChanged', and method 'setOnTouchEdiTextView'");
        target.mEditTextWareHouseName = Utils.castView(view, R.id.mEditTextWareHouseName, "field 'mEditTextWareHouseName'", EditText.class);
        wareHouseNameView = view;
        wareHouseNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                target.onWareHouseNameChanged(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(wareHouseNameWatcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        target.recyclerViewWareHouseList = Utils.findRequiredViewAsType(source, R.id.recyclerViewWareHouseList, "field 'recyclerViewWareHouseList'", RecyclerView.class);
        // The order-name EditText is bound as a field only, with no listener attached here.
        target.mEditTextOrderName = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
        target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    /**
     * Only the listeners and this binding's own references are released, and the fields assigned
     * on the target keep their views. Since the references are nulled, this should run once per
     * binding.
     */
    @Override
    public void unbind() {
        ((TextView) selectStoreNameView).removeTextChangedListener(selectStoreNameWatcher);
        selectStoreNameWatcher = null;
        selectStoreNameView.setOnTouchListener(null);
        selectStoreNameView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        radioStoreView.setOnClickListener(null);
        radioStoreView = null;
        radioWareHouseView.setOnClickListener(null);
        radioWareHouseView = null;
        ((TextView) wareHouseNameView).removeTextChangedListener(wareHouseNameWatcher);
        wareHouseNameWatcher = null;
        wareHouseNameView.setOnTouchListener(null);
        wareHouseNameView = null;
    }
}
