package member.module.activity.memberdashboard;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.brirelix.R;

public class MemberDashboardActivity_ViewBinding implements Unbinder {
  public MemberDashboardActivity_ViewBinding(MemberDashboardActivity target, View source) {
    target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.d(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.d(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.container = Utils.d(source, R.id.container, "field 'container'", FrameLayout.class);
    target.bottomNavigation = Utils.d(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
  }

}
