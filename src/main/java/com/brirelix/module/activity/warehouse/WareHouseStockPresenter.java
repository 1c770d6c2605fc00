/*
 * Sends warehouse add or update requests and fetches the warehouse list, reporting the results to
 * a WareHouseView. saveWareHouse builds a JSON payload and posts it through HttpRequestTask with
 * this presenter as the callback. onResponse then compares the reply text with fixed success
 * strings. fetchWareHouseList goes through Retrofit and falls back to an empty list when there is
 * no body or the call fails. The actionType field is shared between a save call and its reply, so
 * each reply is judged by the actionType of the most recent save.
 */
package com.brirelix.module.activity.warehouse;

import android.util.Log;

import app.net.HttpRequestTask;

import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class WareHouseStockPresenter implements HttpRequestTask.RequestCallback {

    /**
     * Retrofit service created once in the constructor and used only by fetchWareHouseList.
     */
    ApiInterface apiService;
    // 0 = add a new warehouse, 1 = update an existing one
    private int actionType;
    WareHouseView view;

    public WareHouseStockPresenter(WareHouseView view) {
        this.view = view;
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Gives the view an empty list instead of nothing, so a failed fetch shows the same way as an
     * empty result.
     */
    private void setEmptyList() {
        ArrayList<WareHouses> wareHousesArrayList = new ArrayList<>();
        view.setWareHouseList(wareHousesArrayList);
    }

    /**
     * Only actionType 0 selects the save endpoint. Any other value posts to the update endpoint,
     * and "id" is added only when actionType is exactly 1.
     */
    public void saveWareHouse(int actionType, String id, String address, String latitude, String longitude, String empId, String name, String companyId) {
        // Stored before the request starts so that onResponse knows which success text to expect.
        this.actionType = actionType;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", address);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("emp_id", empId);
            jsonObject.put("name", name);
            jsonObject.put("company_id", companyId);
            if (actionType == 1) {
                jsonObject.put("id", id);
            }
            String payload = jsonObject.toString();
            // execute runs the request asynchronously, and its text result arrives later in
            // onResponse.
            if (actionType == 0) {
                new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/saveWarehouse", payload, "POST", WareHouseStockPresenter.this).execute();
            } else {
                new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/updateWarehouse", payload, "POST", WareHouseStockPresenter.this).execute();
            }


        } catch (JSONException e) {
            // If the payload cannot be built, no request is sent and the view gets no callback.
            e.printStackTrace();
        }
    }

    public void fetchWareHouseList(String company_id, String emp_id) {
        try {
            Response response = new Response();
            response.setCompany_id(company_id);
            response.setEmp_id(emp_id);
            // The request body is a Response object that carries only the company and employee
            // ids.
            Call<Response> calls = apiService.getWareHouseList(response);
            calls.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // Retrofit leaves body() null for unsuccessful HTTP codes, so those replies
                    // also end in an empty list.
                    if (response.body() != null) {
                        ArrayList<WareHouses> wareHousesArrayList = response.body().getWareHousesArrayList();
                        view.setWareHouseList(wareHousesArrayList);
                    } else {
                        setEmptyList();
                    }
                }

                @Override
                public void onFailure(Call<Response> call, Throwable error) {
                    // Network and parsing failures are shown to the view as an empty list.
                    setEmptyList();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The match is exact and case-sensitive. For example, with actionType 0, the reply "Warehouse
     * Added" calls onSuccessAddedWareHouse, while "warehouse added" calls onFailed.
     */
    @Override
    public void onResponse(String response) {
        Log.e("Response=>", response);
        if (actionType == 0) {
            if (response.equals("Warehouse Added")) {
                view.onSuccessAddedWareHouse("Warehouse added successfully.");
            } else {
                view.onFailed();
            }
        } else {
            if (response.equals("Update Warehouse Success")) {
                view.onSuccessAddedWareHouse("Warehouse updated successfully.");
            } else {
                view.onFailed();
            }
        }

    }

    /**
     * No view callback is made here, so the view receives neither a success nor a failure for a
     * connection error.
     */
    @Override
    public void onNetConnectionError() {

    }
}
