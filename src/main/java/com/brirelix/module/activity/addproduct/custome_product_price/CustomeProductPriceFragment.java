/*
 * Lets the user set per-client-type prices and discounts for a product and hands the edited list
 * to a listener on save. onCreateView binds the views and, if a productId argument is present,
 * loads that product's stored customer prices; otherwise it loads the company's client types.
 * Either load ends in showClientTypes, which builds the adapter over clientTypes, so the adapter
 * edits that same list and the save button passes it on. As the HttpRequestTask callback, it
 * closes the screen on a success reply and shows a message otherwise.
 */
package com.brirelix.module.activity.addproduct.custome_product_price;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CustomeProductPriceFragment extends Fragment implements HttpRequestTask.RequestCallback{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    /**
     * Set in the constructor but replaced in onAttach by the hosting activity, which must
     * implement OnPricesSaveListener.
     */
    OnPricesSaveListener listener;
    ApiInterface apiInterface;
    String companyId;
    int productId;
    // 1 once a product id was passed in and its stored prices are loaded
    int hasProductId = 0;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    /**
     * Null until a load finishes; failures and empty replies set it to an empty list.
     */
    ArrayList<ClientType> clientTypes;
    public interface OnPricesSaveListener{
        public void onSave(ArrayList<ClientType> clientTypes);
    }

    @SuppressLint("ValidFragment")
    public CustomeProductPriceFragment(OnPricesSaveListener listener) {
        this.listener = listener;
    }


    private void showClientTypes(ArrayList<ClientType> clientTypes){

        aviLoader.hide();
        // hasProductId doubles as the adapter mode, so a product load gets mode 1 and a client
        // type load gets mode 0.
        CustomeProductPriceAdapter adapter = new CustomeProductPriceAdapter(getContext(), hasProductId,clientTypes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A new adapter and layout manager are set on every call, replacing any earlier list.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void loadPriceForCustomer(int productId, String company_id) {

        aviLoader.show();
        Response response = new Response();
        response.setCompanyId(company_id);
        response.setProductId(productId);
        // Retrofit delivers this callback on the main thread after onCreateView returns, so
        // hasProductId is already 1 when showClientTypes runs.
        apiInterface.getPriceForCustomer(response).enqueue(new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // A failed call still shows the screen, with no rows.
                clientTypes = new ArrayList<>();
                showClientTypes(clientTypes);
            }
            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                // A null body shows an empty list. A body without a price list also shows an
                // empty list.
                if(response.body() != null){
                    if(response.body().getCustomerPriceArrayList() == null){
                        clientTypes = new ArrayList<>();
                    }else {
                        clientTypes = response.body().getCustomerPriceArrayList();
                    }
                }else {
                    clientTypes = new ArrayList<>();
                }
                showClientTypes(clientTypes);

            }
        });
    }


    public void loadClientTypes(){
        try {
            aviLoader.show();
            String company_id = (String) AppUtils.getPref(getContext(),"COMPANY_ID",2);
            apiInterface.getClientTypeList(company_id).enqueue(new Callback<User>() {
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    clientTypes = new ArrayList<>();
                    showClientTypes(clientTypes);
                }
                @Override
                public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                    if(response.body() != null){
                        if(response.body().getClientTypeArrayList() == null){
                            clientTypes = new ArrayList<>();
                        }else {
                            clientTypes = response.body().getClientTypeArrayList();
                        }
                    }else {
                        clientTypes = new ArrayList<>();
                    }
                    showClientTypes(clientTypes);

                }
            });
        }catch (Exception e){
            Log.e("Exception ",e.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity is cast to the listener; a host that does not implement it fails
            // at attach with a ClassCastException.
            listener = (OnPricesSaveListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onSomeEventListener");
        }
    }

    @OnClick({R.id.mButtonSave})
    public void onClick(View view){

        switch (view.getId()){

            case R.id.mButtonSave:
                // Both branches pass the same list, which now holds any edits made in the rows;
                // before a load finishes it is still null.
                if(hasProductId == 0){
                    listener.onSave(clientTypes);
                }else {
                    listener.onSave(clientTypes);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custome_product_price, container, false);
        ButterKnife.bind(this,view);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        companyId = (String) AppUtils.getPref(getContext(),"COMPANY_ID",2);

        // The load starts before hasProductId is set, which works because its reply arrives only
        // later on the main thread; the check below then skips loading client types.
        if(getArguments() != null){
            productId = getArguments().getInt("productId");
            loadPriceForCustomer(productId,companyId);
            hasProductId = 1;
        }
        if(hasProductId == 0) loadClientTypes();
        return view;
    }

    @Override
    public void onNetConnectionError() {
        // Called by HttpRequestTask when there is no network; only a message is shown.
        AppUtils.showMessage(getContext(),getString(R.string.no_internet_connection));
    }

    @Override
    public void onResponse(String response) {
        Log.e("Answers", "onResponse: "+response.toString());
        // The reply is first compared as plain text and then parsed as JSON with a msg field; text
        // that is not JSON makes the parse throw, and that exception is printed and ignored.
        if(response.equals("Success")){
            getActivity().onBackPressed();
        }else if(response.equals("Product already present")){
            AppUtils.showMessage(getContext(),"Product already present.");
        } else {
            AppUtils.showMessage(getContext(),"Please, try again.");
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.getString("msg");

            if(msg.equals("fail")){
                AppUtils.showMessage(getContext(),"Please, try again.");
            }else if(msg.equals("success")){
                getActivity().onBackPressed();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
