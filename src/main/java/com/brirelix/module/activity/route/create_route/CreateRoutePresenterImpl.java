/*
 * Turns the data a route screen collects into one JSON request, posts it with HttpRequestTask, and
 * passes the reply's status back through CreateRouteView. addRoute records the numeric action of
 * each request, so the onSuccess report carries the action of the latest request. An empty route
 * name is reported through onValidation, and no request is sent.
 */
package com.brirelix.module.activity.route.create_route;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Routes;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateRoutePresenterImpl implements CreateRoutePresenter, HttpRequestTask.RequestCallback {
  /**
   * Receives every outcome: validation, success, failure, parse error and lost connection.
   */
  CreateRouteView routeView;

  // action sent with the request: 1 = create, 2 = update
  private int lastAction = 1;

  public CreateRoutePresenterImpl(CreateRouteView routeView) {
    this.routeView = routeView;
  }

  /**
   * action must be a numeric string, because it is parsed before any other step. Every row in
   * routesList becomes one object in "routeClient", in list order, and each of those objects
   * repeats the shared company and employee ids.
   */
  @Override
  public void addRoute(String routeId, String routeName, String userId, String companyId,
                       String action, String automatic, String sunday, String monday, String tuesday,
                       String wednesday, String thursday, String friday, String saturday,
                       ArrayList<Routes> routesList) {
    JSONObject jsonObject = new JSONObject();
    lastAction = Integer.parseInt(action);
    try {
      if ("".equals(routeName)) {
        routeView.onValidation(R.string.enter_route_name);
      } else {
        jsonObject.put("routeId", routeId);
        jsonObject.put("routeName", routeName);
        jsonObject.put("companyId", companyId);
        jsonObject.put("empId", userId);
        jsonObject.put("action", action);
        jsonObject.put("autoFlag", automatic);
        jsonObject.put("sunday", sunday);
        jsonObject.put("monday", monday);
        jsonObject.put("tuesday", tuesday);
        jsonObject.put("wednesday", wednesday);
        jsonObject.put("thursday", thursday);
        jsonObject.put("friday", friday);
        jsonObject.put("saturday", saturday);

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < routesList.size(); i++) {
          JSONObject object = new JSONObject();

          object.put("routeId", routesList.get(i).getRouteId());
          object.put("companyId", companyId);
          object.put("empId", userId);
          object.put("client_id", routesList.get(i).getClient_id());
          object.put("route_date", routesList.get(i).getRoute_date());
          object.put("start_time", routesList.get(i).getStart_time());
          object.put("end_time", routesList.get(i).getEnd_time());
          object.put("action", routesList.get(i).getAction());

          jsonArray.put(object);
        }
        jsonObject.put("routeClient", jsonArray);

        String url = "https://routes.example/api/route/createModifyRouteClient";
        String jsonString = jsonObject.toString();
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, jsonString, "POST", this);
        httpRequestTask.execute();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onNetConnectionError() {
    routeView.onNetConnectionError();
  }

  /**
   * The status is matched without regard to case. "success" reports the stored action, and
   * "failed" calls onFailed. Any other status produces no callback. A missing "status" key or a
   * body that is not JSON calls onError.
   */
  @Override
  public void onResponse(String result) {
    try {
      JSONObject jsonObject = new JSONObject(result);
      String status = jsonObject.getString("status");
      if (status.equalsIgnoreCase("success")) {
        routeView.onSuccess(lastAction);
      } else if (status.equalsIgnoreCase("failed")) {
        routeView.onFailed();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      routeView.onError();
    }
  }
}
