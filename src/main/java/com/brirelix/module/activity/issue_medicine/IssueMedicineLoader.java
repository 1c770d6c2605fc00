package com.brirelix.module.activity.issue_medicine;

import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Call;

/**
 * Loads the issue-medicine lists for an IssueMedicineView. When a request reaches a callback, the
 * view gets the server list if response.body() is non-null, and an empty list otherwise, so the view
 * can clear itself after a failure.
 */
public class IssueMedicineLoader implements FilterCallback {

    IssueMedicineView view;
    ApiInterface apiService;


    public IssueMedicineLoader(IssueMedicineView view) {
        this.view = view;
        this.apiService= ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Fallback used on failure or when response.body() is null. It builds a new list on each call, so
     * the view may keep or change the list it receives.
     */
    private void sendEmptyTransactionDetails(){
        ArrayList<ClientTransactionDetail> clientTransactionDetails=new ArrayList<>();
        view.showTransactionDetails(clientTransactionDetails);
    }

    private void sendEmptyLocations(){
        ArrayList<Location>locationArrayList=new ArrayList<>();
        view.showLocations(locationArrayList);
    }
    private void sendEmptyWarehouses(){
        ArrayList<WareHouses>wareHousesArrayList=new ArrayList<>();
        view.showWarehouses(wareHousesArrayList);
    }


    /**
     * Initiates APICall to Load the Locations of the clients in task
     * @param emp_id __UserId.
     * @param company_id __UserCompanyId.
     */
    @Override
    public void loadClientLocations(String emp_id, String company_id) {
        try {
            Response response=new Response();
            response.setCompanyId(company_id);
            response.setEmpId(emp_id);
            // Exceptions thrown up to and including this call are only printed. In that case
            // neither callback runs and the view is not told.
            apiService.getClientsInTask(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    sendEmptyLocations();
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if(response.body()!=null){
                        // Only response.body() is null-checked here. The location list is handed to
                        // the view exactly as returned.
                        ArrayList<Location> locationArrayList=response.body().getLocationArrayList();
                        view.showLocations(locationArrayList);
                    }else {
                        sendEmptyLocations();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Initiates APICall to Load the Warehouses
     * @param emp_id __UserId.
     * @param company_id __UserCompanyId.
     */
    @Override
    public void loadWarehouses(String emp_id, String company_id) {
        try {
            Response response=new Response();
            response.setCompany_id(company_id);
            response.setEmp_id(emp_id);
            // Loads warehouses with the same empty-list fallback as loadClientLocations.
            apiService.getWarehouseByMapping(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    sendEmptyWarehouses();

                }
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if(response.body()!=null){
                        ArrayList<WareHouses> wareHousesArrayList=response.body().getWareHousesArrayList();
                        view.showWarehouses(wareHousesArrayList);
                    }else {
                        sendEmptyWarehouses();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Initiates APICall to Load the Transaction Details
     * @param company_id __UserCompanyId.
     * @param tran_id __TransactionId.
     */
    public void loadTransactionDetails(String company_id, String tran_id) {
        try {
            Response response=new Response();
            response.setCompanyId(company_id);
            response.setTranId(tran_id);
            apiService.getClientTransactionDetail(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    sendEmptyTransactionDetails();
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if(response.body()!=null){
                        ArrayList<ClientTransactionDetail> clientTransactionDetails=response.body().getClientTransactionDetails();
                        view.showTransactionDetails(clientTransactionDetails);
                    }else {
                        //Sending Empty List
                        sendEmptyTransactionDetails();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Initiates APICall to load the Client Transactions
     * @param company_id __UserCompanyId.
     * @param emp_id __UserId.
     * @param location_id __Client ID.
     * @param warehouseID __Warehouse ID.
     * @param clientID __Member ID.
     * @param _dateFrom __From Date.
     * @param _dateTo __To Date.
     */
    public void loadClientTransactions(String company_id,String emp_id,String location_id,String warehouseID,String clientID,String _dateFrom,String _dateTo){
        // Unlike the other loaders this method has no try/catch, so exceptions while building or
        // sending the request reach the caller.
        Response response=new Response();
        response.setCompanyId(company_id);
        response.setEmpId(emp_id);
        // The javadoc gives location_id as the client ID and clientID as the member ID, which is
        // why the setters are cross-named.
        response.setClientId(location_id);
        response.setWarehouse_id(warehouseID);
        response.setMemberId(clientID);
        response.setFromDate(_dateFrom);
        response.setToDate(_dateTo);
        apiService.getClientTransactionList(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<ClientTransactionList> clientTransactionLists = new ArrayList<>();
                view.showClientTransactions(clientTransactionLists);
            }
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Starts empty so the view always receives a non-null list. Both a null
                // response.body() and a null transaction list fall back to this empty list.
                ArrayList<ClientTransactionList> clientTransactionLists = new ArrayList<>();
                if(response.body()!=null){
                    clientTransactionLists=response.body().getClientTransactionLists();
                    if(clientTransactionLists ==null){
                        clientTransactionLists = new ArrayList<>();
                    }
                }
                view.showClientTransactions(clientTransactionLists);
            }
        });
    }
}
