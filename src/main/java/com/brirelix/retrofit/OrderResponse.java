/*
 * Holds the filter of an order query: employee, company and client ids, a from and to date, a
 * status and a member. It has setters and no getters, so the values are read only by serialization
 * or from within this package.
 */
package com.brirelix.retrofit;

public class OrderResponse {

    String employee_id;
    String company_id;
    String client_id;
    /**
     * The dates are plain strings with no format check here, and from_date and to_date are not
     * checked against each other.
     */
    String from_date;
    String to_date;
    String status;
    String member;

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
