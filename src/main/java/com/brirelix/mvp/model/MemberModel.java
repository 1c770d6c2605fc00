/*
 * Fetches a company's member list over Retrofit and hands it to the MembersCallback view.
 * showMemberList sends the employee and company ids, then passes showMembers either the returned
 * list or, when the body is missing or the call fails, an empty one.
 */
package com.brirelix.mvp.model;

import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.callback.MembersCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class MemberModel {

    ApiInterface apiInterface;
    private MembersCallback membersView;


    public MemberModel(MembersCallback membersView) {
        this.membersView = membersView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }


    public void showMemberList(String empId,String companyid) {

        Response response=new Response();
        response.setEmpId(empId);
        response.setCompany(companyid);

        apiInterface.getMemberList(response).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body gives an empty list. A body whose member list is null passes neither
                // test, so the view gets no call at all.
                if (response.body() == null) {
                    membersView.showMembers(new ArrayList<Members>());
                } else if (response.body().getMembersArrayList() != null) {

                    ArrayList<Members> membersList = response.body().getMembersArrayList();
                    membersView.showMembers(membersList);

                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<Members> membersList = new ArrayList<>();
                membersView.showMembers(membersList);
            }


        });
    }
}
