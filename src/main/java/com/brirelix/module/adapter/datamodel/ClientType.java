/*
 * Carries pricing for one product under one client type: ids for company, product, client type and
 * customer price, a discount and a price for the customer and for the client, plus a flag and a
 * type string. Every field is a string with a plain getter and setter, so nothing here computes,
 * converts or compares values.
 */
package com.brirelix.module.adapter.datamodel;

public class ClientType {

    String companyId;
    String productId;
    /**
     * Three separate identifiers live here: client_type_id, id and customer_price_id. Setting one
     * never updates another, so code must pick the right one for the lookup it needs.
     */
    String client_type_id;
    String client_type;
    String id;
    /**
     * Discounts and prices are text, so arithmetic needs parsing first; for example "10" and
     * "10.00" compare unequal as strings even when they mean the same amount.
     */
    String customer_discount;
    String customer_price;
    String client_discount;
    String client_price;
    String flag;
    String type;
    String customer_price_id;

    public String getClient_discount() {
        return client_discount;
    }

    public String getClient_price() {
        return client_price;
    }

    public String getClient_type() {
        return client_type;
    }

    public String getClient_type_id() {
        return client_type_id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCustomer_discount() {
        return customer_discount;
    }

    public String getCustomer_price() {
        return customer_price;
    }

    public String getCustomer_price_id() {
        return customer_price_id;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public void setClient_discount(String client_discount) {
        this.client_discount = client_discount;
    }

    public void setClient_price(String client_price) {
        this.client_price = client_price;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setClient_type_id(String client_type_id) {
        this.client_type_id = client_type_id;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCustomer_discount(String customer_discount) {
        this.customer_discount = customer_discount;
    }

    public void setCustomer_price(String customer_price) {
        this.customer_price = customer_price;
    }

    public void setCustomer_price_id(String customer_price_id) {
        this.customer_price_id = customer_price_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
