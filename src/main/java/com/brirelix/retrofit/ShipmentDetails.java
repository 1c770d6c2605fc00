/*
 * Maps one product line of a shipment, read from shipment_details: delivered, accepted, rejected
 * and returned quantities, a photo value and a rejection reason. Gson fills the annotated fields,
 * and the setters let a caller change any of them in place.
 */
package com.brirelix.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentDetails {

    /**
     * id and productId are Integer, so Gson parses them as whole numbers. Both 42 and "42" give
     * 42, while 4.5 or plain text makes the whole parse fail with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("shipment_id")
    private String shipmentId;
    @Expose
    @SerializedName("product_id")
    private Integer productId;
    @Expose
    @SerializedName("photo")
    private String photo;
    @SerializedName("accept_flag")
    private String acceptFlag;
    @Expose
    @SerializedName("rejected_qty")
    private String rejectedQty;
    @Expose
    @SerializedName("delivery_qty")
    private String deliveryQty;
    @Expose
    @SerializedName("accepted_qty")
    private String acceptedQty;
    @Expose
    @SerializedName("returned_qty")
    private String returnedQty;
    @Expose
    @SerializedName("product_name")
    private String productName;
    /**
     * Starts as an empty string because Gson creates the object through its no-argument
     * constructor, so field initialisers run. The value stays empty when the key is absent, but
     * becomes null if the JSON holds an explicit null.
     */
    @Expose
    @SerializedName("rejected_reason")
    private String rejectedReason="";
    /**
     * Has no annotations and also starts empty. With default settings Gson reads and writes it
     * under the key imageLocalPath. A Gson instance that excludes unexposed fields skips it.
     */
    String imageLocalPath ="";

    public String getAcceptedQty() {
        return acceptedQty;
    }

    public String getDeliveryQty() {
        return deliveryQty;
    }

    public Integer getId() {
        return id;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRejectedQty() {
        return rejectedQty;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public String getReturnedQty() {
        return returnedQty;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setAcceptedQty(String acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setDeliveryQty(String deliveryQty) {
        this.deliveryQty = deliveryQty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRejectedQty(String rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public void setReturnedQty(String returnedQty) {
        this.returnedQty = returnedQty;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }
}
