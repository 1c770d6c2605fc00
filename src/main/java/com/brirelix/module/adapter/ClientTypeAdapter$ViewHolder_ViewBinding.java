/*
 * Binds a client-type row's three views into the holder and sends debounced clicks on the text
 * view to OnClickClientType. The clicked view is also kept in a private field, so unbind can
 * remove its listener after clearing the holder's fields. unbind can run only once: after it has
 * set the target to null, a second call throws IllegalStateException.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClientTypeAdapter.ViewHolder target;

    private View viewTextView;

    public ClientTypeAdapter$ViewHolder_ViewBinding(final ClientTypeAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        View view;
        // Fails at once, naming the field and method, if the row layout lacks this id; the same
        // view serves as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'OnClickClientType'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        viewTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickClientType(v);
            }
        });
        target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClientTypeAdapter.ViewHolder target = this.target;
        // The null target is what marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewEmployeeId = null;
        target.textView = null;
        target.itemViewLayout = null;

        // The listener captures the holder, so removing it drops the view's reference to the
        // holder.
        viewTextView.setOnClickListener(null);
        viewTextView = null;
    }
}
