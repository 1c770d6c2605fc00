/*
 * A warehouse id and name with an opening balance as a string; only the balance can be changed
 * through this class.
 */
package com.brirelix.module.adapter.datamodel;

public class WareHouses {

    String id;
    String name;
    String openingBalance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }
}
