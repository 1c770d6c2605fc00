/*
 * Binds a letter row's text, layout and card into the holder's fields and nulls them in unbind,
 * which throws if the holder was already unbound.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AlphabetsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlphabetsAdapter.ViewHolder target;

  public AlphabetsAdapter$ViewHolder_ViewBinding(AlphabetsAdapter.ViewHolder holder, View view) {
    this.target = holder;

    holder.mTextViewAlphabet = Utils.findRequiredViewAsType(view, R.id.mTextViewAlphabet, "field 'mTextViewAlphabet'", TextView.class);
    holder.mLayout = Utils.findRequiredViewAsType(view, R.id.mLayout, "field 'mLayout'", RelativeLayout.class);
    holder.mCardView = Utils.findRequiredViewAsType(view, R.id.mCardView, "field 'mCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    AlphabetsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTextViewAlphabet = null;
    target.mLayout = null;
    target.mCardView = null;
  }
}
