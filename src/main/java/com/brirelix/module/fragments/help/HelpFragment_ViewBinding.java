/*
 * Wires the help layout's watch-video view to HelpFragment.onClick when the fragment binds. A
 * debouncing listener is used, so rapid repeated taps collapse into a single call.
 */
package com.brirelix.module.fragments.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private View watchVideoButton;

  public HelpFragment_ViewBinding(final HelpFragment target, View view) {
    // This throws if the inflated layout lacks mButtonWatchVideo. The string names the bound
    // method in that error message.
    watchVideoButton = Utils.findRequiredView(view, R.id.mButtonWatchVideo, "method 'onClick'");
    watchVideoButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    
  }
}
