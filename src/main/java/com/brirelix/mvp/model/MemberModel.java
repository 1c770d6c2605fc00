package com.brirelix.mvp.model;

import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.callback.MembersCallback;

import java.util.ArrayList;

import q8.b_2;
import q8.d_2;
import q8.l_2;

public class MemberModel {

    ApiInterface apiInterface;
    private MembersCallback membersView;


    public MemberModel(MembersCallback membersView) {
        this.membersView = membersView;
        apiInterface = ApiClient.getRetrofit().d(ApiInterface.class);
    }


    /**
     * Posts the employee and company ids and hands the member list to the view. A failed call
     * still reaches showMembers with an empty list, but a reply whose member list is null calls
     * the view not at all.
     */
    public void showMemberList(String empId,String companyid) {

        Response response=new Response();
        response.setEmpId(empId);
        response.setCompany(companyid);

        apiInterface.getMemberList(response).t(new d_2<Response>() {
            @Override
            public void onResponse(b_2<Response> call, l_2<Response> response) {
                if (response.a().getMembersArrayList() != null) {

                    ArrayList<Members> membersList = response.a().getMembersArrayList();
                    membersView.showMembers(membersList);

                }
            }

            @Override
            public void onFailure(b_2<Response> call, Throwable t) {
                ArrayList<Members> membersList = new ArrayList<>();
                membersView.showMembers(membersList);
            }


        });
    }
}
