/*
 * Connects a SendProductAdapter.ViewHolder to its row by looking up seven view fields and giving
 * the quantity EditText three listeners. These forward focus changes, text changes and touches to
 * the holder's methods. The EditText is kept in a field together with the TextWatcher instance,
 * because removing a watcher needs the same object that was added. unbind nulls the fields,
 * detaches all three listeners and may be called once.
 */
package com.brirelix.module.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class SendProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SendProductAdapter.ViewHolder target;

    private View inwardValueView;
    private TextWatcher inwardValueWatcher;

    @SuppressLint({"ClickableViewAccessibility"})
    public SendProductAdapter$ViewHolder_ViewBinding(SendProductAdapter.ViewHolder target, View view) {
        this.target = target;

        target.mTextViewStatus = Utils.findRequiredViewAsType(view, R.id.mTextViewStatus, "field 'mTextViewStatus'", android.widget.TextView.class);
        target.imgProductImage = Utils.findRequiredViewAsType(view, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
        target.mTextViewProductName = Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewProductPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        // The quantity field is looked up once as a plain View and then cast, since it is both a
        // bound field and the source of three handlers.
        View inwardValueView = Utils.findRequiredView(view, R.id.mEditTextInwardValue, "field 'mEditTextInwardValue', method 'onInwardValueFocusChange', method 'onReturnValueChange', and method 'setOnTouchEdiTextView'");
        target.mEditTextInwardValue = Utils.castView(inwardValueView, R.id.mEditTextInwardValue, "field 'mEditTextInwardValue'", EditText.class);
        this.inwardValueView = inwardValueView;
        this.inwardValueView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onInwardValueFocusChange(p0, p1);
            }
        });
        // Only onTextChanged is forwarded; the before and after callbacks are left empty.
        this.inwardValueWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onReturnValueChange(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) this.inwardValueView).addTextChangedListener(this.inwardValueWatcher);
        // The holder's return value is passed straight back; when it is false the touch is not
        // consumed and the EditText still handles it, so tapping still focuses the field and
        // places the cursor.
        this.inwardValueView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        target.mTextViewProductQTY = Utils.findRequiredViewAsType(view, R.id.mTextViewProductQTY, "field 'mTextViewProductQTY'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SendProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws instead of nulling the fields
        // twice.
        this.target = null;

        target.mTextViewStatus = null;
        target.imgProductImage = null;
        target.mTextViewProductName = null;
        target.mTextViewProductPrice = null;
        target.mEditTextInwardValue = null;
        target.mTextViewProductQTY = null;
        target.mCheckBox = null;

        // Each listener is removed before the view reference is dropped, and
        // removeTextChangedListener needs the stored watcher instance to find it.
        inwardValueView.setOnFocusChangeListener(null);
        ((TextView) inwardValueView).removeTextChangedListener(inwardValueWatcher);
        inwardValueWatcher = null;
        inwardValueView.setOnTouchListener(null);
        inwardValueView = null;
    }
}
