/*
 * A client transaction header with id, date, warehouse, client and employee names and an opening
 * balance. Because it is Serializable, it can be passed between screens in an Intent extra.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;

public class ClientTransactionList implements Serializable {

    String tran_id;
    String tran_date;
    String warehouse_name;
    String client_name;
    String employee_name;
    String openingBalance;

    public String getTran_id() {
        return tran_id;
    }

    public String getTran_date() {
        return tran_date;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    /**
     * Opening balance is the one field this class lets callers change.
     */
    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }
}
