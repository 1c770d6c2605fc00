/*
 * Sits between OrderSummeryView and the backend. fetchClientList and fetchProductList send
 * asynchronous Retrofit calls and hand the resulting lists to the view. createOrder builds a JSON
 * order from the checked products and posts it with HttpRequestTask, whose callbacks return to
 * this presenter and are turned into showOrderSuccess or showSaveError. The presenter keeps the
 * view for its whole life and calls it from those callbacks, so the view must still be usable when
 * responses arrive.
 */
package com.brirelix.module.activity.order.neworder;

import android.util.Log;

import app.net.HttpRequestTask;

import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Product;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderSummeryPresenter implements HttpRequestTask.RequestCallback {

    private OrderSummeryView view;

    private ApiInterface apiService;

    public OrderSummeryPresenter(OrderSummeryView view) {

        this.view = view;
        // One ApiInterface is created per presenter and shared by both fetch methods.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);

    }

    /* Fetch client list from API*/

    public void fetchClientList(String userId, String companyId) {

        try {
            // The request body is a Response object carrying only the employee id and the company
            // id.
            Response response = new Response();
            response.setEmpId(userId);
            response.setCompanyId(companyId);
            Call<User> call = apiService.getClientList(response);

            call.enqueue(new Callback<User>() {

                @Override
                public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                    // A null body or list leaves the view uncalled, whereas onFailure still
                    // delivers an empty list.
                    if (response.body() != null && response.body().getLocationArrayList() != null) {

                        ArrayList<Location> clientList = response.body().getLocationArrayList();
                        view.showLocationList(clientList);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    ArrayList<Location> clientList = new ArrayList<>();
                    view.showLocationList(clientList);
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /*Fetch Product list from API*/

    public void fetchProductList(String clientId, String companyId) {
        ProductCatalog product = new ProductCatalog();
        product.setClientId(clientId);
        product.setCompanyId(companyId);
        Call<Product> call = apiService.getProductList(product);

        call.enqueue(new Callback<Product>() {

            @Override
            public void onResponse(Call<Product> call, retrofit2.Response<Product> response) {
                try {
                    // An empty body yields an empty list, so the view is always answered on a
                    // normal response; exceptions thrown inside are only logged.
                    if (response.body() != null && response.body().getProductCatalogs() != null) {
                        Log.e("Product =>",response.body().getProductCatalogs().toString());
                        ArrayList<ProductCatalog> productList = response.body().getProductCatalogs();
                        if (productList != null) {
                            view.showProductList(productList);
                        }
                    } else {
                        ArrayList<ProductCatalog> productList = new ArrayList<>();
                        view.showProductList(productList);
                    }

                } catch (Exception e) {
                    Log.e("Exception ", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {

                ArrayList<ProductCatalog> productList = new ArrayList<>();
                view.showProductList(productList);
            }
        });
    }

    /*Create order */

    public void createOrder(String userId, String companyId, String clientId, ArrayList<ProductCatalog> productList, int readyFlag) {

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectDetails;
        try {
            jsonObject.put("employee_id", userId);
            jsonObject.put("company_id", companyId);
            jsonObject.put("client_id", clientId);
            // readyFlag arrives as 0 or 1 from the confirmation dialog.
            jsonObject.put("ready_stock_flag", readyFlag);

            JSONArray jsonArray = new JSONArray();
            boolean isEmptyQty = false;
            for (int i = 0; i < productList.size(); i++) {

                // Only checked items are sent. A checked item with a null or "" quantity fires
                // showEmptyQuantityError and blocks the whole order, but the loop carries on. For
                // example, checked quantities "2", "" and null cause two error calls and nothing
                // is posted.
                if (productList.get(i).isProductChecked()) {
                    if (productList.get(i).getOrder_qty() == null || productList.get(i).getOrder_qty().equals("")) {
                        view.showEmptyQuantityError();
                        isEmptyQty = true;

                    } else {
                        // Each detail copies the item's stored strings as they are; tax_percent is
                        // taken from getGst.
                        jsonObjectDetails = new JSONObject();
                        jsonObjectDetails.put("company_id", companyId);
                        jsonObjectDetails.put("product_id", productList.get(i).getProductId());
                        jsonObjectDetails.put("order_qty", productList.get(i).getOrder_qty());
                        jsonObjectDetails.put("item_price", productList.get(i).getProductPrice());
                        jsonObjectDetails.put("item_total", productList.get(i).getItem_total());
                        jsonObjectDetails.put("discount_percent", productList.get(i).getDiscount_percent());
                        jsonObjectDetails.put("discount_total",productList.get(i).getDiscount_total());
                        jsonObjectDetails.put("tax_percent",productList.get(i).getGst());
                        jsonObjectDetails.put("tax_total", productList.get(i).getTax_total());
                        jsonObjectDetails.put("sale_price_total", productList.get(i).getSale_price_total());
                        jsonArray.put(jsonObjectDetails);
                    }
                }

                // Each pass puts the same array under the same key, so the final object holds
                // every detail added.
                jsonObject.put("order_details_arr", jsonArray);
            }

            // Nothing is sent when a quantity was missing or no item was checked, and in those
            // cases neither showOrderSuccess nor showSaveError is called.
            if (!isEmptyQty && jsonArray.length() != 0) {
                String jsonString = jsonObject.toString();
                // The request runs on HttpRequestTask; its outcome comes back through onResponse
                // or onNetConnectionError below.
                new HttpRequestTask("https://app.example/eTrackV1.5/webapi/order/create", jsonString, "POST", this).execute();
            }

        } catch (JSONException e) {
            // A JSON build failure is reported as a save error, so the screen's buttons come back.
            e.printStackTrace();
            view.showSaveError();
        }

    }

    @Override
    public void onNetConnectionError() {
        // Passed straight to the view.
        view.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {
        // Only a body equal to "Success" counts as created; any other text leads to showSaveError.
        if(response.equals("Success")){
            view.showOrderSuccess();
        }
        else {
            view.showSaveError();
        }
    }
}
