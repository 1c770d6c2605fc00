/*
 * Status and message strings, both read only.
 */
package com.brirelix.retrofit;

public class BetaPlanInfo {

    String status;
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
