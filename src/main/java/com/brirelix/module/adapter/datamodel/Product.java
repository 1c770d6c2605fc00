package com.brirelix.module.adapter.datamodel;

import j5.c_2;

import java.util.ArrayList;

public class Product {
    /**
     * The c_2 string differs from the field name. Keep "productList" as it is when renaming
     * productCatalogs.
     */
    @c_2("productList")
    ArrayList<ProductCatalog>  productCatalogs;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<ProductCatalog> getProductCatalogs() {
        return productCatalogs;
    }

    public void setProductCatalogs(ArrayList<ProductCatalog> productCatalogs) {
        this.productCatalogs = productCatalogs;
    }

    @Override
    public String toString() {
        // Prints each element through ProductCatalog.toString. A missing list prints as "null".
        return "Product{" +
                "productCatalogs=" + productCatalogs +
                '}';
    }
}
