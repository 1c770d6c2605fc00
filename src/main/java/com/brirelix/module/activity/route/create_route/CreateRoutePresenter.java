package com.brirelix.module.activity.route.create_route;

import com.brirelix.module.adapter.datamodel.Routes;

import java.util.ArrayList;

/**
 * Saves a route with its weekdays and clients; action 1 creates, 2 updates.
 */
public interface CreateRoutePresenter {
  void addRoute(String routeId, String routeName, String userId, String companyId,
                String action, String automatic, String sunday, String monday, String tuesday,
                String wednesday, String thursday, String friday, String saturday,
                ArrayList<Routes> routesList);
}
