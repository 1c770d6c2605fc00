/*
 * Holds one payment record's values as plain Strings: the order and payment ids, who created or
 * modified it, when and how it was paid, the amount received, and client, company, location, user
 * and employee details. Each of the 14 fields has a getter and setter that only read or write it,
 * with no parsing, validation or defaults, so any field not set stays null.
 */
package com.brirelix.module.adapter.datamodel;

public class PaymentList {
    String order_id;
    String created_date;
    String created_by;
    String mode_of_payment;
    String date_of_payment;
    String company_id;
    String recived_payment;
    String location_name;
    String client_id;
    String user_name;
    String modified_by;
    String emp_id;

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    /**
     * Java allows a field to be declared after the methods that use it; placing payment_id here
     * changes nothing about how it is stored or accessed.
     */
    String payment_id;

    /**
     * The accessor names keep the field's spelling recived, so callers must use getRecived_payment
     * and setRecived_payment.
     */
    public String getRecived_payment() {
        return recived_payment;
    }

    public void setRecived_payment(String recived_payment) {
        this.recived_payment = recived_payment;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }


    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getMode_of_payment() {
        return mode_of_payment;
    }

    public void setMode_of_payment(String mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }

    public String getDate_of_payment() {
        return date_of_payment;
    }

    public void setDate_of_payment(String date_of_payment) {
        this.date_of_payment = date_of_payment;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_reference() {
        return order_reference;
    }

    public void setOrder_reference(String order_reference) {
        this.order_reference = order_reference;
    }

    /**
     * Like payment_id, order_reference is declared after its accessors with no effect on
     * behaviour. It is separate from order_id, and neither is derived from the other.
     */
    String order_reference;
}
