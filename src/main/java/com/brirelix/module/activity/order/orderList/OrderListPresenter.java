/*
 * Declares the two ways an order list is requested, both with the same seven filter strings.
 */
package com.brirelix.module.activity.order.orderList;

public interface OrderListPresenter {
    public void getOrderList(String employee_id, String company_id, String client_id , String from_date, String to_date, String status, String member);
    public void getOrderListWithoutDate(String employee_id, String company_id, String client_id , String from_date, String to_date, String status, String member);
}
