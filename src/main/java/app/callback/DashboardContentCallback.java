/*
 * Listener that receives a list of DashboardContent items to display.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.DashboardContent;

import java.util.ArrayList;

public interface DashboardContentCallback {
    void showDashboardContentList(ArrayList<DashboardContent> contentList);
}
