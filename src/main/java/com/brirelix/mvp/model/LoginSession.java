package com.brirelix.mvp.model;

import j5.c_2;

/**
 * Holds a single int, logout, which is 0 until set.
 */
public class LoginSession {

    @c_2("logout")
    private int logout;

    public int getLogout() {
        return logout;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }
}
