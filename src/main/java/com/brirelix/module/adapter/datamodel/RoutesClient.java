/*
 * Links one client to a route through a mapping id, with the client's name and start and end times
 * as strings, read through getters only. Being Serializable, it can sit inside a serialized Routes
 * list.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;

public class RoutesClient implements Serializable {

    String route_client_mapping_id;
    String route_id;
    String client_id;
    String client_name;
    String start_time;
    String end_time;

    public String getRoute_client_mapping_id() {
        return route_client_mapping_id;
    }

    public String getRoute_id() {
        return route_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
