/*
 * Connects HistoryRouteOrderReportFragment to its layout. Each required view is found by id, cast
 * into the fragment's field, and given listeners that forward to the fragment's handlers. The
 * employee and route fields get focus, text-change and touch listeners, the two date fields get
 * touch listeners only, and the Proceed button gets a debounced click listener. The views and text
 * watchers that carry listeners are kept in fields so unbind can detach them and then drop the
 * references.
 */
package com.brirelix.module.activity.reports.route_order_report;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HistoryRouteOrderReportFragment_ViewBinding implements Unbinder
{
   /**
    * Held only for unbind, which uses it to clear the listeners set on this view.
    */
   private View empNameView;

   /**
    * Kept because removeTextChangedListener needs the same watcher instance that was added.
    */
   private TextWatcher empNameWatcher;

   private View routeView;

   private TextWatcher routeWatcher;

   private View fromDateView;

   private View toDateView;

   private View proceedView;

   /**
    * Lint warns when setOnTouchListener is used on views that don't call performClick, and that
    * warning is suppressed for this constructor.
    */
   @SuppressLint("ClickableViewAccessibility")
   public HistoryRouteOrderReportFragment_ViewBinding(final HistoryRouteOrderReportFragment target, View source)
   {
      // The message names every binding on this id and is used in the error thrown when the view
      // is missing.
      View view = Utils.findRequiredView(source, R.id.mEditTextEmpName, "field 'mEditTextEmpName', method 'onFocusChange', method 'searchEmpName', and method 'setOnTouchEdiTextView'");
      target.mEditTextEmpName =
         Utils.castView(view, R.id.mEditTextEmpName, "field " +
                                            "'mEditTextEmpName'", EditText.class);
      empNameView = view;
      view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View p0, boolean p1)
         {
            // Both edit fields share one fragment handler, which tells them apart by view id.
            target.onFocusChange(p0, p1);
         }
      });
      // Only onTextChanged is forwarded; the other two callbacks do nothing.
      empNameWatcher = new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            target.searchEmpName(p0, p1, p2, p3);
         }

         @Override
         public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
         }

         @Override
         public void afterTextChanged(Editable p0) {
         }
      };
      ((TextView) view).addTextChangedListener(empNameWatcher);
      view.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View p0, MotionEvent p1) {
            // The fragment returns false, so the view's own touch handling still runs after the
            // forwarded call.
            return target.setOnTouchEdiTextView(p0, p1);
         }
      });
      target.etTextInputLayoutStore =
         Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutStore, "field " +
                                                    "'etTextInputLayoutStore'", TextInputLayout.class);
      target.recyclerView =
         Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
               RecyclerView.class);
      // The local view variable is reused for each view that needs listeners; each one is also
      // saved in its own field.
      view = Utils.findRequiredView(source, R.id.mEditTextRoute, "field 'mEditTextRoute', method 'onFocusChange', method 'searchRoute', and method 'setOnTouchEdiTextView'");
      target.mEditTextRoute =
         Utils.castView(view, R.id.mEditTextRoute, "field " +
                                          "'mEditTextRoute'", EditText.class);
      routeView = view;
      view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View p0, boolean p1)
         {
            target.onFocusChange(p0, p1);
         }
      });
      routeWatcher = new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            target.searchRoute(p0, p1, p2, p3);
         }

         @Override
         public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
         }

         @Override
         public void afterTextChanged(Editable p0) {
         }
      };
      ((TextView) view).addTextChangedListener(routeWatcher);
      view.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View p0, MotionEvent p1) {
            return target.setOnTouchEdiTextView(p0, p1);
         }
      });
      target.etTextInputLayoutRoute =
         Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutRoute, "field " +
                                                    "'etTextInputLayoutRoute'", TextInputLayout.class);
      target.recyclerViewRoute =
         Utils.findRequiredViewAsType(source, R.id.recyclerViewRoute, "field " +
                                               "'recyclerViewRoute'", RecyclerView.class);
      // Date fields get no focus or text listeners; a tap opens the picker through the shared
      // touch handler.
      view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
      target.mEdiTextFromDate =
         Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
      fromDateView = view;
      view.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View p0, MotionEvent p1) {
            return target.setOnTouchEdiTextView(p0, p1);
         }
      });
      view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
      target.mEditTextToDate =
         Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
      toDateView = view;
      view.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View p0, MotionEvent p1) {
            return target.setOnTouchEdiTextView(p0, p1);
         }
      });
      target.dateContainer =
         Utils.findRequiredViewAsType(source, R.id.dateContainer, "field 'dateContainer'",
               LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onClick'");
      target.mButtonProceed =
         Utils.castView(view, R.id.mButtonProceed, "field " +
                                          "'mButtonProceed'", Button.class);
      proceedView = view;
      // Debouncing drops a repeat click until the main thread has run again, so a double tap on
      // Proceed starts the activity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind()
   {
      // Detaches each listener set in the constructor, then clears the field. This relies on the
      // constructor having set every one of these fields.
      empNameView.setOnFocusChangeListener(null);

      ((TextView) empNameView).removeTextChangedListener(empNameWatcher);
      // The same instance was removed just above, so it can now be dropped.
      empNameWatcher = null;
      empNameView.setOnTouchListener(null);
      empNameView = null;
      routeView.setOnFocusChangeListener(null);

      ((TextView) routeView).removeTextChangedListener(routeWatcher);
      routeWatcher = null;
      routeView.setOnTouchListener(null);
      routeView = null;
      // The date fields only had touch listeners, so clearing those is enough.
      fromDateView.setOnTouchListener(null);
      fromDateView = null;
      toDateView.setOnTouchListener(null);
      toDateView = null;
      // Clears the debounced click listener so the fragment is no longer referenced from the
      // button.
      proceedView.setOnClickListener(null);
      proceedView = null;
   }
}
