/*
 * Holds one ordered product's name and its price, per-item price, tax amount and total amount, all
 * as Strings. Each of the five fields has only a plain getter and setter, so nothing computes the
 * total from price and tax; callers must set each value themselves.
 */
package com.brirelix.module.adapter.datamodel;

public class ProductOrder {
    String productTaxAmount;
    String productName;
    String productPrice;
    String productItemPrice;

    public String getProductItemPrice() {
        return productItemPrice;
    }

    public void setProductItemPrice(String productItemPrice) {
        this.productItemPrice = productItemPrice;
    }

    public String getProductTotalAmount() {
        return productTotalAmount;
    }

    public void setProductTotalAmount(String productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    /**
     * Declared after its accessors, which Java allows with no change in behaviour.
     */
    String productTotalAmount;


    public String getProductTaxAmount() {
        return productTaxAmount;
    }

    public void setProductTaxAmount(String productTaxAmount) {
        this.productTaxAmount = productTaxAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }





}
