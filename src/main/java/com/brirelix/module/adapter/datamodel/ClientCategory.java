/*
 * A client category's id and name, readable through getters only.
 */
package com.brirelix.module.adapter.datamodel;

public class ClientCategory {

    String id;
    String category;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }
}
