/*
 * Lists a company's employees fetched through MembersWithoutSuperUserModel and lets the user pick
 * some of them and save them as a team under the user id stored in preferences. onCreate reads the
 * company and user ids and asks the model for the list. The model is given this activity, which
 * implements the callback whose methods below fill the RecyclerView, report a missing connection
 * or an empty result, or close the screen after saving. Select and remove callbacks from the row
 * adapter build up selectedMembers, and the save button hands the whole list to the model in one
 * call.
 */
package com.brirelix.module.activity.members;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.AddNewTeamAdapter;
import com.brirelix.module.adapter.NewMembersAdapter;
import com.brirelix.module.adapter.datamodel.MembersWithoutSuperUser;
import com.brirelix.mvp.model.MembersWithoutSuperUserModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.MembersWithoutSuperUserCallback;
import util.AppUtils;

import java.util.ArrayList;

public class AddMembersActivity extends BaseActivity implements MembersWithoutSuperUserCallback, SwipeRefreshLayout.OnRefreshListener, AddNewTeamAdapter.MemberRemoveListener, AddNewTeamAdapter.MemberSelectListener {


    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    private MembersWithoutSuperUserModel membersModel;

    /**
     * Both ids are read once in onCreate; companyId scopes every fetch, and both are stamped onto
     * each member added to selectedMembers.
     */
    private String companyId, superUserId;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Removal is by the employee id of the unchecked row.
     */
    private ArrayList<MembersWithoutSuperUser> selectedMembers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);
        ButterKnife.bind(this);
        membersModel = new MembersWithoutSuperUserModel(this, this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        tvToolbarTitle.setText("New Members");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The company id has to be loaded before the fetch two lines down, which uses it.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        superUserId = (String) AppUtils.getPref(this, "USER_ID", 2);
        membersModel.getMembersWithoutSuperUser(companyId);
        // The swipe spinner is switched off at once and the loader view marks the pending fetch
        // instead; showMembersWithoutSuperUser hides it when results arrive.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        aviLoader.show();

    }


    @Override
    public void showMembersWithoutSuperUser(ArrayList<MembersWithoutSuperUser> list) {
        swipeToRefresh.setRefreshing(false);
        aviLoader.hide();
        NewMembersAdapter adapter = new NewMembersAdapter(this, list, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }


    @Override
    public void onRefresh() {
        membersModel.getMembersWithoutSuperUser(companyId);
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
    }

    @OnClick(R.id.mButtonSave)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mButtonSave) {
            membersModel.saveMembersInTeam(selectedMembers);
        }
    }


    @Override
    public void onMemberSelected(String empId) {
        MembersWithoutSuperUser members = new MembersWithoutSuperUser();
        members.setId(empId);
        members.setSuperUser(superUserId);
        members.setCompanyId(companyId);
        selectedMembers.add(members);
    }

    @Override
    public void onMembersAssigned() {
        // Reload the list and leave the screen
        membersModel.getMembersWithoutSuperUser(companyId);
        onBackPressed();
    }

    @Override
    public void onRemoveMember(int position) {
        String empId = ((NewMembersAdapter) recyclerView.getAdapter()).members.get(position).getId();
        for (int i = selectedMembers.size() - 1; i >= 0; --i) {
            if (empId.equals(selectedMembers.get(i).getId())) {
                selectedMembers.remove(i);
            }
        }
    }

    @Override
    public void showNoRecords() {
        AppUtils.showToast(this, "No Record Found");
        onBackPressed();
    }
}
