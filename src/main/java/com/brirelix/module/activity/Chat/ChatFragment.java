/*
 * Lists the chat contacts for the employee stored under USER_ID and opens a one-to-one chat for
 * the one tapped. onViewCreated builds the API client and reads the company and user ids. onResume
 * relies on these when it runs loadChatList at once and then every two minutes, until onPause
 * stops the scheduler. Each load sends both ids in a Chat request and rebuilds the list adapter
 * from the reply. The no-data text appears when the list is empty or the call fails.
 */
package com.brirelix.module.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.EmployeeList;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.AppUtils;
import app.util.TabCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class ChatFragment extends Fragment implements TabCallback, UserChatListAdapter.OnTabClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.mLayoutAppBar)
    RelativeLayout mLayoutAppBar;
    @BindView(R.id.floating_action_button)
    FloatingActionButton floating_action_button;
    View rootView;
    ApiInterface apiInterface;
    String companyId, userId;
    List<EmployeeList> employeeList;
    /**
     * Created in onResume and shut down and cleared in onPause, so refreshes run only while the
     * fragment is resumed.
     */
    ScheduledThreadPoolExecutor worker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the chat list now and every two minutes afterwards, on the main thread, as it touches views.
        worker = new ScheduledThreadPoolExecutor(5);
        Runnable task = new Runnable() {
            public void run() {
                // The worker thread only posts; View.post hands loadChatList to the main thread,
                // which the view updates require.
                txtDataNotFount.post(ChatFragment.this::loadChatList);
            }
        };
        // With a zero delay and a period of 2 in MINUTES, loads start at 0, 2, 4 minutes and so on
        // after each resume.
        int initialDelay = 0;
        int period = 2;
        worker.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MINUTES);
    }

    @Override
    public void onPause() {
        if (worker != null) {
            // shutdownNow cancels the periodic task, but a load already posted to the view may
            // still run once.
            worker.shutdownNow();
            worker = null;
        }
        super.onPause();
    }

    public void loadChatList() {

        // The no-data text is hidden while a request is in flight. showEmployeeList shows it again
        // if the reply turns out empty.
        txtDataNotFount.setVisibility(View.GONE);
        Chat chat = new Chat();
        chat.setCompany_id(companyId);
        chat.setEmp_id(userId);
        apiInterface.getChatList(chat).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A response without a body leaves the current list on screen, while a body whose
                // list is null is shown as an empty list.
                if (response != null && response.body() != null) {
                    employeeList = response.body().getChatUserList();
                    if (employeeList == null) {
                        employeeList = new ArrayList<>();
                    }
                    showEmployeeList(employeeList);
                }
                aviLoader.hide();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Network or parsing failures clear the list, so showEmployeeList shows the
                // no-data text.
                aviLoader.hide();
                employeeList = new ArrayList<>();
                showEmployeeList(employeeList);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These three values must be set before onResume triggers the first loadChatList, which
        // reads them.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // Hides the fragment layout's own app bar, since the host activity shows its toolbar.
        mLayoutAppBar.setVisibility(View.GONE);
        super.onViewCreated(view, savedInstanceState);
    }


    @OnClick
    public void onViewClicked() {
        startActivity(new Intent(getContext(), EmployeeListActivity.class));
    }

    /**
     * Each call builds a fresh adapter and layout manager, so the list is replaced in full rather
     * than updated item by item.
     */
    public void showEmployeeList(List<EmployeeList> employeeList) {
        txtDataNotFount.setVisibility(employeeList.isEmpty() ? View.VISIBLE : View.GONE);

        UserChatListAdapter userChatListAdapter = new UserChatListAdapter(getContext(), employeeList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(userChatListAdapter);
    }

    /**
     * onTab and openChat both pass the tapped EmployeeList to OneToOneChattingActivity under
     * DATA_KEY. onTab catches a failed cast or launch and only prints it, while openChat lets such
     * exceptions propagate.
     */
    @Override
    public void onTab(Object object) {

        try {
            EmployeeList employeeList = (EmployeeList) object;
            Intent intent = new Intent(getContext(), OneToOneChattingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA_KEY", employeeList);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openChat(Object object) {

        EmployeeList employeeList = (EmployeeList) object;
        Intent intent = new Intent(getContext(), OneToOneChattingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA_KEY", employeeList);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
