/*
 * Maps one shipment from ResponsePojo's shipmentList: header fields plus a nested list of
 * per-product lines. The header fields have no annotations, so Gson reads them under their own
 * names. Only the nested list is renamed from shipment_details. Every header value is a string, a
 * field stays null when its key is missing, and the class does no checks or conversions.
 */
package com.brirelix.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Shipment {

    /**
     * empId and employee_id are separate fields bound to separate keys, and so are id and
     * shipment_id. A reply that sends only one of a pair leaves the other null, so callers must
     * read the one the endpoint fills.
     */
    String shipment_id,location_name,delivery_date,location_lat,location_long,empId,warehouse_name,accepted_date,accept_flag, shipment_approved_flag,status,order_id,order_ref_number,client_id,id,company_id,created_by,employee_name,employee_id;

    /**
     * A missing shipment_details key gives null here, while an empty JSON array gives an empty
     * list.
     */
    @SerializedName("shipment_details")
    ArrayList<ShipmentDetails> shipmentDetailsArrayList;

    /**
     * Flags are raw text. A JSON number 1 and a JSON string "1" both arrive here as the same text
     * "1", so any test on them must compare strings.
     */
    public String getAccept_flag() {
        return accept_flag;
    }

    public String getAccepted_date() {
        return accepted_date;
    }

    public String getShipment_approved_flag() {
        return shipment_approved_flag;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getOrder_ref_number() {
        return order_ref_number;
    }

    public String getShipment_id() {
        return shipment_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmpId() {
        return empId;
    }

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    /**
     * Coordinates stay as strings. Double.parseDouble throws on null or non-numeric text, so a
     * caller converting them needs a guard first.
     */
    public String getLocation_lat() {
        return location_lat;
    }

    public String getLocation_long() {
        return location_long;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, not a copy. Editing a detail row, for example setting a new
     * accepted quantity, changes this shipment's data in place.
     */
    public ArrayList<ShipmentDetails> getShipmentDetailsArrayList() {
        return shipmentDetailsArrayList;
    }

    public void setAccept_flag(String accept_flag) {
        this.accept_flag = accept_flag;
    }

    public void setAccepted_date(String accepted_date) {
        this.accepted_date = accepted_date;
    }

    public void setShipment_approved_flag(String shipment_approved_flag) {
        this.shipment_approved_flag = shipment_approved_flag;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public void setOrder_ref_number(String order_ref_number) {
        this.order_ref_number = order_ref_number;
    }

    public void setShipment_id(String shipment_id) {
        this.shipment_id = shipment_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setLocation_lat(String location_lat) {
        this.location_lat = location_lat;
    }

    public void setLocation_long(String location_long) {
        this.location_long = location_long;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Replaces the whole list reference. Rows still held from the old list are no longer part of
     * this shipment.
     */
    public void setShipmentDetailsArrayList(ArrayList<ShipmentDetails> shipmentDetailsArrayList) {
        this.shipmentDetailsArrayList = shipmentDetailsArrayList;
    }
}
