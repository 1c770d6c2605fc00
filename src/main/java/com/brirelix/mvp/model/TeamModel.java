/*
 * Loads a manager's teams and runs the create-team dialog, reporting to the TeamCallback given at
 * construction. showTeamList sends a Retrofit request and passes the teams, or an empty list, to
 * showTeams. createNewTeam inflates the dialog, keeps its area field and list in fields, and
 * starts getAreaList, whose reply fills areaLists and binds it into the dialog's RecyclerView.
 * Typing filters that list, and tapping a row calls back onTab, which stores areaCode. Saving
 * posts a JSON body through HttpRequestTask, whose reply lands in onResponse or
 * onNetConnectionError; these close the dialog or restore its buttons.
 */
package com.brirelix.mvp.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AreaList;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.callback.TeamCallback;
import app.net.HttpGetTask;
import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Serves as the callback for HttpRequestTask, HttpGetTask and AreaListAdapter; the create-team
 * post and the area adapter both receive this instance, so their results come back to the methods
 * below.
 */
public class TeamModel implements HttpRequestTask.RequestCallback, HttpGetTask.GetRequestCallback, AreaListAdapter.OnTab {
    private Context context;
    private TeamCallback teamView;
    private ApiInterface apiInterface;

    public TeamModel(Context context, TeamCallback teamView) {
        // If building the Retrofit service throws, the error is only logged and apiInterface stays
        // null, so the request methods fail later inside their own try blocks.
        try {
            this.context = context;
            this.teamView = teamView;
            apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * Full area list from the last getAreaList reply. It is null until that reply arrives, and the
     * area field's filter uses it as its source.
     */
    ArrayList<AreaList> areaLists;

    /**
     * Get the teams of the given manager
     */
    public void showTeamList(String managerId, String companyId) {
        try {
            Response response = new Response();
            response.setManagerid(managerId);
            response.setCompanyid(companyId);


            Call<Response> call = apiInterface.getTeamList(response);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<Team> allTeams = new ArrayList<>();
                    teamView.showTeams(allTeams);
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // A null body or null team list ends without calling showTeams; only a failed
                    // call or a thrown exception produces an empty list.
                    if (response.body() != null && response.body().getTeamArrayList() != null) {
                        ArrayList<Team> allTeams = response.body().getTeamArrayList();
                        teamView.showTeams(allTeams);
                    }

                }

            });

        } catch (Exception e) {
            // Exceptions while building or enqueuing the call, including a null apiInterface,
            // still give the view an empty list.
            Log.e("Exception ", e.getMessage());
            ArrayList<Team> allTeams = new ArrayList<>();
            teamView.showTeams(allTeams);
        }
    }

    /**
     * Get the area list from the server
     */

    private void getAreaList() {

        // The company id is read from the stored COMPANY_ID preference rather than passed in.
        String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        Response response = new Response();
        response.setCompanyid(companyId);
        Call<Response> call = apiInterface.getAreaList(response);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Every outcome binds a list, empty on failure or on a null body or list, so the
                // dialog's RecyclerView gets an adapter once any reply arrives.
                areaLists = new ArrayList<>();
                bindList(areaLists);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                if (response.body() != null) {
                    areaLists = response.body().getAreaLists();
                    if (areaLists == null) {
                        areaLists = new ArrayList<>();
                    }
                } else {
                    areaLists = new ArrayList<>();
                }
                bindList(areaLists);

            }

        });
    }

    /**
     * Show the given area list in the recycler view
     */
    private void bindList(ArrayList<AreaList> areaLists) {

        // Builds a fresh adapter and layout manager on each call instead of updating the old
        // adapter. It depends on recyclerView having been set by createNewTeam. Passing this makes
        // a tapped row call onTab.
        AreaListAdapter areaListAdapter = new AreaListAdapter(context, areaLists, this);
        LinearLayoutManager llm_new = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm_new);
        recyclerView.setAdapter(areaListAdapter);
    }

    // State of the create team dialog

    private String areaCode = "";
    /**
     * The open create-team dialog; onResponse and resetCreateTeamButtons reach its views through
     * this field after the save request returns.
     */
    private Dialog dialog;
    /**
     * Area field and list of the current dialog, shared with onTab, bindList and the text watcher;
     * each createNewTeam call replaces them.
     */
    EditText mEditTextArea;
    RecyclerView recyclerView;

    /**
     * Builds and shows the create-team dialog, wires its area picker and buttons, and starts
     * loading areas. The save happens later in the Save click handler and finishes in onResponse
     * or onNetConnectionError. Exceptions while building the dialog are only logged.
     */
    public void createNewTeam() {

        try {

            dialog = new Dialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.create_team_dialog, null, false);
            dialog.setContentView(view);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Back and outside taps cannot close the dialog. Only Cancel or a Success reply closes
            // it.
            dialog.setCancelable(false);
            dialog.show();

            final EditText mEdiTextTeamName = (EditText) dialog.findViewById(R.id.mEdiTextTeamName);
            final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            final LinearLayout linearLayout;
            mEditTextArea = (EditText) dialog.findViewById(R.id.mEditTextArea);
            // recyclerView must be assigned before getAreaList runs, because that request's
            // callback binds its adapter into this view; it starts hidden until the area field is
            // tapped.
            recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
            recyclerView.setVisibility(View.GONE);
            getAreaList();
            //Toggle the area list when the area field is tapped
            mEditTextArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Toggles only on ACTION_UP, so one tap flips the list once. Returning false
                    // lets the EditText still handle the touch for focus and cursor.
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        if (v.getId() == R.id.mEditTextArea) {

                            if (recyclerView.getVisibility() == View.VISIBLE) {
                                recyclerView.setVisibility(View.GONE);
                            } else if (recyclerView.getVisibility() == View.GONE) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        }
                    return false;
                }
            });

            //Set the text change listener on mEditTextArea
            mEditTextArea.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Search all the areas matching entered name
                    if (areaLists != null) {
                        ArrayList<AreaList> filteredList;
                        // Matching is a case-insensitive substring test on the trimmed text:
                        // typing "nor" keeps an area named "North Zone" and drops "South". An
                        // empty field shows the full list.
                        String Args = mEditTextArea.getText().toString().trim();
                        if (Args.equals("")) {
                            areaCode = "";
                            filteredList = areaLists;
                        } else {
                            filteredList = new ArrayList<>();
                            for (int i = 0; i < areaLists.size(); i++) {
                                if (areaLists.get(i).getArea().toLowerCase().contains(Args.toLowerCase())) {
                                    filteredList.add(areaLists.get(i));
                                }
                            }
                        }

                        // Update adapter as per the AreaList
                        bindList(filteredList);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Row holding Save and Cancel, hidden while the save request is pending.
            linearLayout = (LinearLayout) dialog.findViewById(R.id.mButtonLayout);
            Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Checks run in order: network first, then that an area was picked, then
                        // the team name, which is tested with isEmpty on the untrimmed text.
                        if (AppUtils.isNetworkConnected(context)) {
                            String teamName = mEdiTextTeamName.getText().toString();
                            if (areaCode.equals("")) {
                                AppUtils.showMessage(context, "Select area.");
                            } else if (!teamName.isEmpty()) {
                                // The progress bar replaces the button row until the reply comes,
                                // so Save cannot be pressed again meanwhile;
                                // resetCreateTeamButtons or dismissal undoes this.
                                progressBar.setVisibility(View.VISIBLE);
                                linearLayout.setVisibility(View.GONE);
                                String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
                                String managerId = (String) AppUtils.getPref(context, "USER_ID", 2);
                                // The body carries teamname, companyid, managerid and areaId, with
                                // the company and manager ids read from stored preferences.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("teamname", teamName);
                                jsonObject.put("companyid", companyId);
                                jsonObject.put("managerid", managerId);
                                jsonObject.put("areaId", areaCode);
                                String json = jsonObject.toString();
                                // HttpRequestTask posts the JSON and reports back to this instance
                                // through onResponse or onNetConnectionError.
                                new HttpRequestTask("https://server.example/eTrackV1.5/webapi/postteam/createTeam", json, "POST", TeamModel.this).execute();
                            } else {
                                AppUtils.showMessage(context, context.getString(R.string.invalid_team_name));
                            }
                        } else {
                            AppUtils.showMessage(context, context.getString(R.string.no_internet_connection));
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }


    }

    @Override
    public void onNetConnectionError() {
        resetCreateTeamButtons();
        teamView.onNetConnectionError();

    }

    /**
     * Hides the progress bar and shows the button row again; the null check skips this when no
     * dialog has been built.
     */
    private void resetCreateTeamButtons() {
        if (dialog != null) {
            dialog.findViewById(R.id.progressBar).setVisibility(View.GONE);
            dialog.findViewById(R.id.mButtonLayout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(String response) {

        try {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Only a Message value of exactly "Success" closes the dialog and reports success.
                // Any other reply, or text that is not JSON, leaves the dialog open with no
                // message and its buttons shown again.
                if (jsonObject.has("Message") && jsonObject.getString("Message").equals("Success")) {
                    dialog.dismiss();
                    teamView.onTeamCreated(context.getString(R.string.team_created_success));
                } else {
                    resetCreateTeamButtons();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                resetCreateTeamButtons();
            }
        } catch (Exception e) {
            // Other exceptions are only logged, leaving the dialog and its buttons as they were.
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onTab(Object data) {

        AreaList dataModel = (AreaList) data;
        areaCode = dataModel.getAreaId();
        mEditTextArea.setText(dataModel.getArea());
        recyclerView.setVisibility(View.GONE);
        AppUtils.hideKeyboard((Activity) context);
    }
}
