/*
 * Gson maps each JSON key named in @SerializedName onto its field, so the Java names can differ
 * from the keys, and a list missing from the reply stays null. firstName and lastName have setters
 * only.
 */
package com.brirelix.module.adapter.datamodel;

import com.brirelix.retrofit.Response;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request body and reply of the user-scoped calls; the common request and reply fields are those of
 * Response, and these are the lists only these replies carry.
 */
public class User extends Response {

    /**
     * clientType and customerPrice both decode into ClientType lists and so share that one shape.
     */
    @SerializedName("clientType")
    ArrayList<ClientType> clientTypeArrayList;
    @SerializedName("customerPrice")
    ArrayList<ClientType> customerPriceArrayList;
    /**
     * The key and field names differ here: leadOpportunityClient becomes a list of Location.
     */
    @SerializedName("leadOpportunityClient")
    ArrayList<Location> leadOpportunityClientList;
    @SerializedName("product")
    ArrayList<ProductCatalog> productCatalogs;
    /**
     * alertCount is decoded as a list of NotificationCount, not as a single number.
     */
    @SerializedName("alertCount")
    ArrayList<NotificationCount> notificationCountArrayList;
    String firstName;
    String lastName;

    public ArrayList<ClientType> getClientTypeArrayList() {
        return clientTypeArrayList;
    }

    public ArrayList<ClientType> getCustomerPriceArrayList() {
        return customerPriceArrayList;
    }

    public ArrayList<Location> getLeadOpportunityClientList() {
        return leadOpportunityClientList;
    }

    public ArrayList<ProductCatalog> getProductCatalogs() {
        return productCatalogs;
    }

    public ArrayList<NotificationCount> getNotificationCountArrayList() {
        return notificationCountArrayList;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
