/*
 * Holds one integer that Gson maps from the JSON field "logout".
 */
package com.brirelix.mvp.model;

import com.google.gson.annotations.SerializedName;

public class LoginSession {

    @SerializedName("logout")
    private int logout;

    public int getLogout() {
        return logout;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }
}
