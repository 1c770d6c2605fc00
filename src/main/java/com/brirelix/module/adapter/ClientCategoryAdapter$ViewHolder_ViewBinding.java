/*
 * Binds ClientCategoryAdapter.ViewHolder to its row. It stores the id text, the clickable label
 * and the row layout in the holder, and routes debounced clicks on the label to OnClickClientType.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Only the label is kept, because it is the one view with a listener to remove in unbind.
   */
  private View clickableTextView;

  public ClientCategoryAdapter$ViewHolder_ViewBinding(final ClientCategoryAdapter.ViewHolder target, View source) {
    View view;
    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'OnClickClientType'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    clickableTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickClientType(clicked);
      }
    });
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the listener stops the view from holding the holder through the anonymous listener.
    clickableTextView.setOnClickListener(null);
    clickableTextView = null;
  }
}
