package com.brirelix.retrofit;

import com.brirelix.module.adapter.datamodel.Routes;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of route/getRouteList: the routes, besides the common reply fields of Response.
 */
public class RouteResponse extends Response {

    @SerializedName("RouteList")
    ArrayList<Routes> routesArrayList;

    public ArrayList<Routes> getRoutesArrayList() {
        return routesArrayList;
    }
}
