/*
 * Lets the current user add company employees to an existing team. onCreate reads the team and
 * company ids from the launching intent and the manager id from preferences, then asks
 * AddNewTeamMemberModel for the employee list, which arrives through showEmployees. Selections and
 * removals from the adapter add and drop AssignTeamMember requests in selectedMembers. The save
 * button sends that list through AssignTeamMemberModel, and onMembersAdded handles the reply.
 * Every handler wraps its body in a catch-all that only logs, so a failure skips the rest of that
 * handler.
 */
package com.brirelix.module.activity.teams;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.CompanyEmployeeCallback;
import app.callback.ErrorCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.AddNewTeamAdapter;
import com.brirelix.module.adapter.datamodel.AssignTeamMember;
import com.brirelix.module.adapter.datamodel.CompanyEmployee;
import com.brirelix.mvp.model.AddNewTeamMemberModel;
import com.brirelix.mvp.model.AssignTeamMemberModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class AddNewTeamActivity extends BaseActivity implements CompanyEmployeeCallback,
        ErrorCallback, AddNewTeamAdapter.MemberSelectListener,
        AddNewTeamAdapter.MemberRemoveListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tvToolbarTitle)TextView tvToolbarTitle;
    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.mEdiTextTeamName)EditText mEdiTextTeamName;
    @BindView(R.id.checkboxSelectAll)CheckBox checkboxSelectAll;
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.btnSave)Button btnSave;
    @BindView(R.id.lblDataNotFound)TextView lblDataNotFound;
    @BindView(R.id.swipeToRefresh)SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mProgressBar)ProgressBar mProgressBar;

    private AddNewTeamAdapter teamMemberAdapter;
    /**
     * Holds pending assignment requests, one per selection. onMemberSelected appends without
     * checking for an existing entry, so a member can appear more than once, and onRemoveMember
     * clears every copy.
     */
    private ArrayList<AssignTeamMember> selectedMembers = new ArrayList<>();
    /**
     * companyId, managerId and teamId are stamped onto each request; teamName is only shown in the
     * locked team-name field.
     */
    private String managerId;
    private String companyId;
    private String teamName;
    private String teamId;

    private AssignTeamMemberModel assignTeamMemberModel;
    AddNewTeamMemberModel addNewTeamMemberModel;

    @Override
    public void onMemberSelected(String memberId){
        try {
            // Every request carries the same operation code and the ids read in onCreate; entries
            // differ only in the member id.
            AssignTeamMember assignTeamMember = new AssignTeamMember();
            assignTeamMember.setOperation("1");
            assignTeamMember.setCompanyid(companyId);
            assignTeamMember.setManagerid(managerId);
            assignTeamMember.setTeamId(teamId);
            assignTeamMember.setTeammemberid(memberId);
            selectedMembers.add(assignTeamMember);
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showEmployees(ArrayList<CompanyEmployee> empList){
        try {
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);

            if (empList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            teamMemberAdapter = new AddNewTeamAdapter(this, empList, this, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(teamMemberAdapter);
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showEmployeeMessage(String hireemployeemessage) {
    }


    @Override
    public void onMembersAdded(String message) {
        try {
            onBackPressed();
            AppUtils.saveStringPref(this, "COMPANY_ROLE", "Manager");
            selectedMembers.clear();
            aviLoader.show();
            swipeToRefresh.setRefreshing(false);
            addNewTeamMemberModel.showTeamMemberList(companyId, managerId);
            AppUtils.showToast(this, message);
            mProgressBar.setVisibility(View.GONE);
            mProgressBar.setAnimation(AppUtils.loadSlideDownAnimation(this));
            btnSave.setVisibility(View.VISIBLE);
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onTeamInputValid(String message) {

    }

    @Override
    public void onRemoveMember(int position) {
        // If no list has been shown yet, teamMemberAdapter is null and the catch only logs.
        try {
            // position is the employee's row, so the entry for that employee is removed
            String memberId = teamMemberAdapter.members.get(position).getEmpid();
            // Walks backwards so a removal at i shifts only entries already visited. With ids [A,
            // B, A] and memberId A: i=2 removes, giving [A, B]; i=1 keeps B; i=0 removes, leaving
            // [B].
            for (int i = selectedMembers.size() - 1; i >= 0; --i) {
                if (memberId.equals(selectedMembers.get(i).getTeammemberid())) {
                    selectedMembers.remove(i);
                }
            }
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind, which looks up the annotated views in that
        // layout. A launch without extras throws at the first getExtras() and skips everything
        // after it, toolbar setup included.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_team);
        ButterKnife.bind(this);
        try {
            assignTeamMemberModel = new AssignTeamMemberModel(this, this);
            managerId = (String) AppUtils.getPref(this, "USER_ID", 2);
            teamId = getIntent().getExtras().getString("teamId");
            companyId = getIntent().getExtras().getString("companyid");
            teamName = getIntent().getExtras().getString("teamName");
            addNewTeamMemberModel = new AddNewTeamMemberModel(this, this);
            addNewTeamMemberModel.showTeamMemberList(companyId, managerId);
            aviLoader.show();
            swipeToRefresh.setOnRefreshListener(this);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getString(R.string.add_new_member_title));
            tvToolbarTitle.setText(getString(R.string.add_new_member_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mEdiTextTeamName.setText(teamName);
            // The list and the not-found label both start hidden until showEmployees picks one.
            recyclerView.setVisibility(View.GONE);
            lblDataNotFound.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
            mEdiTextTeamName.setEnabled(false);
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        try {
            addNewTeamMemberModel.showTeamMemberList(companyId, managerId);
            swipeToRefresh.setRefreshing(false);
            aviLoader.show();
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Checks connectivity first, then requires at least one pending request, and shows a toast for
     * each refusal. The selectedMembers list object itself is passed on, and onMembersAdded later
     * clears that same list.
     */
    @OnClick({R.id.btnSave})
    protected void saveNewTeam(View view)
    {
        try {
            String messageVal;
            if (view.getId() == R.id.btnSave) {
                if (AppUtils.isNetworkConnected(this)) {
                    if (!selectedMembers.isEmpty()) {
                        assignTeamMemberModel.addNewMemberToTeam(selectedMembers);
                        // Hiding the button blocks a second submit until onMembersAdded shows it
                        // again.
                        btnSave.setVisibility(View.GONE);
                        mProgressBar.setVisibility(View.VISIBLE);
                    } else {
                        messageVal = getResources().getString(R.string.select_member);
                        AppUtils.showToast(this, messageVal);
                    }
                } else {
                    messageVal = getString(R.string.no_internet_connection);
                    AppUtils.showToast(this, messageVal);
                }
            }
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }
}
