/*
 * Fills the activity's five @BindView fields when ButterKnife.bind(this) runs, looking each id up
 * in the source view. For an activity, the source view is the window's decor view, so binding must
 * follow setContentView. Each required lookup throws with the quoted field name if the id is
 * missing or if a typed view has another class. unbind leaves the fields assigned.
 */
package com.brirelix.module.activity.addclient;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ArtifactsPhotosListActivity_ViewBinding implements Unbinder {
  public ArtifactsPhotosListActivity_ViewBinding(ArtifactsPhotosListActivity 
      target, View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle,"field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,"field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1,"field 'lineView1'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container,"field 'toolbarContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,"field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
  }
}
