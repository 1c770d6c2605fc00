/*
 * Sends shipment requests and fetches shipment lists on behalf of a ShipmentView. createShipment
 * builds a JSON body from the ids and from each product that has an order quantity, then posts it
 * through HttpRequestTask. The string reply from that task comes back to onResponse, which maps it
 * to onShipmentCreated, onError or onWarning. loadShipments sends a filter object through the
 * Retrofit interface and hands the view a list, using a new empty list when the body is null or
 * the call fails. The most recent list is also kept in the shipments field.
 */
package com.brirelix.module.activity.send_product;

import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.ResponsePojo;
import com.brirelix.retrofit.Shipment;
import com.brirelix.retrofit.UserInput;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestTask;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShipmentPresenter implements HttpRequestTask.RequestCallback {

    ShipmentView view;

    ApiInterface apiInterface;

    ArrayList<Shipment> shipments;

    public ShipmentPresenter(ShipmentView view) {
        this.view = view;
        // The Retrofit-backed interface is created once per presenter and reused by every
        // loadShipments call.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void createShipment(String empId, String companyId, String clientId, String shipmentId,
                        ArrayList<ProductCatalog> productCatalogArrayList, WareHouses wareHouses,
                        Order orderResponseData) {

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("empId", empId);
            requestObject.put("company_id", companyId);
            requestObject.put("shipment_id", shipmentId);
            // A missing warehouse or order is sent as an explicit JSON null instead of leaving the
            // key out.
            requestObject.put("warehouse_id", wareHouses != null ? wareHouses.getId() : JSONObject.NULL);
            requestObject.put("client_id", clientId);
            requestObject.put("order_id", orderResponseData != null ? orderResponseData.getId() : JSONObject.NULL);

            JSONArray shipmentDetails = new JSONArray();
            // productCatalogArrayList must not be null, or this loop throws before any request is
            // made.
            for (int i = 0; i < productCatalogArrayList.size(); i++) {
                JSONObject shipmentDetail = new JSONObject();

                // Products with no order quantity are skipped; three products, one with a null
                // quantity, give two detail entries.
                if (productCatalogArrayList.get(i).getOrder_qty() != null) {
                    shipmentDetail.put("empId", empId);
                    // JSONObject.put with a plain null removes the key, so detail entries carry no
                    // warehouse_id, unlike the top-level JSONObject.NULL.
                    shipmentDetail.put("warehouse_id", null);
                    shipmentDetail.put("company_id", companyId);
                    shipmentDetail.put("product_id", productCatalogArrayList.get(i).getProductId());
                    shipmentDetail.put("delivery_qty", productCatalogArrayList.get(i).getOrder_qty());
                    shipmentDetail.put("shipment_id", shipmentId);

                    shipmentDetails.put(shipmentDetail);
                }
            }
            requestObject.put("shipment_details", shipmentDetails);

            String requestData = requestObject.toString();
            String shipmentApi = "https://api.example/eTrackV1.5/webapi/shipment/createShipment";
            // This presenter is passed as the callback, so the task's reply arrives in onResponse
            // below.
            HttpRequestTask task = new HttpRequestTask(shipmentApi, requestData, "POST", this);
            task.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadShipments(String empId, String companyId, String clientId, String fromDate, String toDate, String status) {

        UserInput userInput = new UserInput();
        userInput.setCompany_id(companyId);
        userInput.setClient_id(clientId);
        userInput.setFromDate(fromDate);
        userInput.setEmpId(empId);
        userInput.setToDate(toDate);
        userInput.setStatus(status);
        // The order id is always sent as an empty string from this method.
        userInput.setOrder_id("");

        apiInterface.getShipmentList(userInput).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> call, Response<ResponsePojo> response) {
                // A null body, for example on an unsuccessful response, is turned into an empty
                // list before the view is called.
                shipments = response.body() != null
                        ?  response.body().getShipmentArrayList()
                        : new ArrayList<Shipment>();
                view.onShipmentsLoaded(shipments);
            }

            @Override
            public void onFailure(Call<ResponsePojo> call, Throwable t) {
                shipments = new ArrayList<>();
                view.onShipmentsLoaded(shipments);
            }
        });
    }

    @Override
    public void onResponse(String response) {
        // The reply is matched exactly and case-sensitively; any other text is ignored and the
        // view hears nothing, and a null reply throws here.
        if (response.equals("Success")) {

            view.onShipmentCreated();

        } else if (response.equals("ShipmentFailed")) {
            view.onError();

        } else if (response.equals("Shipment already present")){
            view.onWarning("Shipment already present.");
        }
    }

    @Override
    public void onNetConnectionError() {
    }
}
