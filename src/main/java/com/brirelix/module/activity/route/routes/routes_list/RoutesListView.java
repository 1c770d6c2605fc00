/*
 * Callbacks through which RoutesListPresenter hands route and member lists and assignment results
 * to its screen; the int parameters are string resource ids.
 */
package com.brirelix.module.activity.route.routes.routes_list;

import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;

import java.util.ArrayList;

public interface RoutesListView {

    /**
     * Receives the loaded route list.
     * @param routesArrayList loaded routes
     */
    void setRouteList(ArrayList<Routes> routesArrayList);
    void setEmpList(ArrayList<Members> empList);
    void onError(int msg);
    void AssignRouteSuccess(int msg);

    void onNetConnectionError();

}
