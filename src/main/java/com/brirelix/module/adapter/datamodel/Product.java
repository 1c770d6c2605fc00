package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Product {
    /**
     * The SerializedName string differs from the field name. Keep "productList" as it is when renaming
     * productCatalogs.
     */
    @SerializedName("productList")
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
