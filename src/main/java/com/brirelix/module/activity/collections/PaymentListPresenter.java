/*
 * Fetches a payment list over Retrofit for a company, client and date range, and hands the result
 * to a PaymentListView. The call is asynchronous: fetchPaymentList returns at once, and the view
 * hears back later through onPaymentListLoaded, once per call. It gets either the server's list or
 * an empty one when the request fails or the reply has no body.
 */
package com.brirelix.module.activity.collections;

import com.brirelix.module.adapter.datamodel.PaymentList;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class PaymentListPresenter {
    PaymentListView paymentListView;
    ApiInterface apiService;

    public PaymentListPresenter(PaymentListView paymentListView) {
        this.paymentListView = paymentListView;
        // The Retrofit service is built once per presenter and reused for every fetch.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void fetchPaymentList(String userId, String companyId, String clientId, String fromDate, String toDate) {
        // The request body reuses the Response model as its payload; of its fields, only company,
        // client and the two dates are set.
        Response request = new Response();
        request.setCompany_id(companyId);
        request.setClient_id(clientId);
        request.setFrom_date(fromDate);
        request.setTo_date(toDate);

        Call<Response> call = apiService.getPaymentList(request);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, final Throwable t) {
                deliverEmptyList();
            }

            @Override
            public void onResponse(Call<Response> call, final retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    ArrayList<PaymentList> paymentListArrayList = response.body().getPaymentListArrayList();
                    paymentListView.onPaymentListLoaded(paymentListArrayList);
                } else {
                    deliverEmptyList();
                }
            }
        });
    }

    void deliverEmptyList() {
        ArrayList<PaymentList> paymentListArrayList = new ArrayList<>();
        paymentListView.onPaymentListLoaded(paymentListArrayList);
    }
}
