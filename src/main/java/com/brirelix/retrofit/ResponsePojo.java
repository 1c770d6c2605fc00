/*
 * Holds one JSON response body that Gson maps into a single class covering several reply shapes:
 * order and client fields kept as strings, a status, and six lists keyed by their @SerializedName
 * text. Gson fills the fields by reflection and leaves a field null when its key is absent, so
 * callers must null-check both the strings and the lists. The getters return the stored references
 * and the setters replace them, with no copying or checks.
 */
package com.brirelix.retrofit;

import com.brirelix.module.adapter.datamodel.EmployeeRouteList;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.module.adapter.datamodel.TaskView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePojo {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("location_name")
    private String locationName;
    @SerializedName("schedulePlan")
    ArrayList<MyTask> taskArrayList;

    /**
     * Gson binds this field through the annotation string, not the Java name. Renaming the field
     * leaves the AllVisitPlan mapping as it is, but editing the string changes which key is read.
     */
    @SerializedName("AllVisitPlan")
    ArrayList<TaskView> teamTaskArrayList;

    @SerializedName("EmployeeRouteList")
    ArrayList<EmployeeRouteList> myRoutesArrayList;

    /**
     * Totals and dates below are strings. Gson's string adapter also accepts JSON numbers, so
     * "tax_total": 12.50 is stored as the text 12.50, with no rounding or arithmetic.
     */
    @Expose
    @SerializedName("order_ref")
    private String orderRef;

    @Expose
    @SerializedName("client_id")
    private String clientId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("employee_id")
    private String employeeId;

    @Expose
    @SerializedName("order_date")
    private String orderDate;

    @Expose
    @SerializedName("order_fulfil_date")
    private String orderFulfilDate;

    @Expose
    @SerializedName("discount_total")
    private String discountTotal;

    @Expose
    @SerializedName("item_price_total")
    private String itemPriceTotal;

    @Expose
    @SerializedName("order_price_total")
    private String orderPriceTotal;

    @Expose
    @SerializedName("tax_total")
    private String taxTotal;

    @Expose
    @SerializedName("company_id")
    private String companyId;

    /**
     * Each element is bound through Shipment, whose shipment_details list in turn fills
     * ShipmentDetails. One response can therefore carry a two-level tree of shipments and their
     * product lines.
     */
    @Expose
    @SerializedName("shipmentList")
    ArrayList<Shipment> shipmentArrayList;


    /**
     * The elements are RouteOrderSummary objects, whose fields carry no annotations. The inner
     * JSON keys must therefore match its snake_case field names exactly.
     */
    @SerializedName("RouteOrderSummary")
    ArrayList<RouteOrderSummary> routeOrderSummaries;

    @SerializedName("EmployeeRouteVisitList")
    ArrayList<EmployeeRouteVisitList> employeeRouteVisitLists;

    public ArrayList<EmployeeRouteVisitList> getEmployeeRouteVisitLists() {
        return employeeRouteVisitLists;
    }

    public void setEmployeeRouteVisitLists(ArrayList<EmployeeRouteVisitList> employeeRouteVisitLists) {
        this.employeeRouteVisitLists = employeeRouteVisitLists;
    }

    public ArrayList<Shipment> getShipmentArrayList() {
        return shipmentArrayList;
    }

    public void setShipmentArrayList(ArrayList<Shipment> shipmentArrayList) {
        this.shipmentArrayList = shipmentArrayList;
    }

    public String getId() {
        return id;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public ArrayList<MyTask> getTaskArrayList() {
        return taskArrayList;
    }

    public void setTaskArrayList(ArrayList<MyTask> taskArrayList) {
        this.taskArrayList = taskArrayList;
    }

    public ArrayList<TaskView> getTeamTaskArrayList() {
        return teamTaskArrayList;
    }

    public void setTeamTaskArrayList(ArrayList<TaskView> teamTaskArrayList) {
        this.teamTaskArrayList = teamTaskArrayList;
    }

    public ArrayList<EmployeeRouteList> getMyRoutesArrayList() {
        return myRoutesArrayList;
    }

    public void setMyRoutesArrayList(ArrayList<EmployeeRouteList> myRoutesArrayList) {
        this.myRoutesArrayList = myRoutesArrayList;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderFulfilDate() {
        return orderFulfilDate;
    }

    public void setOrderFulfilDate(String orderFulfilDate) {
        this.orderFulfilDate = orderFulfilDate;
    }

    public String getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }

    public String getItemPriceTotal() {
        return itemPriceTotal;
    }

    public void setItemPriceTotal(String itemPriceTotal) {
        this.itemPriceTotal = itemPriceTotal;
    }

    public String getOrderPriceTotal() {
        return orderPriceTotal;
    }

    public void setOrderPriceTotal(String orderPriceTotal) {
        this.orderPriceTotal = orderPriceTotal;
    }

    public String getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like every list getter here, this returns the stored list itself. Changes a caller makes to
     * it are seen by any later reader of this response.
     */
    public ArrayList<RouteOrderSummary> getRouteOrderSummaries() {
        return routeOrderSummaries;
    }

    public void setRouteOrderSummaries(ArrayList<RouteOrderSummary> routeOrderSummaries) {
        this.routeOrderSummaries = routeOrderSummaries;
    }
}
