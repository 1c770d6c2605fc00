/*
 * Holds shared helpers for the route tests, built on the stub server's store from ServerTestBase.
 * One inserts an employee, one reads the signed-in user's id, and two reach a map and count its
 * markers.
 */
package com.brirelix.routes;

import android.app.Activity;
import android.view.View;

import com.brirelix.testsupport.ServerTestBase;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

/** Helpers for the routes part: an employee of the company, and the markers a map holds. */
abstract class RoutesTestBase extends ServerTestBase {

    /**
     * Inserts an employee whose lname is always "K" and whose password is "secret1", so list rows
     * show e.g. "Ravi K" and tests can sign in as that employee. Returns the id the store
     * assigned.
     */
    static String employee(String companyId, String fname, String email) {
        JsonObject e = server.store.insert("employee", Reply.obj("companyId", companyId, "fname", fname, "lname", "K",
                "email", email, "password", "secret1", "role", "Employee", "superEmpId", ""));
        return Store.text(e, "id");
    }

    static String userId(Activity a) {
        // Reads "USER_ID" from the app preferences, where signing in leaves it, and casts the
        // stored value to String.
        return (String) AppUtils.getPref(a, "USER_ID", 2);
    }

    static int markers(GoogleMap map) throws Exception {
        // The markers list is read through the private "markers" field by reflection, which needs
        // setAccessible before get.
        Field f = GoogleMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        return ((List<?>) f.get(map)).size();
    }

    static GoogleMap map(View root) {
        // The one-element array lets the callback lambda write the map. The method returns
        // whatever the callback stored by the time getMapAsync returns.
        final GoogleMap[] map = {null};
        ((MapView) root.findViewById(com.brirelix.R.id.mapView)).getMapAsync(m -> map[0] = m);
        return map[0];
    }
}
