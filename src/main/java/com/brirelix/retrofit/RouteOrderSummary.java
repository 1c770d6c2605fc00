/*
 * Carries one row of a route order summary, as read from the RouteOrderSummary list in
 * ResponsePojo. No field is annotated, so Gson uses the field names themselves, such as order_qty
 * and route_date, as JSON keys unless a naming policy is set.
 */
package com.brirelix.retrofit;

public class RouteOrderSummary {

    /**
     * Quantity and value are strings, so a caller must parse them before summing rows. A key
     * absent from the JSON leaves its field null.
     */
    String order_qty, order_value, employee_name, product_name, product_group_name, route_name, route_date;

    public String getEmployee_name() {
        return employee_name;
    }

    public String getOrder_qty() {
        return order_qty;
    }

    public String getOrder_value() {
        return order_value;
    }

    public String getProduct_group_name() {
        return product_group_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getRoute_date() {
        return route_date;
    }

    public String getRoute_name() {
        return route_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }

    public void setOrder_value(String order_value) {
        this.order_value = order_value;
    }

    public void setProduct_group_name(String product_group_name) {
        this.product_group_name = product_group_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRoute_date(String route_date) {
        this.route_date = route_date;
    }

    public void setRoute_name(String route_name) {
        this.route_name = route_name;
    }
}
