/*
 * Gson wrapper that reads the "OrderList" array of a JSON reply into a list of Response objects.
 */
package com.brirelix.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderListPojo {

    @SerializedName("OrderList")
    @Expose
    private ArrayList<Response> orderList = null;

    public ArrayList<Response> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<Response> orderList) {
        this.orderList = orderList;
    }


}
