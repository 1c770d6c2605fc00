package com.brirelix.module.activity.expenses;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Connects ExpensesDetailsActivity's view fields to the views in its inflated layout and routes
 * clicks to its onViewClicked. The constructor looks up each view by id, failing if any required
 * view is missing or has the wrong type. It keeps the three clickable views so unbind can detach
 * their listeners. unbind then nulls every field on the activity and releases the listeners, after
 * which this binding cannot be used again.
 */
public class ExpensesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private ExpensesDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed here.
     */
    private View billImageClickView;
    private View approveClickView;
    private View rejectClickView;

    public ExpensesDetailsActivity_ViewBinding(final ExpensesDetailsActivity target, View source) {
        this.target = target;


        // Each lookup throws, naming the quoted field in its message, if the id is absent or the
        // view has another type, so the layout and the fields must stay in step.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
        target.expensesDateTextView = Utils.findRequiredViewAsType(source, R.id.expenses_date_text_view, "field 'expensesDateTextView'", TextView.class);
        target.expensesDiscribtionTextView = Utils.findRequiredViewAsType(source, R.id.expenses_discribtion_text_view, "field 'expensesDiscribtionTextView'", TextView.class);
        target.labelAmount = Utils.findRequiredViewAsType(source, R.id.label_amount, "field 'labelAmount'", TextView.class);
        target.txtExpensesAmount = Utils.findRequiredViewAsType(source, R.id.txtExpensesAmount, "field 'txtExpensesAmount'", TextView.class);

        // Views that both fill a field and take clicks are found once as a plain View, then cast
        // for the field.
        View view = Utils.findRequiredView(source, R.id.bill_image_view, "field 'billImageView' and method 'onViewClicked'");
        target.billImageView = Utils.castView(view, R.id.bill_image_view, "field 'billImageView'", ImageView.class);
        billImageClickView = view;
        // The debouncing listener collapses rapid repeat taps into one call before forwarding to
        // onViewClicked.
        billImageClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        target.expenseDiscribtionInputEditText = Utils.findRequiredViewAsType(source, R.id.expense_discribtion_input_edit_text, "field 'expenseDiscribtionInputEditText'", TextInputEditText.class);
        target.mTextInputLayoutComment = Utils.findRequiredViewAsType(source, R.id.mTextInputLayoutComment, "field 'mTextInputLayoutComment'", TextInputLayout.class);


        view = Utils.findRequiredView(source, R.id.approve_button, "field 'approveButton' and method 'onViewClicked'");
        target.approveButton = Utils.castView(view, R.id.approve_button, "field 'approveButton'", Button.class);
        approveClickView = view;
        approveClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.reject_button, "field 'rejectButton' and method 'onViewClicked'");
        target.rejectButton = Utils.castView(view, R.id.reject_button, "field 'rejectButton'", Button.class);
        rejectClickView = view;
        rejectClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // progressBar and layoutButtons are swapped by onViewClicked and by the save callbacks.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layoutButtons, "field 'layoutButtons'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        ExpensesDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.userNameTextView = null;
        target.expensesDateTextView = null;
        target.expensesDiscribtionTextView = null;
        target.labelAmount = null;
        target.txtExpensesAmount = null;
        target.billImageView = null;
        target.progressBar4 = null;
        target.expenseDiscribtionInputEditText = null;
        target.mTextInputLayoutComment = null;
        target.approveButton = null;
        target.rejectButton = null;
        target.progressBar = null;
        target.layoutButtons = null;

        // Listeners are cleared so these views no longer reach the activity through them.
        billImageClickView.setOnClickListener(null);
        billImageClickView = null;
        approveClickView.setOnClickListener(null);
        approveClickView = null;
        rejectClickView.setOnClickListener(null);
        rejectClickView = null;
    }
}
