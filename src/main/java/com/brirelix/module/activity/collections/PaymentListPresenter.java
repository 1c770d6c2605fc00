package com.brirelix.module.activity.collections;

import com.brirelix.module.adapter.datamodel.PaymentList;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import q8.b_2;
import q8.d_2;
import q8.l_2;

/**
 * Fetches payments for a date range. The view is answered once per call: with the loaded list, or
 * with an empty list on failure or an empty body.
 */
public class PaymentListPresenter {
    PaymentListView paymentListView;
    ApiInterface apiService;

    public PaymentListPresenter(PaymentListView paymentListView) {
        this.paymentListView = paymentListView;
        apiService = ApiClient.getRetrofit().d(ApiInterface.class);
    }

    public void fetchPaymentList(String userId, String companyId, String clientId, String fromDate, String toDate) {
        Response request = new Response();
        request.setCompany_id(companyId);
        request.setClient_id(clientId);
        request.setFrom_date(fromDate);
        request.setTo_date(toDate);

        b_2<Response> call = apiService.getPaymentList(request);
        call.t(new d_2<Response>() {
            @Override
            public void onFailure(b_2<Response> call, final Throwable t) {
                deliverEmptyList();
            }

            @Override
            public void onResponse(b_2<Response> call, final l_2<Response> response) {
                if (response.a() != null) {
                    ArrayList<PaymentList> paymentListArrayList = response.a().getPaymentListArrayList();
                    paymentListView.onPaymentListLoaded(paymentListArrayList);
                } else {
                    deliverEmptyList();
                }
            }
        });
    }

    /**
     * An empty list clears the rows and shows the "no data" text instead of leaving stale rows in
     * place.
     */
    void deliverEmptyList() {
        ArrayList<PaymentList> paymentListArrayList = new ArrayList<>();
        paymentListView.onPaymentListLoaded(paymentListArrayList);
    }
}
