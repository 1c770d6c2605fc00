/*
 * Loads the employee list for a user and company from the server and passes it to a ResponseView.
 * fetchEmployees sends the two ids in a Response object through Retrofit's enqueue, so the result
 * arrives later on the callback rather than as a return value. A successful body gets an "All"
 * entry at index 0 before delivery. A failed call or a missing body delivers an empty list
 * instead, so each fetch produces one onEmployeesLoaded call.
 */
package com.brirelix.module.activity.members;

import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.EmployeeList;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class OrderLoadPresenter {
    ResponseView responseView;
    ApiInterface apiInterface;

    /**
     * The API service is built once per presenter and reused by every fetch.
     */
    public OrderLoadPresenter(ResponseView responseView) {
        this.responseView = responseView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void fetchEmployees(String userId, String companyId) {
        Response resp = new Response();
        resp.setCompany(companyId);
        resp.setEmpId(userId);

        apiInterface.getEmployeeNew(resp).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                sendEmptyList();
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    // The returned list must be non-null and allow add, because the "All" entry is
                    // inserted into it directly.
                    List<EmployeeList> employeeList = response.body().getEmployeeArrayList();
                    EmployeeList allEntry = new EmployeeList();
                    allEntry.setEmp_id("All");
                    allEntry.setEmp_name("All");
                    employeeList.add(0, allEntry);
                    responseView.onEmployeesLoaded(employeeList);
                } else {
                    sendEmptyList();
                }
            }
        });
    }

    /**
     * An empty list, with no "All" entry, is how the view learns that a load failed.
     */
    public void sendEmptyList() {
        List<EmployeeList> employeeArrayList = new ArrayList<>();
        responseView.onEmployeesLoaded(employeeArrayList);
    }
}
