/*
 * Loads client location lists for a team, passes each result to the LocationCallback view's
 * clientList, and supplies the A–Z letters used to filter by first letter. Each loader builds a
 * Response request object and enqueues a Retrofit call. The two paged loaders choose between a
 * team-page endpoint and a lead/opportunity endpoint by client_status. A network failure reaches
 * the view as an empty list in every loader.
 */
package com.brirelix.mvp.model;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.Alphabets;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import app.callback.LocationCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class ClientListModel {
    ApiInterface apiInterface;
    private LocationCallback clientListView;
    /**
     * Holds the list last built by getAlphabets, and stays null until that method has run.
     */
    ArrayList<Alphabets> alphabets;

    public ClientListModel(LocationCallback clientListView) {
        this.clientListView = clientListView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Builds 26 entries, "A" through "Z"; the char loop stops once i passes 'Z'. The list is
     * stored on the first pass and then grows in place, so getAlphabetsList later returns the same
     * full list.
     */
    public ArrayList<Alphabets> getAlphabets() {
        ArrayList<Alphabets> alphabets = new ArrayList<>();
        for (char i = 'A'; i <= 'Z'; i++) {
            alphabets.add(new Alphabets(i + ""));
            setAlphabets(alphabets);
        }
        return alphabets;
    }

    /**
     * Returns the stored list without building it, so it gives null before getAlphabets is called.
     */
    public ArrayList<Alphabets> getAlphabetsList() {
        return alphabets;
    }

    public void setAlphabets(ArrayList<Alphabets> alphabets) {
        this.alphabets = alphabets;
    }

    /**
     * Unfiltered list. If response.body() is present but its location list is null, the view
     * receives an empty list.
     */
    public void getClientList(String teamId, String companyId) {

        try {

            Response response = new Response();
            // The team id goes in the empId field, as in the other loaders.
            response.setEmpId(teamId);
            response.setCompanyId(companyId);
            apiInterface.getClientList(response).enqueue(new Callback<User>() {
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    Log.e("error=>", String.valueOf(t.getMessage()));
                    ArrayList<Location> locationArrayList = new ArrayList<>();
                    clientListView.clientList(locationArrayList);
                }

                @Override
                public void onResponse(Call<User> apiCall, retrofit2.Response<User> response) {

                    ArrayList<Location> locationArrayList = new ArrayList<>();

                    if (response.body() != null) {

                        if(response.body().getLocationArrayList() != null)
                            locationArrayList = response.body().getLocationArrayList();

                    } else {
                        locationArrayList = new ArrayList<>();
                    }

                    clientListView.clientList(locationArrayList);
                }
            });
        } catch (Exception exception) {
            // Only errors while building or enqueuing reach here, and on this path the view gets
            // no call.
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * calledFrom is used only in the log line. Otherwise the request carries team, company, client
     * status, first letter and a page number.
     */
    public void getClientList(String calledFrom,String teamId, String companyId, String letter, String client_status, String status, String count) {
        try {
            Response response = new Response();
            response.setEmpId(teamId);
            response.setCompanyId(companyId);
            response.setClient_status(client_status);
            response.setLetter(letter);
            response.setStatus("");
            // count is sent as the page number, so callers move through results by passing
            // successive counts.
            response.setPageNum(count);
            Log.e("CalledFrom", calledFrom);

            // Client status "1" or "2" goes to the lead/opportunity endpoint; anything else,
            // including null, goes to the team-page endpoint. For example, "2" selects
            // lead/opportunity and "0" selects team page.
            if ((!"1".equals(client_status))&&(!"2".equals(client_status)))
            {
                apiInterface.getClientsInTeamPage(response).enqueue(new Callback<User>() {
                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.e("error=>", String.valueOf(t.getMessage()));
                        ArrayList<Location> locationArrayList = new ArrayList<>();
                        clientListView.clientList(locationArrayList);
                    }

                    @Override
                    public void onResponse(Call<User> apiCall, retrofit2.Response<User> response) {

                        ArrayList<Location> locationArrayList = new ArrayList<>();

                        if (response.body() != null) {

                            // A body without a location list is turned into an empty list, so the
                            // view never receives null here.
                            locationArrayList = response.body().getLocationArrayList();
                            if (locationArrayList == null)
                            {
                                locationArrayList = new ArrayList<>();

                            }
                        } else {
                            locationArrayList = new ArrayList<>();
                        }

                        clientListView.clientList(locationArrayList);
                    }
                });
            }
            else
            {
                apiInterface.getClientsInLeadOpportunity(response).enqueue(new Callback<User>() {
                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.e("error=>", String.valueOf(t.getMessage()));
                        ArrayList<Location> locationArrayList = new ArrayList<>();
                        clientListView.clientList(locationArrayList);
                    }

                    @Override
                    public void onResponse(Call<User> apiCall, retrofit2.Response<User> response) {

                        ArrayList<Location> locationArrayList = new ArrayList<>();

                        if (response.body() != null) {

                            // The lead/opportunity reply carries its clients in a separate field,
                            // read here instead of the location list.
                            locationArrayList = response.body().getLeadOpportunityClientList();

                            if (locationArrayList == null)
                            {
                                locationArrayList = new ArrayList<>();

                            }

                        } else {
                            locationArrayList = new ArrayList<>();
                        }

                        clientListView.clientList(locationArrayList);
                    }
                });
            }

        }catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }

    }

    /**
     * Sends the same request and uses the same endpoint choice as the seven-argument
     * getClientList, but without calledFrom. It logs count instead, and its catch block still
     * notifies the view.
     */
    public void getClientListNew(String teamId, String companyId, String letter, String client_status, String status,String count) {

        try {
            Response response = new Response();
            response.setEmpId(teamId);
            response.setCompanyId(companyId);
            response.setClient_status(client_status);
            response.setLetter(letter);
            response.setStatus("");
            response.setPageNum(count);
            Log.e("Count",count);

            if ((!"1".equals(client_status))&&(!"2".equals(client_status)))
            {
            apiInterface.getClientsInTeamPage(response).enqueue(new Callback<User>() {
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    Log.e("error=>", String.valueOf(t.getMessage()));
                    ArrayList<Location> locationArrayList = new ArrayList<>();
                    clientListView.clientList(locationArrayList);
                }

                @Override
                public void onResponse(Call<User> apiCall, retrofit2.Response<User> response) {

                    ArrayList<Location> locationArrayList = new ArrayList<>();

                    if (response.body() != null) {

                        locationArrayList = response.body().getLocationArrayList();
                        if (locationArrayList == null)
                        {
                            locationArrayList = new ArrayList<>();

                        }
                    } else {
                        locationArrayList = new ArrayList<>();
                    }

                    clientListView.clientList(locationArrayList);
                }
            });
            }
            else
            {
                apiInterface.getClientsInLeadOpportunity(response).enqueue(new Callback<User>() {
                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.e("error=>", String.valueOf(t.getMessage()));
                        ArrayList<Location> locationArrayList = new ArrayList<>();

                        clientListView.clientList(locationArrayList);
                    }

                    @Override
                    public void onResponse(Call<User> apiCall, retrofit2.Response<User> response) {

                        ArrayList<Location> locationArrayList = new ArrayList<>();

                        if (response.body() != null) {
                            if(response.body().getLeadOpportunityClientList() == null) return;

                            locationArrayList = response.body().getLeadOpportunityClientList();

                        } else {
                            locationArrayList = new ArrayList<>();
                        }

                        clientListView.clientList(locationArrayList);
                    }
                });
            }

        }
        catch (Exception exception) {
            // If building or enqueuing throws, the view still receives an empty list, so a waiting
            // screen gets a result even though no call started.
            ArrayList<Location> locationArrayList = new ArrayList<>();

            clientListView.clientList(locationArrayList);
            Log.e("Exception ", exception.getMessage());
        }

    }


}
