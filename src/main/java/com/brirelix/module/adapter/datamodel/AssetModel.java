/*
 * A mutable asset definition with id, company, asset type, brand, category, size and description,
 * filled through setters.
 */
package com.brirelix.module.adapter.datamodel;

public class AssetModel {

    /**
     * Every field is a String, id and size included, so numeric use needs parsing.
     */
    String id;
    String companyId;
    String assetTypeId;
    String brand;
    String category;
    String size;
    String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * companyId can be set but has no getter here, so code outside the package cannot read it
     * back.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAssetTypeId() {
        return assetTypeId;
    }

    public void setAssetTypeId(String assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
