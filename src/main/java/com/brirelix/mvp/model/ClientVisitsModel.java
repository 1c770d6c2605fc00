/*
 * Loads client visit lists and passes them to ClientVisitCallback's showClientVisits, and builds
 * the A–Z letter list used for filtering. getClientList asks one visit endpoint for a whole
 * company. getClientListNew adds a team id and first letter and calls a second endpoint. Both
 * build a Response request object and enqueue a Retrofit call, and a network failure shows an
 * empty list.
 */
package com.brirelix.mvp.model;

import com.brirelix.module.adapter.datamodel.Alphabets;
import com.brirelix.module.adapter.datamodel.ClientVisit;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import app.callback.ClientVisitCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class ClientVisitsModel {
    ApiInterface apiInterface;
    ClientVisitCallback clientListView;
    ArrayList<Alphabets> alphabets;

    public ClientVisitsModel(ClientVisitCallback clientListView) {
        this.clientListView = clientListView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Builds the 26 entries "A" to "Z" and stores the same list, so getAlphabetsList returns it
     * afterwards and null before the first call.
     */
    public ArrayList<Alphabets> getAlphabets() {
        ArrayList<Alphabets> alphabets = new ArrayList<>();
        for (char i = 'A'; i <= 'Z'; i++) {
            alphabets.add(new Alphabets(i + ""));
            setAlphabets(alphabets);
        }
        return alphabets;
    }

    public ArrayList<Alphabets> getAlphabetsList() {
        return alphabets;
    }

    public void setAlphabets(ArrayList<Alphabets> alphabets) {
        this.alphabets = alphabets;
    }

    public void getClientList(String userId, String companyId) {

        // Only the company id is placed in this request.
        Response response = new Response();
        response.setCompanyId(companyId);

        apiInterface.getVisitData(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                ArrayList<ClientVisit> visitArrayList = new ArrayList<>();
                clientListView.showClientVisits(visitArrayList);
            }

            @Override
            public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {

                // The view is called only when both the body and its visit list are present;
                // otherwise this callback ends without notifying it.
                if (response.body() != null && response.body().getClientVisitArrayList() != null) {

                    ArrayList<ClientVisit> visitArrayList = response.body().getClientVisitArrayList();
                    clientListView.showClientVisits(visitArrayList);
                }
            }
        });
    }

    public void getClientList(String calledFrom, String teamId, String companyId, String letter, String client_status, String status, String count) {}

    public void getClientListNew(String teamId, String companyId, String letter, String client_status, String status,String count) {


        Response response = new Response();
        // The team id goes in the id field here, whereas the client list requests send it as
        // empId.
        response.setId(teamId);
        response.setCompanyId(companyId);
        response.setLetter(letter);
        apiInterface.getVisitDataNew(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                ArrayList<ClientVisit> visitArrayList = new ArrayList<>();
                clientListView.showClientVisits(visitArrayList);
            }

            @Override
            public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {

                ArrayList<ClientVisit> visitArrayList=new ArrayList<>();
                // Without a body the view receives the empty list created above.
                if (response.body() != null)
                    visitArrayList = response.body().getClientVisitArrayList();

                clientListView.showClientVisits(visitArrayList);
            }
        });
    }
}
