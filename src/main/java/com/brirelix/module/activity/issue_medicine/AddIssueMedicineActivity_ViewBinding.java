/*
 * Connects the views of AddIssueMedicineActivity to its fields by resource id, and sends touch,
 * text and click events to its handler methods. The store-name and warehouse-name EditTexts each
 * get a TextWatcher and a touch listener. The save button and both radio buttons get debounced
 * click listeners. Each view that has a listener is stored in a field so unbind can detach the
 * listener and release the view.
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

/**
 * Binds the views of AddIssueMedicineActivity by the ids of its @BindView fields and wires its
 * @OnClick, @OnTextChanged and @OnTouch handlers. The views that get listeners are kept so unbind
 * can detach them.
 */
public class AddIssueMedicineActivity_ViewBinding implements Unbinder {
    /**
     * The watcher has to be stored because removeTextChangedListener only removes the same
     * instance that was added.
     */
    private TextWatcher selectStoreNameWatcher;
    private View selectStoreNameView;
    private View saveButtonView;
    private View radioStoreView;
    private View radioWareHouseView;
    private TextWatcher wareHouseNameWatcher;
    private View wareHouseNameView;

    /**
     * ButterKnife's findRequiredView and castView throw an IllegalStateException, naming the field
     * or method in the description string, if the id is absent from source or the view has another
     * type. A layout mismatch therefore fails here and not later.
     */
    @SuppressLint("ClickableViewAccessibility")
    public AddIssueMedicineActivity_ViewBinding(final AddIssueMedicineActivity target, View source) {
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTextViewCurrentDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrentDate, "field 'mTextViewCurrentDate'", TextView.class);
        View view;
        // This one view fills a field and also drives two handlers, so it is looked up once as a
        // plain View and then cast.
        view = Utils.findRequiredView(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
        target.mEditTextSelectStoreName = Utils.castView(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
        selectStoreNameView = view;
        // Only onTextChanged is forwarded, with all four of its arguments; the before and after
        // callbacks are empty.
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
        // The handler's return value is passed straight back, so returning true consumes the touch
        // and stops the EditText's own handling of it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops later clicks until a re-enable that it posts to the main
        // thread has run. A fast double tap therefore calls onViewClicked only once.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", LinearLayout.class);
        target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.homeProgressBar = Utils.findRequiredViewAsType(source, R.id.homeProgressBar, "field 'homeProgressBar'", ProgressBar.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.mTextViewReferCode = Utils.findRequiredViewAsType(source, R.id.mTextViewReferCode, "field 'mTextViewReferCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRadioStore, "field 'mRadioStore' and method 'onRadioButtonClicked'");
        target.mRadioStore = Utils.castView(view, R.id.mRadioStore, "field 'mRadioStore'", RadioButton.class);
        radioStoreView = view;
        radioStoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a RadioButton and throws with the
                // method name if it is not. Both radio buttons call this same handler, which can
                // tell them apart by the view it receives.
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mRadioWareHouse, "field 'mRadioWareHouse' and method 'onRadioButtonClicked'");
        target.mRadioWareHouse = Utils.castView(view, R.id.mRadioWareHouse, "field 'mRadioWareHouse'", RadioButton.class);
        radioWareHouseView = view;
        radioWareHouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        // The warehouse-name field is wired the same way as the store-name field, but its text
        // changes go to onWareHouseNameChanged while touches use the same touch handler.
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
        target.mEditTextOrderName = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderName, "field 'mEditTextOrderName'", EditText.class);
        target.recyclerViewOrderListList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderListList, "field 'recyclerViewOrderListList'", RecyclerView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    /**
     * Detaches each listener that was added and drops the stored view references, so the listeners
     * no longer reach the activity. The target's view fields stay assigned.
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
