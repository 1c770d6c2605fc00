/*
 * Talks to the chat endpoints for one screen: loadChats goes through the Retrofit ApiInterface,
 * and sendMessage through an HttpRequestTask carrying a Gson-serialised Chat. Each call builds a
 * fresh Chat holding only the fields that request needs. All results go to the single ChatCallback
 * given at construction.
 */
package com.brirelix.module.activity.Chat;

import app.net.HttpRequestTask;

import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Loads the messages between two employees (chat/getChatMessages) and sends a new one
 * (chat/sendMessage), reporting to the ChatCallback.
 */
public class ChatPresenter {
    ChatCallback callback;
    ApiInterface apiInterface;

    public ChatPresenter(ChatCallback callback) {
        this.callback = callback;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void loadChats(String companyId, String userId, String selectedEmpId) {
        // The thread is identified by company, the current user (emp_id) and the other party
        // (selected_emp_id).
        Chat chat = new Chat();
        chat.setCompany_id(companyId);
        chat.setEmp_id(userId);
        chat.setSelected_emp_id(selectedEmpId);
        apiInterface.getChat(chat).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Only a body that carries a chat list is reported; an empty body, a missing list
                // or a network failure leaves the callback uncalled.
                if (response.body() != null && response.body().getChatArrayList() != null) {
                    callback.onChatsLoaded(response.body().getChatArrayList());
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
            }
        });
    }

    public void sendMessage(String companyId, String userId, String toEmpId, String message) {
        // A message uses from_empid and to_empid instead of the emp_id fields used when loading.
        Chat chat = new Chat();
        chat.setCompany_id(companyId);
        chat.setFrom_empid(userId);
        chat.setTo_empid(toEmpId);
        chat.setMessage(message);
        new HttpRequestTask("https://app.example/eTrackV1.5/webapi/chat/sendMessage", new Gson().toJson(chat), "POST", new HttpRequestTask.RequestCallback() {
            @Override
            public void onResponse(String response) {
                // Only the exact reply "Success" counts; any other text produces no callback at
                // all.
                if ("Success".equals(response)) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onNetConnectionError() {
                callback.onNetConnectionError();
            }
        }).execute();
    }
}
