/*
 * Holds filter values set through the setters and read back through the getters: employee, company
 * and client ids, a date range, a status, an order and a route. No field is annotated, so a Gson
 * mapping uses each field name as its key.
 */
package com.brirelix.retrofit;

public class UserInput {

    String empId,company_id,client_id;
    /**
     * fromDate and from_date are separate fields with separate keys, and so are toDate and
     * to_date. Setting one does not set the other. Gson omits null fields by default, so after
     * only setFrom_date the output holds from_date alone.
     */
    private String fromDate;
    String from_date;
    private String toDate;
    String to_date;
    String status;
    String order_id;
    String routeId;

    public String getCompany_id() {
        return company_id;
    }

    public String getEmpId() {
        return empId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getStatus() {
        return status;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
