/*
 * Fetches orders for the list screen through the Retrofit ApiInterface and hands them to an
 * OrderListView. Each public method copies its filter strings into an OrderResponse request and
 * enqueues the call. On success, failure, or an exception while building the call, it passes a
 * list to setOrderList, empty when nothing usable came back. Results arrive later on the callback,
 * so the view has to accept setOrderList after the request method has returned.
 */
package com.brirelix.module.activity.order.orderList;

import android.util.Log;

import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.OrderResponse;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderListPresenterImpl implements OrderListPresenter {

    private static final String TAG = "OrderListPresenterImpl";
    OrderListView orderListView;
    ApiInterface apiInterface;

    public OrderListPresenterImpl(OrderListView orderListView) {
        this.orderListView = orderListView;
        // The API proxy is created once per presenter and reused for both calls.
        this.apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    @Override
    public void getOrderList(String employee_id, String company_id, String client_id, String from_date, String to_date, String status, String member) {
        try {

            // The same request type carries the filters for both endpoints; only the ApiInterface
            // method differs.
            OrderResponse orderResponse = new OrderResponse();
            orderResponse.setEmployee_id(employee_id);
            orderResponse.setCompany_id(company_id);
            orderResponse.setClient_id(client_id);
            orderResponse.setFrom_date(from_date);
            orderResponse.setTo_date(to_date);
            orderResponse.setStatus(status);
            orderResponse.setMember(member);
            Call<Response> call1 = apiInterface.getOrderList(orderResponse);

            call1.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    ArrayList<Order> orderArrayList1 = new ArrayList<>();
                    // A null body, as with an HTTP error status, and a body without an order list
                    // both leave the empty list, so the view is still called.
                    if (response.body() != null && response.body().getOrderArrayList() != null) {
                        orderArrayList1 = response.body().getOrderArrayList();
                    }

                    orderListView.setOrderList(orderArrayList1);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    // Network or conversion failures show up as an empty list. The Throwable is
                    // not passed on, so the view cannot tell a failure from having no orders.
                    ArrayList<Order> orderArrayList1 = new ArrayList<>();
                    orderListView.setOrderList(orderArrayList1);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            ArrayList<Order> orderArrayList1 = new ArrayList<>();
            orderListView.setOrderList(orderArrayList1);
        }

    }

    // Groups the integer part with commas: first after three digits, then every two
    private String addCommaInAmount(String totalAmount) {

        // Example "1234567.89": the fraction and point are copied first, giving ".89". Digits 7, 6
        // and 5 take the countdown to 2, 1 and 0. At 4 it hits -1, placing a comma between 4 and
        // 567; 3 at -2 gets none; 2 at -3 gets one; 1 at -4 gets none. The result is
        // "12,34,567.89". A string with no '.' never leaves the first branch and comes back
        // unchanged.
        int digitCountdown = 3;
        boolean isDecimal = false;
        String amount = "";
        // Scanning right to left, everything up to and including the rightmost '.' is copied
        // untouched.
        for (int i = totalAmount.length() - 1; i >= 0; i--) {
            if (isDecimal == false) {
                if (totalAmount.charAt(i) == '.') {
                    isDecimal = true;
                }
                amount = totalAmount.charAt(i) + amount;
            } else {

                // digitCountdown goes below zero once three integer digits are placed: -1 puts the
                // first comma, then each further odd value puts one after every two more digits.
                digitCountdown = digitCountdown - 1;

                if (digitCountdown == -1) {
                    amount = "," + amount;
                }

                if (digitCountdown < -1) {
                    // Java's % keeps the sign of the dividend, so odd negative counts give -1
                    // here: -3, -5 and -7 add commas, and even counts do not.
                    if ((digitCountdown % 2) == -1) {
                        amount = "," + amount;
                    }
                }
                amount = totalAmount.charAt(i) + amount;
            }
        }

        return amount;
    }

    @Override
    public void getOrderListWithoutDate(String employee_id, String company_id, String client_id, String from_date, String to_date, String status, String member) {
        try {
            OrderResponse orderResponse = new OrderResponse();
            orderResponse.setEmployee_id(employee_id);
            orderResponse.setCompany_id(company_id);
            orderResponse.setClient_id(client_id);
            orderResponse.setFrom_date(from_date);
            orderResponse.setTo_date(to_date);
            orderResponse.setStatus(status);
            orderResponse.setMember(member);
            Call<Response> call1 = apiInterface.getOrderListWithoutDate(orderResponse);

            call1.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    // Unlike getOrderList, delivery is wrapped in a try, so an exception thrown by
                    // the view's setOrderList is printed instead of leaving the callback.
                    try {
                        ArrayList<Order> orderArrayList1;
                        // As in getOrderList, a missing body or order list yields an empty list.
                        if (response.body() != null && response.body().getOrderArrayList() != null) {
                            orderArrayList1 = response.body().getOrderArrayList();
                            orderListView.setOrderList(orderArrayList1);
                        } else {
                            orderArrayList1 = new ArrayList<>();
                            orderListView.setOrderList(orderArrayList1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<Order> orderArrayList1 = new ArrayList<>();
                    orderListView.setOrderList(orderArrayList1);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            ArrayList<Order> orderArrayList1 = new ArrayList<>();
            orderListView.setOrderList(orderArrayList1);
        }
    }
}
