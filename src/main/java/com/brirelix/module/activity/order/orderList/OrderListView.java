/*
 * Receives the orders fetched by the presenter for display.
 */
package com.brirelix.module.activity.order.orderList;

import java.util.ArrayList;

public interface OrderListView {
    public void setOrderList(ArrayList<Order> orderList);
}
