/*
 * Holds a product reason's text and its id as plain strings, with getters, setters and a toString
 * that prints both quoted values.
 */
package com.brirelix.mvp.model;

public class ProductReason {

    String productReason,id ;

    public String getId() {
        return id;
    }
    public String getProductReason(){
        return productReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductReason(String product_Reason) {
        this.productReason = product_Reason;
    }

    @Override
    public String toString() {
        return "ProductReason{" +
                "productReason='" + productReason + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
