/*
 * Shows one member's profile, passed in the intent as a serialized Members extra, and lets the
 * user remove that member from the company. The delete button asks for confirmation and then posts
 * the company and employee ids. Every server answer comes back to onResponse, which tells the
 * request kinds apart by the keys in the JSON. One kind of answer opens a dialog for choosing
 * another employee from the member's subordinates; that list is fetched next, filtered by the
 * dialog's search box and sent in a reassign request. The dialog's views, the subordinate list and
 * the chosen id are fields shared between these callbacks, and the dialog views are set only once
 * the dialog has been built.
 */
package com.brirelix.module.activity.members;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.TeamManagerMembersList;
import com.brirelix.module.adapter.datamodel.EmployeeTeamMembersList;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.myapp.BaseActivity;

import app.net.BitmapDownloadTask;
import app.net.HttpRequestTask;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDetailsActivity extends BaseActivity implements HttpRequestTask.RequestCallback, TeamManagerMembersList.MemberCheckListener, TeamManagerMembersList.TeamMemberListener, TextWatcher {
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.lblName)
    TextView lblName;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.lblStatus)
    TextView lblStatus;
    @BindView(R.id.txtUserStatus)
    TextView txtUserStatus;
    @BindView(R.id.txtUserContactNumber)
    TextView txtUserContactNumber;
    @BindView(R.id.txtUserEmail)
    TextView txtUserEmail;
    @BindView(R.id.txtUserAddress)
    TextView txtUserAddress;
    @BindView(R.id.btnDeleteMember)
    Button btnDeleteMember;
    private Members member;
    private String companyId;
    /**
     * The dialog and its views below stay null until a "statusMessage" answer with flag "1" builds
     * them.
     */
    private Dialog removeDialog;
    private RecyclerView teamRecyclerView;
    private EditText memberSearch;
    LinearLayout bottomLayout;
    ProgressBar progressBar;
    /**
     * Holds the full subordinate list from the last response, so that search can filter it without
     * another request.
     */
    ArrayList<EmployeeTeamMembersList> subordinates;
    /**
     * Starts empty; onChecked fills it, and the assign button refuses to send a reassign request
     * while it is still empty.
     */
    private String selectedSuperUserId = "";
    /**
     * Stays empty when the member has no profile image, and the profile image click uses that to
     * decide whether to open the full-screen viewer.
     */
    private String profileImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.members_details_title));
        tvToolbarTitle.setText(getString(R.string.members_details_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        String userId = (String) AppUtils.getPref(MemberDetailsActivity.this, "USER_ID", 2);
        // The activity expects the extra to be present; each text view is filled straight from its
        // getters.
        member = (Members) getIntent().getSerializableExtra("memberDetails");
        txtUserAddress.setText(member.getAddress());
        txtUserContactNumber.setText(member.getContactNo());
        txtUserEmail.setText(member.getEmail());
        txtUserName.setText(member.getFname() + " " + member.getLname());
        txtUserStatus.setText(member.getStatus());
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        // companyId has been read just above because the image path is built from the company id,
        // member id, a "Profile/" folder and the file name.
        if (member.getProfileImageName().equals("")) {
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image));
        } else {
            profileImageUrl = "https://server.example/eTrackV1.5/imageUploads" + "/" + companyId + "/" + member.getId() + "/" + "Profile/" + member.getProfileImageName();
            BitmapDownloadTask downloadTask = new BitmapDownloadTask(profileImage);
            downloadTask.execute(profileImageUrl);
        }
    }


    @OnClick({R.id.btnDeleteMember, R.id.profile_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDeleteMember:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MemberDetailsActivity.this);
                alertDialogBuilder.setTitle(getString(R.string.alert_title));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(getString(R.string.delete_message));
                alertDialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The network is checked only after the user confirms, so the request goes
                        // out only when a connection is reported; the answer arrives in onResponse
                        // under "deleteStatusMessage", or possibly under "statusMessage".
                        if (!AppUtils.isNetworkAvailable(MemberDetailsActivity.this)) {
                            AppUtils.showToast(MemberDetailsActivity.this, getString(R.string.no_internet_connection));
                        } else {
                            JSONObject params = new JSONObject();
                            try {
                                params.put("company", companyId);
                                params.put("empId", member.getId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String paramJson = params.toString();
                            HttpRequestTask task = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/postteam/removeEmployee", paramJson, "POST", MemberDetailsActivity.this);
                            task.execute();
                        }
                    }
                });
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder.create();
                alertDialogBuilder.show();
                break;
            case R.id.profile_image:
                if (profileImageUrl != "") {
                    // The viewer takes a list, so the single URL is wrapped in a one-element list
                    // under "imageList".
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(profileImageUrl);
                    Intent i = new Intent(MemberDetailsActivity.this, FullScreenImageActivity.class);
                    i.putExtra("imageList", imageList);
                    startActivity(i);
                }
                break;
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(MemberDetailsActivity.this, getString(R.string.no_internet_connection));
        showAssignButtons();
    }

    /**
     * Undoes the assign button's progress state: the buttons are shown again and the progress bar
     * is hidden. It does nothing until the reassign dialog has been built.
     */
    private void showAssignButtons() {
        if (bottomLayout != null && progressBar != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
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

    // Handles the answers of the remove, subordinate list and reassign requests
    @Override
    public void onResponse(String response) {
        // Every response goes through all three blocks, and each block parses the string again and
        // acts only on its own key. An empty string skips this first block, but the later parses
        // then throw JSONException, which is caught and printed.
        try {
            if (!response.equals("")) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("deleteStatusMessage")) {
                    JSONArray deleteStatusMessage = jsonObject.getJSONArray("deleteStatusMessage");
                    JSONObject msgObj = deleteStatusMessage.getJSONObject(0);
                    String status = msgObj.getString("status");
                    // Only status "1" counts as success; any other value leaves the screen
                    // unchanged.
                    if (status.equals("1")) {
                        onBackPressed();
                        AppUtils.showToast(MemberDetailsActivity.this, getString(R.string.removed_from_company_successful));
                    }
                } else if (jsonObject.has("statusMessage")) {
                    JSONArray statusMessage = jsonObject.getJSONArray("statusMessage");
                    JSONObject msgObj = statusMessage.getJSONObject(0);
                    String flag = msgObj.getString("flag");
                    // This branch builds the reassign dialog, wires its buttons and search box,
                    // and only then requests the subordinates. That order matters, because
                    // showSubordinates needs teamRecyclerView to be set when that answer arrives.
                    if (flag.equals("1")) {
                        removeDialog = new Dialog(MemberDetailsActivity.this);
                        View view = LayoutInflater.from(MemberDetailsActivity.this).inflate(R.layout.manager_remove_dialog_view, null, false);
                        removeDialog.setContentView(view);
                        removeDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                        removeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        removeDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
                        removeDialog.setCancelable(false);
                        removeDialog.show();
                        // The buttons and progress bar are saved in fields so that
                        // showAssignButtons and the assign click can swap between them later.
                        bottomLayout = view.findViewById(R.id.bottomLayout);
                        progressBar = view.findViewById(R.id.progressBar);
                        bottomLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        teamRecyclerView = view.findViewById(R.id.recyclerView);
                        Button mButtonAssignTeam = view.findViewById(R.id.mButtonAssignTeam);
                        memberSearch = view.findViewById(R.id.mEditTextSelectMember);
                        Button cancelButton = view.findViewById(R.id.mButtonCancel);
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                removeDialog.dismiss();
                            }
                        });
                        memberSearch.addTextChangedListener(this);
                        mButtonAssignTeam.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (selectedSuperUserId.equals("")) {
                                    AppUtils.showToast(MemberDetailsActivity.this, "Select member.");
                                } else {
                                    // Buttons are hidden and the progress bar shown while the
                                    // request runs; a "status" answer or a connection error
                                    // decides what happens next.
                                    bottomLayout.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("empId", member.getId());
                                        params.put("company", companyId);
                                        params.put("superEmpId", selectedSuperUserId);
                                        String paramJson = params.toString();
                                        HttpRequestTask requestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/postteam/reAssignSuperEmployee", paramJson, "POST", MemberDetailsActivity.this);
                                        requestTask.execute();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        JSONObject jsonBody = new JSONObject();
                        try {
                            jsonBody.put("company", companyId);
                            jsonBody.put("empId", member.getId());
                            String requestBody = jsonBody.toString();
                            HttpRequestTask httpRequestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/postteam/getSubOrdinateEmployeeForReassign", requestBody, "POST", this);
                            httpRequestTask.execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The list is replaced on every response, before checking for the key, so it only
            // holds subordinates from the most recent response that carried them.
            subordinates = new ArrayList<>();
            JSONObject jsonObjectTeams = new JSONObject(response);
            if (jsonObjectTeams.has("subordinateFromSuperEmp")) {
                JSONArray jsonTeamArrayTeams = jsonObjectTeams.getJSONArray("subordinateFromSuperEmp");
                for (int i = 0; i < jsonTeamArrayTeams.length(); i++) {
                    JSONObject details = jsonTeamArrayTeams.getJSONObject(i);
                    String id = details.getString("id");
                    String firstName = details.getString("fname");
                    String lastName = details.getString("lname");
                    String status = details.getString("status");
                    EmployeeTeamMembersList subordinate = new EmployeeTeamMembersList();
                    subordinate.setId(id);
                    subordinate.setFname(firstName);
                    subordinate.setLname(lastName);
                    subordinate.setStatus(status);
                    subordinates.add(subordinate);
                }
                // The dialog first shows the whole list; the search then works on this same field.
                showSubordinates(subordinates);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("status")) {
                String reAssignResponse = jsonObject.getString("status");
                // Success closes both the dialog and the screen, the known failure closes only the
                // dialog with a retry toast, and any other status brings back the assign buttons.
                if (reAssignResponse.equals("Team Updation success")) {
                    removeDialog.dismiss();
                    onBackPressed();

                } else if (reAssignResponse.equals("Employee Updation Fail")) {
                    removeDialog.dismiss();
                    AppUtils.showToast(this, getString(R.string.try_again));
                } else {
                    showAssignButtons();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showSubordinates(ArrayList<EmployeeTeamMembersList> subordinates) {
        // A new adapter is made on each call, so a search replaces the rows instead of changing
        // them in place. The activity is passed as both of the adapter's listeners.
        TeamManagerMembersList membersList = new TeamManagerMembersList(this, subordinates, this, this);
        LinearLayoutManager managerLayoutManager = new LinearLayoutManager(this);
        teamRecyclerView.setLayoutManager(managerLayoutManager);
        teamRecyclerView.setAdapter(membersList);
    }

    @Override
    public void onChecked(String selectedId, String selectedName) {
        // Setting the search text also triggers onTextChanged, which filters the list by the
        // chosen name.
        selectedSuperUserId = selectedId;
        memberSearch.setText(selectedName);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The field is read directly instead of using the charSequence argument.
        String keyword = memberSearch.getText().toString();
        if (subordinates != null) {
            // An empty keyword shows the full list again; nothing is filtered until the
            // subordinates have arrived.
            if (keyword.equals("") && keyword.isEmpty()) {
                showSubordinates(subordinates);
            } else {
                ArrayList<EmployeeTeamMembersList> membersLists = new ArrayList<>();
                for (int i3 = 0; i3 < subordinates.size(); i3++) {
                    // The match is a case-insensitive substring test on the first or last name,
                    // and the else-if adds each entry at most once. For the keyword "an" and the
                    // members Anna Lee, Bob Hanson and Carl Ray, Anna matches on first name, Bob
                    // on "hanson", and Carl is dropped.
                    if (subordinates.get(i3).getFname().toLowerCase().contains(keyword.toLowerCase())) {
                        membersLists.add(subordinates.get(i3));
                    } else if (subordinates.get(i3).getLname().toLowerCase().contains(keyword.toLowerCase())) {
                        membersLists.add(subordinates.get(i3));
                    }
                }
                showSubordinates(membersLists);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
