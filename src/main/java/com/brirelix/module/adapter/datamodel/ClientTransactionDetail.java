/*
 * One product line of a client transaction: product id and name, quantity, and an opening balance.
 */
package com.brirelix.module.adapter.datamodel;

public class ClientTransactionDetail {

    String product_name;
    String tran_qty;
    String openingBalance;
    String product_id;

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTran_qty() {
        return tran_qty;
    }

    /**
     * Quantity and opening balance are the only settable fields. Both are Strings, so edits keep
     * any number in text form.
     */
    public void setTran_qty(String tran_qty) {
        this.tran_qty = tran_qty;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }
}
