/*
 * An id and name pair, read only and null until filled.
 */
package com.brirelix.retrofit;

public class DistForCompany {

    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
