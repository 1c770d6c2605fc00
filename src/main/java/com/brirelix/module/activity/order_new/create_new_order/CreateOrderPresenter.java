/*
 * Loads the client and product lists for the order screen and submits a new order, reporting each
 * result to an OrderSummeryView. loadClients and loadProducts send Retrofit requests
 * asynchronously and pass the returned lists to the view. When a list call fails, the view gets an
 * empty list instead. submitOrder builds a JSON order from the checked products and POSTs it
 * through HttpRequestTask, with this presenter as the callback. That task then reports back
 * through onNetConnectionError or onResponse, which map to the view's success, error and
 * connection messages.
 */
package com.brirelix.module.activity.order_new.create_new_order;

import android.util.Log;

import com.brirelix.module.activity.order.neworder.OrderSummeryView;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Product;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CreateOrderPresenter implements HttpRequestTask.RequestCallback {


    /**
     * Results and failures reach the screen only through this view, and the Retrofit and
     * HttpRequestTask callbacks call it after the starting method has returned.
     */
    private OrderSummeryView view;

    private ApiInterface apiService;

    public CreateOrderPresenter(OrderSummeryView view) {
        this.view = view;
        // One service proxy is created per presenter from the shared Retrofit instance and reused
        // for both list requests.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
    }


    public void loadClients(String empId, String comId) {
        try {


            // This Response object serves as the request body that carries the employee and
            // company ids to getClientList.
            Response response = new Response();
            response.setEmpId(empId);
            response.setCompanyId(comId);

            Call<User> call = apiService.getClientList(response);

            call.enqueue(new Callback<User>() {
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // On a network failure the view still receives a list, an empty one, so it can
                    // show no clients.
                    ArrayList<Location> client_list = new ArrayList<Location>();
                    view.showLocationList(client_list);
                }

                @Override
                public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                    // Retrofit returns a null body for a non-2xx response, and in that case the
                    // view is not called at all.
                    if (response.body() != null) {
                        ArrayList<Location> client_list = response.body().getLocationArrayList();

                        view.showLocationList(client_list);
                    }

                }
            });


        } catch (Exception e) {
            // This try only covers building and enqueueing the call, because exceptions thrown
            // later inside the callbacks are not routed here.
            Log.e("Exception ", e.getMessage());
        }
    }


    public void loadProducts(String clientId, String comId) {

        ProductCatalog request = new ProductCatalog();
        request.setClientId(clientId);
        request.setCompanyId(comId);

        Call<Product> call = apiService.getProductListNew(request);

        call.enqueue(new Callback<Product>() {
            @Override
            public void onFailure(Call<Product> call, Throwable t) {
                ArrayList<ProductCatalog> product_list = new ArrayList<ProductCatalog>();
                view.showProductList(product_list);


            }

            @Override
            public void onResponse(Call<Product> call, retrofit2.Response<Product> response) {
                try {
                    if (response.body() != null) {
                        Log.e("Product =>", response.body().getProductCatalogs().toString());
                    }
                    if (response.body() != null) {
                        ArrayList<ProductCatalog> product_list = response.body().getProductCatalogs();
                        // A body whose catalog list is null returns without updating the view,
                        // while a null body still sends an empty list.
                        if (product_list == null) {
                            return;
                        }
                        view.showProductList(product_list);
                    } else {
                        ArrayList<ProductCatalog> product_list = new ArrayList<ProductCatalog>();
                        view.showProductList(product_list);
                    }
                } catch (Exception e) {
                    Log.e("Exception ", e.getMessage());
                }
            }
        });
    }

    public void submitOrder(String empId, String comId, String clientId, ArrayList<ProductCatalog> product_list, int readyStockFlag) {
        // set when a selected product has no quantity
        boolean isEmptyQty = false;
        JSONObject jsonOrder = new JSONObject();
        try {

            jsonOrder.put("employee_id", empId);
            jsonOrder.put("company_id", comId);
            jsonOrder.put("client_id", clientId);
            jsonOrder.put("ready_stock_flag",readyStockFlag);

            JSONObject jsonitem;
            JSONArray order_arr = new JSONArray();
            // Only checked products are sent. A checked product with a null or "" quantity sets
            // isEmptyQty and shows the error once for each such product, and the loop keeps
            // scanning.
            for (int i = 0; i < product_list.size(); i++) {
                if (product_list.get(i).isProductChecked()) {
                    if (product_list.get(i).getOrder_qty() != null && !product_list.get(i).getOrder_qty().equals("")) {
                        jsonitem = new JSONObject();
                        jsonitem.put("company_id", comId);
                        jsonitem.put("product_id", product_list.get(i).getProductId());
                        jsonitem.put("order_qty", product_list.get(i).getOrder_qty());
                        jsonitem.put("item_price", product_list.get(i).getProductPrice());
                        jsonitem.put("item_total", product_list.get(i).getItem_total());
                        jsonitem.put("discount_percent", product_list.get(i).getDiscount_percent());
                        jsonitem.put("discount_total", product_list.get(i).getDiscount_total());
                        jsonitem.put("tax_percent", product_list.get(i).getGst());
                        jsonitem.put("tax_total", product_list.get(i).getTax_total());
                        jsonitem.put("sale_price_total", product_list.get(i).getSale_price_total());
                        order_arr.put(jsonitem);
                    } else {
                        isEmptyQty = true;
                        view.showEmptyQuantityError();
                    }
                }
                // The same array object is stored under this key on every pass, so the final JSON
                // holds all added items, and an empty product_list never adds the key.
                jsonOrder.put("order_details_arr", order_arr);
            }

            // The order is sent only if no checked product lacked a quantity and at least one item
            // was added. For example, with two checked products whose quantities are "4" and "",
            // the error is shown and no request is made.
            if (!isEmptyQty) {
                if (order_arr.length() != 0) {
                    String order = jsonOrder.toString();
                    HttpRequestTask httpRequestTask =
                            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/order/create", order, "POST", this);
                    // HttpRequestTask performs the POST and then calls back this presenter's
                    // RequestCallback methods.
                    httpRequestTask.execute();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // JSONObject.put throws JSONException, for example for a NaN or infinite number, and
            // the user sees the save error.
            view.showSaveError();
        }
    }

    @Override
    public void onNetConnectionError() {
        view.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {
        // The match is exact and case-sensitive, so any other response text is reported as a save
        // error.
        if (response.equals("Success")) {
            view.showOrderSuccess();
        } else {
            view.showSaveError();
        }
    }
}
