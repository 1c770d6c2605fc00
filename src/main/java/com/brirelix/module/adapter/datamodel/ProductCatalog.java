/*
 * Describes one product as it appears in catalog, stock and order views: group and product
 * identity, price and unit, stock movement and balances, selection state, and order-line amounts
 * such as item price, discount, tax and totals. Gson maps JSON keys onto the fields, using the
 * SerializedName string where one is given and the field name otherwise. The class is
 * Serializable, so whole objects can also go through Java serialization. Every member is a private
 * field with a plain getter and setter, and toString prints a subset of them; nothing is computed,
 * and numeric-looking values such as prices and balances stay as Strings.
 */
package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable means every field must itself be serializable. All current fields are
 * Strings, ints or a boolean, so any new field of another type needs to be serializable or marked
 * transient.
 */
public class ProductCatalog implements Serializable {


    /**
     * Fields without a SerializedName string, such as this one, go by their own name. Renaming them changes
     * that name.
     */
    private int productGroupId;
    private String productGroupName;
    private String productGroupDescription ;
    /**
     * createdBy, productId, productName and companyId carry a SerializedName equal to their field
     * name, so renaming the field leaves the key unchanged. For the other annotated fields below,
     * the key differs from the field name.
     */
    @SerializedName("createdBy")
    private String createdBy ;
    private String updatedBy ;
    private String createdDate ;
    /**
     * productId is an int, so a JSON value that is not a number fails Gson parsing instead of
     * being stored as text; when the key is absent the field stays 0.
     */
    @SerializedName("productId")
    private int productId;
    @SerializedName("productName")
    private String productName;
    /**
     * From here on, the JSON keys differ from the fields: productDesc fills productDescription,
     * uom fills measurementUnit and price fills productPrice, with more such pairs below. Code
     * that reads the raw JSON must use the annotated key.
     */
    @SerializedName("productDesc")
    private String productDescription;
    @SerializedName("uom")
    private String measurementUnit;
    @SerializedName("price")
    private String  productPrice;
    @SerializedName("companyId")
    private String companyId;
    /**
     * empId, status, gst, sku and productImage are unannotated Strings keyed by their field names.
     * gst is text too, so a tax rate needs parsing before use.
     */
    private String empId;
    private String status;
    private String gst;
    private String sku;
    private String productImage;
    private String modifiedBy;
    private String modifiedDate;
    /**
     * inward, sales and returns fill inwardValue, salesValue and returnValue. All three stay
     * Strings, so any arithmetic on stock movement must parse them first.
     */
    @SerializedName("inward")
    private String inwardValue;
    @SerializedName("sales")
    private String salesValue;
    @SerializedName("returns")
    private String returnValue;
    /**
     * closingBalance and openingBalance are unannotated, so their JSON keys are the field names
     * themselves.
     */
    private String closingBalance;
    private String openingBalance;
    private String storeId;
    /**
     * With no annotation, Gson uses the key isProductChecked, and the field defaults to false when
     * that key is absent. The accessors are isProductChecked and setProductChecked, and the setter
     * drops the is prefix.
     */
    private boolean isProductChecked;
    /**
     * balanceEdit maps to the int checkFlag, exposed as getCheckFlag and setCheckFlag; an absent
     * key leaves it at 0.
     */
    @SerializedName("balanceEdit")
    private int checkFlag;
    private String timeLine;
    private String  userName;
    private String clientId;
    /**
     * The field starts with a capital letter, so its JSON key is ReturnProductReason with that
     * capital; the setter is setReturnProductReason.
     */
    private String ReturnProductReason;

    /**
     * Fields from article_number on use snake_case names that also serve as their JSON keys,
     * except retail_percent, which is read from retailer_percent.
     */
    private String article_number;
    private String item_price;
    private String item_total;
    private String discount_total;
    private String discount_percent;
    private String tax_percent;
    private String tax_total;
    private String warehouse_id;
    private String location_name;
    private String order_qty;
    @SerializedName("retailer_percent")
    private String retail_percent ;
    private String sale_price_total;

    public String getSale_price_total() {
        return sale_price_total;
    }

    public void setSale_price_total(String sale_price_total) {
        this.sale_price_total = sale_price_total;
    }

    /**
     * order_quantity is a field separate from order_qty. Each has its own accessors and neither is
     * copied to the other, so a value set through setOrder_qty is not seen by getOrder_quantity.
     */
    public String getOrder_quantity() {
        return order_quantity;
    }

    public void setOrder_quantity(String order_quantity) {
        this.order_quantity = order_quantity;
    }

    /**
     * Declared after its accessors, which Java permits without changing behaviour.
     */
    private String order_quantity;

    public String getRetail_percent() {
        return retail_percent;
    }

    public void setRetail_percent(String retail_percent) {
        this.retail_percent = retail_percent;
    }

    public String getArticle_number() {
        return article_number;
    }

    public void setArticle_number(String article_number) {
        this.article_number = article_number;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getItem_total() {
        return item_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getTax_percent() {
        return tax_percent;
    }

    public void setTax_percent(String tax_percent) {
        this.tax_percent = tax_percent;
    }

    public String getTax_total() {
        return tax_total;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getOrder_qty() {
        return order_qty;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean isProductChecked() {
        return isProductChecked;
    }

    public void setProductChecked(boolean productChecked) {
        isProductChecked = productChecked;
    }

    /**
     * productGroupId is an int like productId and defaults to 0 when its key is absent.
     */
    public int getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(int productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public String getProductGroupDescription() {
        return productGroupDescription;
    }

    public void setProductGroupDescription(String productGroupDescription) {
        this.productGroupDescription = productGroupDescription;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    /**
     * Returns the price exactly as the price key carried it, as text. Callers that total prices
     * must parse it and handle a null or non-numeric value.
     */
    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getInwardValue() {
        return inwardValue;
    }

    public void setInwardValue(String inwardValue) {
        this.inwardValue = inwardValue;
    }

    public String getSalesValue() {
        return salesValue;
    }

    public void setSalesValue(String salesValue) {
        this.salesValue = salesValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public String getReturnProductReason() {
        return ReturnProductReason;
    }

    public void setReturnProductReason(String returnProductReason) {
        ReturnProductReason = returnProductReason;
    }

    @Override
    public String toString() {
        // Prints the fields from productGroupId through clientId and leaves out
        // ReturnProductReason and every field declared after it. Some String values print inside
        // single quotes, while productPrice, gst and the stock fields print bare, and a null field
        // prints as null.
        return "ProductCatalog{" +
                "productGroupId=" + productGroupId +
                ", productGroupName='" + productGroupName + '\'' +
                ", productGroupDescription='" + productGroupDescription + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", productId=" + productId +
                ", productName='" + productName + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", measurementUnit='" + measurementUnit + '\'' +
                ", productPrice=" + productPrice +
                ", companyId='" + companyId + '\'' +
                ", empId='" + empId + '\'' +
                ", status='" + status + '\'' +
                ", gst=" + gst +
                ", sku='" + sku + '\'' +
                ", productImage='" + productImage + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", inwardValue=" + inwardValue +
                ", salesValue=" + salesValue +
                ", returnValue=" + returnValue +
                ", closingBalance=" + closingBalance +
                ", openingBalance=" + openingBalance +
                ", storeId='" + storeId + '\'' +
                ", isProductChecked=" + isProductChecked +
                ", checkFlag=" + checkFlag +
                ", userName='" + userName + '\'' +
                ", timeLine='" + timeLine + '\'' +
                ", clientId='" + clientId + '\'' +
                '}';
    }
}
