/*
 * Shows a searchable, pull-to-refresh list of leads and carries out the actions the list adapter
 * reports for one lead: stage update with pictures, follow-up date, call note, reassignment,
 * history screens and conversion. Every reload calls ClientListModel.getClientListNew with the
 * same arguments, and results arrive through clientList. Stage, follow-up, note and conversion
 * posts go through HttpRequestTask and share one onResponse, so requestType must be set before
 * each post to pick how its reply is read. currentDialog, dialogContent and dialogProgressBar
 * belong to whichever dialog opened last. Conversion takes two posts: convertToOpportunity fetches
 * a form, then saveConversion sends selectedLocation with conversionJson.
 */
package com.brirelix.module.activity.addclient.lead;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.AlphabetsAdapter;
import com.brirelix.module.adapter.AlphabetsAdapter1;
import com.brirelix.module.adapter.LeadClientListAdapter;
import com.brirelix.module.adapter.LeadStageSpinnerAdapter;
import com.brirelix.module.adapter.datamodel.Alphabets;
import com.brirelix.module.adapter.datamodel.Artifact;
import com.brirelix.module.adapter.datamodel.ArtifactImages;
import com.brirelix.module.adapter.datamodel.Form;
import com.brirelix.module.adapter.datamodel.FormDetails;
import com.brirelix.module.adapter.datamodel.LeadStageName;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.EmployeeList;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * One instance is the listener for the search view, pull-to-refresh, the alphabet strip, the lead
 * adapter's actions, the stage picture grid and every HttpRequestTask reply, so all these
 * callbacks read and write the same fields. The Retrofit calls use inline callbacks instead and
 * never pass through onResponse(String).
 */
public class LeadClientListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, LocationCallback, AlphabetsAdapter.AlphabetSelectListener,
        LeadClientListAdapter.LeadActionListener, SwipeRefreshLayout.OnRefreshListener, HttpRequestTask.RequestCallback, StageAdapter.StageClickListener,
        AlphabetsAdapter1.AlphabetSelectListener1,
        View.OnClickListener {

    /**
     * Id of the lead's current assignee, read when the assignment dialog opens: the employee id
     * for assigned type "0", otherwise the team id as text. loadTeams and loadEmployees compare
     * each list entry with it to pre-check that entry's button.
     */
    String assignedId;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.recyclerViewAlphabets)
    RecyclerView recyclerViewAlphabets;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read once in onCreate from stored preferences and sent with the list reloads and most
     * requests; the note and follow-up saves read the same preferences again on their own.
     */
    private String userId, companyId;

    RecyclerView.LayoutManager alphabetsLayoutManager;
    private ClientListModel clientListModel;

    /**
     * Full list from the last clientList call. Search filters against this copy, so clearing the
     * query restores every lead. It stays null until the first list arrives, and until then typing
     * in the search box changes nothing.
     */
    private ArrayList<Location> locations;
    SearchView searchView = null;
    /**
     * Today's date, captured when the follow-up date field is tapped. Form date pickers also take
     * these as their starting values, but they call updateDate with today before showing, so zeros
     * left here before any follow-up tap do not reach the screen.
     */
    private int year, month, day;
    /**
     * Progress bar and form body of the open follow-up date or call note dialog. Saving hides the
     * form and shows the bar; onResponse or showDialogFormAgain swaps them back. Each of those two
     * dialogs overwrites both fields when it opens.
     */
    private ProgressBar dialogProgressBar;
    private LinearLayout dialogContent;
    /**
     * The dialog opened most recently by a lead action. The stage, follow-up, note and assignment
     * dialogs all store themselves here, and replies dismiss whatever it holds at that moment; the
     * conversion form dialog is a local and is not stored here.
     */
    Dialog currentDialog;
    /**
     * Index of the picture slot the user last tapped in the stage grid. onActivityResult writes
     * the chosen picture into this slot, so it must still be a valid index of artifactImages when
     * the camera or gallery returns.
     */
    private int pendingImagePosition;
    /**
     * Which post is in flight, read by onResponse to decide how to parse the reply: the stage save
     * sets 1, the call note 2, the follow-up date 3 and convertToOpportunity 0. There is one value
     * for all of them, so starting a second post before the first reply arrives changes how that
     * first reply is read.
     */
    private int requestType;
    /**
     * JSON built by a form dialog's Proceed button and sent as json_data by saveConversion.
     * convertToOpportunity resets it to "" for each lead, so it stays "" unless Proceed runs.
     */
    String conversionJson = "";
    // Stage dialog
    Spinner stageSpinner;
    /**
     * Stage chosen in the stage dialog's spinner. The placeholder row sets it to "", which makes
     * Save show "Select stage" and send nothing.
     */
    public String selectedStageId = "";
    /**
     * Picture requirement of the chosen stage. Only the exact value "yes" makes Save demand at
     * least one picture slot; the placeholder row sets "No".
     */
    String mandatoryField;
    LinearLayout stageHeaders;
    RecyclerView stageRecyclerView;
    /**
     * Stage list from the last successful fetch, with the placeholder that setupStageSpinner puts
     * at index 0.
     */
    ArrayList<LeadStageName> leadStageNames;
    ProgressBar stageProgressBar;
    /**
     * Picture slots for the stage dialog. updateStage empties the list whenever a stage dialog
     * opens.
     */
    ArrayList<ArtifactImages> artifactImages = new ArrayList<>();
    /**
     * Last picture taken or picked. It is kept across picks, so a later activity result that sets
     * nothing reuses it.
     */
    Bitmap capturedBitmap;
    /**
     * Grid adapter for the stage pictures, replaced by showArtifactImages each time the grid is
     * rebuilt; null until the first slot is added.
     */
    StageAdapter stageAdapter;
    /**
     * Team the assignment dialog will send. Opening the dialog sets one of this and
     * selectedEmployeeId to the current assignee and the other to null; tapping in a list changes
     * only the matching one.
     */
    String selectedTeamId;
    String selectedEmployeeId;
    RadioButton teamRadioButton;
    RadioButton employeeRadioButton;
    RadioGroup teamRadioGroup;
    RadioGroup employeeRadioGroup;
    /**
     * Employees from the last load. Their radio buttons take their list positions as view ids, so
     * a checked id indexes straight into this list.
     */
    List<EmployeeList> employeeList;
    ApiInterface apiService;

    /**
     * Lead being converted, set by convertToOpportunity. saveConversion posts nothing while it is
     * null.
     */
    Location selectedLocation;

    /**
     * Which list the assignment Save uses: 1 posts the team choice, any other value the employee
     * choice. Set when the dialog opens and again whenever its employee/team toggle changes.
     */
    int assignmentType =0;

    /**
     * Binds views, reads the stored user and company ids and starts the first list load, with the
     * alphabet strip set up but hidden. Because onResume also reloads, a fresh start requests the
     * list twice, once here and once in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_client_list);
        // Must run before any bound field is touched; the toolbar and swipe layout used just below
        // come from this binding.
        ButterKnife.bind(this);
        // setSupportActionBar has to come first, or the getSupportActionBar calls below return
        // null.
        setSupportActionBar(toolbar);
        // The model is given this activity, which implements the LocationCallback methods
        // clientList and onNetConnectionError.
        clientListModel = new ClientListModel(this);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);
        getSupportActionBar().setTitle("Lead".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Shared Retrofit service for the assignment, team and employee calls; updateStage creates
        // its own service for the stage calls.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);

        setupAlphabets(clientListModel.getAlphabets());
        recyclerViewAlphabets.setVisibility(View.GONE);
        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");

    }

    /**
     * Inflates the product menu and restyles the search item's action view: white plate and field,
     * dark text and hint, a white search icon and a tinted close icon. Only a missing resource is
     * caught, and the menu is returned through super either way.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            final MenuItem mItemNewClient = menu.findItem(R.id.action_add_new_client);
            final MenuItem mItemNewArtical = menu.findItem(R.id.action_add_new_artical);
            // The add-article item starts hidden, and both branches of the expand listener keep it
            // hidden.
            mItemNewArtical.setVisible(false);
            if (searchItem != null) {
                searchView = (SearchView) searchItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));
                View plateView = searchView.findViewById(R.id.search_plate);
                plateView.setBackgroundColor(getResources().getColor(R.color.white));
                // Reaches the query field by child position in the support SearchView's layout:
                // first child, its third child, that one's second child, whose first child is the
                // text field. A different layout here gives a cast or null pointer error, which
                // the catch below does not handle.
                LinearLayout searchLinearLayout = (LinearLayout) searchView.getChildAt(0);
                LinearLayout llCollapsible = (LinearLayout) searchLinearLayout.getChildAt(2);
                LinearLayout llLayout = (LinearLayout) llCollapsible.getChildAt(1);
                AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) llLayout.getChildAt(0);
                View v = searchView.findViewById(R.id.search_edit_frame);
                // The frame behind the query text is made white only on API 16 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    v.setBackgroundColor(getResources().getColor(R.color.white));
                }
                // While the search is open the toolbar turns white and the add-lead item hides;
                // closing it restores the dashboard colour and the add-lead item. Returning true
                // in both lets the action view actually expand and collapse.
                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        mItemNewClient.setVisible(false);
                        mItemNewArtical.setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        mItemNewClient.setVisible(true);
                        mItemNewArtical.setVisible(false);
                        return true;  // Return true to collapse action view
                    }
                });
                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));

                ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
                searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeButton.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(this, closeButton, R.color.color333333);
                searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home acts as back. The add item opens AddLeadClientActivity and then falls through to super,
     * whose result is returned; the list reloads in onResume when the user comes back from that
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                case R.id.action_add_new_client:
                    startActivity(new Intent(this, AddLeadClientActivity.class));
                    break;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the horizontal alphabet strip. AlphabetsAdapter1 reports taps to this activity
     * through onAlphabetSelected.
     */
    private void setupAlphabets(ArrayList<Alphabets> alphabets) {
        AlphabetsAdapter1 alphabetsAdapter = new AlphabetsAdapter1(LeadClientListActivity.this, alphabets, LeadClientListActivity.this);
        alphabetsLayoutManager = new LinearLayoutManager(LeadClientListActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAlphabets.setLayoutManager(alphabetsLayoutManager);
        recyclerViewAlphabets.setAdapter(alphabetsAdapter);
    }

    /**
     * Reloads the full list with the same arguments as every other reload, then scrolls the strip
     * so the tapped letter comes into view.
     */
    @Override
    public void onAlphabetSelected(Object data, int position) {
        Alphabets alphabets = (Alphabets) data;
        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
        recyclerViewAlphabets.smoothScrollToPosition(position);
    }

    /**
     * Filters the last loaded list by a case-insensitive substring of each lead's name and shows
     * the result. For example typing "AR" keeps a lead named "Garden" and drops one named "Tower";
     * an empty query shows the full list again. Returning false leaves the SearchView's default
     * handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (locations != null) {
            if (newText.equals("")) {
                showClientList(locations);
            } else {
                ArrayList<Location> filterClientList = new ArrayList<>();
                for (int i = 0; i < locations.size(); i++) {
                    if (locations.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                        filterClientList.add(locations.get(i));
                    }
                }
                showClientList(filterClientList);
            }
        }
        return false;
    }

    /**
     * Submitting does nothing extra because filtering already runs on every keystroke.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Receives a newly loaded list, keeps it as the search base and shows it. Text already in the
     * search box is not applied again here, so the fresh list appears in full until the query
     * changes.
     */
    @Override
    public void clientList(ArrayList<Location> locationArrayList) {
        try {
            locations = locationArrayList;
            aviLoader.hide();
            // Stops the pull-to-refresh spinner that onRefresh started.
            swipeToRefresh.setRefreshing(false);
            recyclerView.setVisibility(View.VISIBLE);
            showClientList(locationArrayList);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {

    }

    /**
     * Pull-to-refresh: clears the empty-list label, shows the loader and hides the list until
     * clientList brings the new data and reverses all three.
     */
    @Override
    public void onRefresh() {
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        recyclerView.setVisibility(View.GONE);
        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
    }

    /**
     * Builds a new adapter and layout manager on each call rather than updating the old ones. The
     * adapter gets this activity as its LeadActionListener, so row actions arrive in the methods
     * below. The empty label shows only for an empty list; a null list throws and is only logged
     * by the catch.
     */
    private void showClientList(ArrayList<Location> clientList) {
        try {
            if (clientList.isEmpty()) {
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
            }
            LeadClientListAdapter clientListAdapter = new LeadClientListAdapter(this, clientList, this, 0);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(clientListAdapter);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Opens the edit screen with the tapped lead passed as a Serializable under DATA_KEY; the list
     * reloads in onResume when that screen closes.
     */
    @Override
    public void editLead(Object data) {
        Location clientDetailsData = (Location) data;
        Intent intent = new Intent(this, UpdateLeadClientActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("DATA_KEY", clientDetailsData);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Opens the stage dialog for one lead and starts three Retrofit calls: the stage list for the
     * spinner and the lead's stage date and stage day for the header texts. The dialog is built
     * after the calls are queued, which works because Retrofit delivers the callbacks on the main
     * thread after this method returns, when stageSpinner and the text views are already assigned.
     */
    @Override
    public void updateStage(Object data) {
        Location clientDetailsData = (Location) data;
        // Each stage dialog starts with no picture slots, so pictures from a previous lead are
        // dropped here.
        artifactImages.clear();
        ApiInterface mApiService = ApiClient.getRetrofit().create(ApiInterface.class);
        Response response = new Response();
        response.setCompanyid(companyId);
        response.setLevel("2");
        // On failure the spinner is still built, holding only the "Select stage" placeholder, so
        // no real stage can be chosen.
        mApiService.getLeadStage(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<LeadStageName> leadStageNames = new ArrayList<>();
                setupStageSpinner(leadStageNames, clientDetailsData);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A missing body and a missing stage list both fall back to an empty list, which
                // setupStageSpinner then fills with the placeholder.
                if (response.body() != null) {
                    leadStageNames = response.body().getLeadStageNames();
                    if (leadStageNames == null) {
                        leadStageNames = new ArrayList<>();
                    }
                } else {
                    leadStageNames = new ArrayList<>();
                }
                setupStageSpinner(leadStageNames, clientDetailsData);
            }
        });
        currentDialog = new Dialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.stage_dialog, null, false);
        currentDialog.setContentView(view);
        // Full width, sized to content and pinned to the top. It is not cancelable, so it closes
        // through Cancel or a "Success" reply to Save.
        currentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currentDialog.getWindow().getAttributes().gravity = Gravity.TOP;
        currentDialog.setCancelable(false);
        currentDialog.show();
        stageHeaders = (LinearLayout) currentDialog.findViewById(R.id.layoutHeaders);
        stageSpinner = (Spinner) currentDialog.findViewById(R.id.mSpinnerExpenseType);
        stageSpinner.setPrompt("Select stage");
        stageRecyclerView = (RecyclerView) currentDialog.findViewById(R.id.stageRecyclerView);
        stageProgressBar = (ProgressBar) currentDialog.findViewById(R.id.progressBar);
        Button mButtonSave = (Button) currentDialog.findViewById(R.id.btnSave);
        Button mButtonCancel = (Button) currentDialog.findViewById(R.id.btnCancel);
        EditText mEditTextDescription = (EditText) currentDialog.findViewById(R.id.mEdiTextTeamName);
        TextView mTextStageDay = (TextView) currentDialog.findViewById(R.id.mTextViewDay);
        TextView mTextStageDate = (TextView) currentDialog.findViewById(R.id.mTextViewDate);
        // Add more artifacts
        TextView mTextViewAddMoreArtifacts = (TextView) currentDialog.findViewById(R.id.mTextViewAddMoreArtifacts);
        // Adds an empty picture slot, up to five in all. The first slot goes to index 0; each
        // later one is inserted at index 1, pushing the others right, so slots [A, B] become [A,
        // new, B]. The grid adapter is rebuilt on every tap.
        mTextViewAddMoreArtifacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (artifactImages.size() == 0 && artifactImages.isEmpty()) {
                    ArtifactImages artifactImage = new ArtifactImages();
                    artifactImages.add(0, artifactImage);
                    showArtifactImages(artifactImages);
                } else {
                    if (artifactImages.size() < 5) {
                        ArtifactImages artifactImage = new ArtifactImages();
                        artifactImages.add(1, artifactImage);
                        showArtifactImages(artifactImages);
                        stageAdapter.notifyItemInserted(pendingImagePosition);
                    }
                }
            }
        });
        // Validates and posts the stage change. requestType is set to 1 before any check, so the
        // reply is read as a stage reply. Checks run in order: picture requirement, chosen stage,
        // then description; the first one that fails shows a toast and nothing is sent.
        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestType = 1;
                try {
                    String strDescription = mEditTextDescription.getText().toString().trim();
                    // The requirement counts slots rather than pictures, so one added slot passes
                    // it even before a picture is chosen for it.
                    if ("yes".equals(mandatoryField)) {
                        if (artifactImages.isEmpty()) {
                            AppUtils.showToast(LeadClientListActivity.this, "Artifact not attached.");
                            return;
                        }
                    }
                    if (selectedStageId.equals("")) {
                        AppUtils.showToast(LeadClientListActivity.this, "Select stage");
                    } else if (strDescription.equals("")) {
                        AppUtils.showToast(LeadClientListActivity.this, "Enter description.");
                    } else {
                        // Hides the form behind the progress bar; an "ArtifactFailed" reply brings
                        // the form back.
                        stageProgressBar.setVisibility(View.VISIBLE);
                        stageHeaders.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("client_id", clientDetailsData.getId());
                        jsonObject.put("employee_id", userId);
                        jsonObject.put("company_id", companyId);
                        jsonObject.put("stage_id", selectedStageId);
                        JSONArray jsonArray = new JSONArray();
                        // Only slots that hold a bitmap are sent, each as an object with its
                        // encoded photo string. With three slots of which one is filled, the array
                        // has one entry.
                        for (int i = 0; i < artifactImages.size(); i++) {
                            if (artifactImages.get(i).getBitmap() != null) {
                                JSONObject jsonObject2 = new JSONObject();
                                jsonObject2.put("photo", artifactImages.get(i).getArtifact_photo());
                                jsonArray.put(jsonObject2);
                            }
                        }
                        jsonObject.put("artifact_image_details", jsonArray);
                        jsonObject.put("description", strDescription);
                        String json = jsonObject.toString();
                        // The reply comes back through onResponse, read in the requestType 1
                        // branch.
                        HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/webapi/artifact/createArtifact", json, "POST", LeadClientListActivity.this);
                        httpRequestTask.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next updateStage builds a new dialog and overwrites currentDialog.
                currentDialog.dismiss();
            }
        });
        mButtonSave.setText("Submit");
        // Add data
        Response leadStageInfo = new Response();
        leadStageInfo.setEmployee_id(userId);
        leadStageInfo.setCompany_id(companyId);
        leadStageInfo.setClient_id(clientDetailsData.getId());
        leadStageInfo.setFrom_date(AppUtils.getCurrentDateDashed());
        leadStageInfo.setTo_date(AppUtils.getCurrentDateDashed());

        // One request object is shared by the stage date and stage day calls; each header text
        // fills in as its own reply arrives.
        Response mRequest = new Response();
        mRequest.setClient_id(clientDetailsData.getId());
        mRequest.setEmployee_id(userId);
        mRequest.setCompany_id(companyId);

        // An empty list leaves the date text as the layout set it; a missing list, a missing body
        // or a failed call show an empty string.
        mApiService.getStageDate(mRequest).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                mTextStageDate.setText("");
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    ArrayList<Artifact> artifactArrayList = response.body().getStageDateList();
                    if (artifactArrayList != null) {
                        if (artifactArrayList.isEmpty()) {

                        } else {
                            mTextStageDate.setText(artifactArrayList.get(0).getStage_Date());
                        }
                    } else {
                        mTextStageDate.setText("");
                    }
                } else {
                    mTextStageDate.setText("");
                }
            }
        });
        // Reads the same stage-date list field as the date call and takes the day from its first
        // entry. A failed call, a missing body or a missing list show "0"; an empty list leaves
        // the layout text.
        mApiService.getStageDay(mRequest).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                mTextStageDay.setText("0");
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    ArrayList<Artifact> artifactArrayList = response.body().getStageDateList();
                    if (artifactArrayList != null) {
                        if (artifactArrayList.isEmpty()) {
                        } else {
                            mTextStageDay.setText(artifactArrayList.get(0).getStage_Day());
                        }
                    } else {
                        mTextStageDay.setText("0");
                    }
                } else {
                    mTextStageDay.setText("0");
                }
            }
        });
    }

    /**
     * Builds a fresh three-column grid adapter over the shared slot list each time; slot taps come
     * back through onPositionClick.
     */
    private void showArtifactImages(ArrayList<ArtifactImages> artifactImages) {
        stageAdapter = new StageAdapter(this, artifactImages, this);
        stageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        stageRecyclerView.setAdapter(stageAdapter);
    }

    /**
     * Opens the follow-up date dialog for one lead. Tapping the date field opens a picker, and
     * Save posts the chosen text as date with requestType 3 for onResponse to read.
     */
    @Override
    public void editFollowupDate(Object data) {
        currentDialog = new Dialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.edit_followup_date_dialog, null, false);
        currentDialog.setContentView(view);
        currentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        currentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currentDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        currentDialog.setCancelable(false);
        currentDialog.show();
        Button mButtonSave = (Button) currentDialog.findViewById(R.id.mButtonSave1);
        Button mButtonCancel = (Button) currentDialog.findViewById(R.id.mButtonCancel);
        // These overwrite the fields left by any earlier note or date dialog, so later replies
        // restore this dialog's form.
        dialogProgressBar = (ProgressBar) currentDialog.findViewById(R.id.progressBar);
        dialogContent = (LinearLayout) currentDialog.findViewById(R.id.linearLayout);
        final EditText mEditTextFollowupDate = (EditText) currentDialog.findViewById(R.id.mEditTextFolloupDate);
        // Reacts on finger lift. Returning false lets the EditText handle the touch as well.
        mEditTextFollowupDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (view.getId() == R.id.mEditTextFolloupDate) {
                        // The picker starts on today's date, which is also stored in the year,
                        // month and day fields.
                        final Calendar c = Calendar.getInstance();
                        year = c.get(Calendar.YEAR);
                        month = c.get(Calendar.MONTH);
                        day = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(LeadClientListActivity.this, new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int mYear, int mMonth, int mDay) {
                                        // The picker's month counts from 0, so 1 is added. The
                                        // text has no zero padding: day 5 with picker month 2
                                        // shows as "5-3-" followed by the year, and this text is
                                        // exactly what Save sends.
                                        mMonth = mMonth + 1;
                                        mEditTextFollowupDate.setText(mDay + "-" + mMonth + "-" + mYear);
                                        // The chosen day, 1-based month and year are also stored
                                        // in AppUtils.fromDayOrYear, fromMonth and fromYearOrDay.
                                        AppUtils.fromDayOrYear = mDay;
                                        AppUtils.fromMonth = mMonth;
                                        AppUtils.fromYearOrDay = mYear;
                                    }
                                }, year,
                                month, day);
                        datePickerDialog.show();

                    }
                }
                return false;
            }
        });

        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Set before validation so the reply to this post is read as a date reply.
                    requestType = 3;
                    Location location = (Location) data;
                    String followupDate = mEditTextFollowupDate.getText().toString().trim();
                    if (followupDate.equals("")) {
                        AppUtils.showToast(LeadClientListActivity.this, "Select date");
                    } else {
                        dialogContent.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // Company and user ids are read from preferences again here rather than
                        // taken from the fields set in onCreate.
                        String strCompanyId = (String) AppUtils.getPref(LeadClientListActivity.this, "COMPANY_ID", 2);
                        String strEmployeeId = (String) AppUtils.getPref(LeadClientListActivity.this, "USER_ID", 2);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("companyId", strCompanyId);
                        jsonObject.put("locationId", location.getId());
                        jsonObject.put("empId", strEmployeeId);
                        jsonObject.put("date", followupDate);
                        String json = jsonObject.toString();
                        // The reply is a plain string compared with "Success" in the requestType 3
                        // branch of onResponse.
                        HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/webapi/saveLeadlocation/insertUpdateFollowupDate", json, "POST", LeadClientListActivity.this);
                        httpRequestTask.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; a post already sent still gets its reply handled in
                // onResponse.
                currentDialog.dismiss();
            }
        });
    }

    /**
     * Opens the call note dialog for one lead. Save posts the trimmed note with requestType 2, and
     * onResponse reads the JSON reply's Message field.
     */
    @Override
    public void saveCommunication(Object data, EditText editText) {
        currentDialog = new Dialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.call_note_dialog, null, false);
        currentDialog.setContentView(view);
        currentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        currentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currentDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        currentDialog.setCancelable(false);
        currentDialog.show();
        Button mButtonSave = (Button) currentDialog.findViewById(R.id.mButtonSave1);
        Button mButtonCancel = (Button) currentDialog.findViewById(R.id.mButtonCancel);
        dialogProgressBar = (ProgressBar) currentDialog.findViewById(R.id.progressBar);
        dialogContent = (LinearLayout) currentDialog.findViewById(R.id.linearLayout);
        final EditText mEditTextCommunicate = (EditText) currentDialog.findViewById(R.id.mEditTextCommunicate);

        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    requestType = 2;
                    Location location = (Location) data;
                    String strCallNote = mEditTextCommunicate.getText().toString().trim();
                    // An empty or whitespace-only note is refused with a toast and nothing is
                    // posted.
                    if (strCallNote.equals("")) {
                        AppUtils.showToast(LeadClientListActivity.this, "Enter call discussion");
                    } else {
                        dialogContent.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        String strCompanyId = (String) AppUtils.getPref(LeadClientListActivity.this, "COMPANY_ID", 2);
                        String strEmployeeId = (String) AppUtils.getPref(LeadClientListActivity.this, "USER_ID", 2);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("companyid", strCompanyId);
                        jsonObject.put("client_id", location.getId());
                        jsonObject.put("emp_id", strEmployeeId);
                        jsonObject.put("call_notes", strCallNote);
                        String json = jsonObject.toString();
                        // The reply is parsed as JSON in the requestType 2 branch of onResponse.
                        HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/webapi/leadstage/createCallNotes", json, "POST", LeadClientListActivity.this);
                        httpRequestTask.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDialog.dismiss();
            }
        });
    }

    /**
     * Called by the stage grid when a slot is tapped. Remembers the slot, then offers camera,
     * gallery or cancel; the choice is matched by label text, so renaming an option means changing
     * its comparison too.
     */
    @Override
    public void onPositionClick(int position) {
        pendingImagePosition = position;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose your profile picture");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Request code 0 tells onActivityResult the result is a camera capture.
                    startActivityForResult(takePicture, 0);

                } else if (options[item].equals("Choose from Gallery")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 1 marks a gallery pick, whose result carries a content Uri.
                    startActivityForResult(pickPhoto, 1);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }

        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result except RESULT_CANCELED, other than a failed gallery load, reaches the encode
        // step below, even when the switch set nothing. In that case capturedBitmap keeps the
        // picture from the previous pick.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    if (resultCode == RESULT_OK && data != null) {
                        // With no output location given, the camera app returns only a small
                        // preview bitmap in the "data" extra.
                        capturedBitmap = (Bitmap) data.getExtras().get("data");
                    }
                    break;
                case 1:
                    if (resultCode == RESULT_OK && data != null) {
                        Uri selectedImage = data.getData();
                        try {
                            // A load failure shows a toast and returns before the slot is touched.
                            capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                            AppUtils.showToast(this, getString(R.string.try_again));
                            return;
                        }
                    }
                    break;
            }
            // The low-quality string is what Save sends; the bitmap marks the slot as filled and
            // is what the grid shows.
            String imageInString = AppUtils.encodeBitmapLowQuality(capturedBitmap);
            // List.set needs pendingImagePosition to be an existing index; it replaces the tapped
            // slot rather than adding one.
            artifactImages.set(pendingImagePosition, new ArtifactImages(imageInString, capturedBitmap));
            showArtifactImages(artifactImages);
        }
    }

    /**
     * Handles every HttpRequestTask reply, chosen by requestType. Stage and date replies are
     * compared as plain strings, while note, form and conversion replies are parsed as JSON.
     */
    @Override
    public void onResponse(String result) {
        Log.e("Reponse=>", result);
        // Stage save: "Success" closes the dialog and reloads the list; "ArtifactFailed" shows the
        // form again. Any other reply changes nothing, so the progress bar stays up.
        if (requestType == 1) {
            if (result.equals("Success")) {
                AppUtils.showToast(LeadClientListActivity.this, "Stage updated successfully.");
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
            } else if (result.equals("ArtifactFailed")) {
                if (stageProgressBar != null) {
                    stageProgressBar.setVisibility(View.GONE);
                    stageHeaders.setVisibility(View.VISIBLE);
                }
                AppUtils.showToast(LeadClientListActivity.this, "Stage is not updated with artifact");
            }
        } else if (requestType == 2) {
            // Call note: a JSON object with Message "Success" closes the dialog; another Message
            // shows the form again, and a reply without Message or not in JSON changes nothing on
            // screen.
            try {
                // A reply that is not a JSON object throws here and the catch only logs it.
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("Message")) {
                    if (jsonObject.getString("Message").equals("Success")) {
                        // The loader stays up until clientList hides it after the reload below.
                        aviLoader.show();
                        if (currentDialog != null) {
                            dialogContent.setVisibility(View.VISIBLE);
                            dialogProgressBar.setVisibility(View.GONE);
                            currentDialog.dismiss();
                        }
                        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
                        AppUtils.showToast(LeadClientListActivity.this, "All note saved");
                    } else {
                        showDialogFormAgain();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == 3) {
            // Any reply other than "Success" restores the date form and keeps the dialog open.
            if (result.equals("Success")) {
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                AppUtils.showToast(LeadClientListActivity.this, "Date updated successfully.");
                clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
            } else {
                showDialogFormAgain();
            }
        } else {
            // convertToOpportunity sets requestType to 0, which the conversion save keeps, so the
            // form and conversion replies land here.
            try {
                // Both the form fetch and the conversion save reply here. A Message key reports
                // the save result and a form key carries the form to show; a reply with both runs
                // both parts.
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("Message")) {
                    if (jsonObject.getString("Message").equals("Success")) {
                        AppUtils.showToast(LeadClientListActivity.this, "Lead client converted successfully.");
                        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
                    } else {
                        AppUtils.showToast(LeadClientListActivity.this, getString(R.string.try_again));
                    }
                }
                // Parses every form and its fields. Each field's id is its position within its own
                // form, so two forms of two fields each give ids 0, 1, 0, 1. A missing key makes
                // getString throw, and the catch at the end then skips the whole form dialog.
                if (jsonObject.has("form")) {
                    ArrayList<Form> formArrayList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("form");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Form form = new Form();
                        JSONArray jsonArray1 = jsonObject1.getJSONArray("form_details");
                        ArrayList<FormDetails> detailsArrayList = new ArrayList<>();
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                            String field_mandatory = jsonObject2.getString("field_mandatory");
                            String field_label = jsonObject2.getString("field_label");
                            String field_type = jsonObject2.getString("field_type");
                            String field_values = jsonObject2.getString("field_values");
                            FormDetails formDetails = new FormDetails();
                            formDetails.setField_mandatory(field_mandatory);
                            formDetails.setField_id(j);
                            formDetails.setField_label(field_label);
                            formDetails.setField_type(field_type);
                            formDetails.setField_values(field_values);
                            detailsArrayList.add(formDetails);
                        }
                        // form_id, no_of_fields and status are stored on the Form object; the
                        // dialog below is built from its field list.
                        String form_id = jsonObject1.getString("form_id");
                        String no_of_fields = jsonObject1.getString("no_of_fields");
                        String status = jsonObject1.getString("status");
                        form.setForm_id(form_id);
                        form.setNo_of_fields(no_of_fields);
                        form.setStatus(status);
                        form.setFormDetails(detailsArrayList);
                        formArrayList.add(form);
                    }

                    // With no form configured, the user confirms and the conversion is posted at
                    // once. Otherwise the form dialog's Proceed stores conversionJson and posts it.
                    if (formArrayList.isEmpty()) {
                        // Yes posts the conversion with the empty conversionJson that
                        // convertToOpportunity set; No only closes the alert.
                        AlertDialog.Builder builder = new AlertDialog.Builder(LeadClientListActivity.this);
                        builder.setTitle("Alert!");
                        builder.setMessage("Do you want to convert to client?");
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                saveConversion();
                            }
                        });
                        builder.create();
                        builder.show();
                    } else {
                        // All forms go into one container of one dialog. Each form gets its own
                        // field lists and its own Proceed button after its fields, so with two
                        // forms the dialog shows two Proceed buttons, each reading only its own
                        // form's fields.
                        final Dialog dialog = new Dialog(this);
                        final View view = LayoutInflater.from(this).inflate(R.layout.custome_form_dialog, null, false);
                        dialog.setContentView(view);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
                        dialog.setCancelable(false);
                        dialog.show();
                        final LinearLayout mLayoutContainer = (LinearLayout) dialog.findViewById(R.id.mLayoutContainer);
                        // Shown and made vertical so the generated views stack in form order.
                        mLayoutContainer.setVisibility(View.VISIBLE);
                        mLayoutContainer.setOrientation(LinearLayout.VERTICAL);
                        for (int i = 0; i < formArrayList.size(); i++) {
                            // Per-form lists captured by this form's Proceed handler.
                            final ArrayList<EditText> dateArrayList = new ArrayList<>();
                            final ArrayList<EditText> textAreaArrayList = new ArrayList<>();
                            final ArrayList<RadioButton> radioButtonArrayList = new ArrayList<>();
                            final ArrayList<TextView> textViewArrayList = new ArrayList<>();
                            final ArrayList<CheckBox> checkBoxArrayList = new ArrayList<>();
                            final ArrayList<Spinner> spinnerArrayList = new ArrayList<>();

                            for (int j = 0; j < formArrayList.get(i).getFormDetails().size(); j++) {
                                // Field types are matched by exact upper-case text, and a type not
                                // tested here adds no view.
                                if (formArrayList.get(i).getFormDetails().get(j).getField_type().equals("DATE")) {
                                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            56);
                                    params.setMargins(16, 16, 16, 0);
                                    final EditText dateEditText = new EditText(LeadClientListActivity.this);
                                    dateEditText.setLayoutParams(AppUtils.createMarginParams());
                                    // Date fields get the boxed background and their label as
                                    // hint, with field_id as view id.
                                    dateEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_box));
                                    dateEditText.setId(formArrayList.get(i).getFormDetails().get(j).getField_id());
                                    dateEditText.setPadding(8, 8, 8, 8);
                                    dateEditText.setHint(formArrayList.get(i).getFormDetails().get(j).getField_label());
                                    // Touch listener on EditText
                                    dateEditText.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View view, MotionEvent event) {
                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                // Each date field opens its own picker.
                                                if (view == dateEditText) {
                                                    // The picker opens on today and blocks earlier days
                                                    // through setMinDate; the year, month and day fields
                                                    // passed at creation are replaced by updateDate
                                                    // before it shows.
                                                    DatePickerDialog datePickerDialog = new DatePickerDialog(LeadClientListActivity.this, new DatePickerDialog.OnDateSetListener() {
                                                        @Override
                                                        public void onDateSet(DatePicker view, int mYear, int mMonth, int mDay) {
                                                            mMonth = mMonth + 1;
                                                            dateEditText.setText(mDay + "-" + mMonth + "-" + mYear);
                                                        }

                                                    }, year, month, day);
                                                    final Calendar c = Calendar.getInstance();
                                                    int mYear = c.get(Calendar.YEAR); // current year
                                                    int mMonth = c.get(Calendar.MONTH); // current month
                                                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                                                    // set current date into datepicker
                                                    datePickerDialog.updateDate(mYear, mMonth, mDay);
                                                    datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                                                    c.add(Calendar.YEAR, 0);

                                                    datePickerDialog.show();
                                                }
                                            }
                                            return false;
                                        }
                                    });
                                    // Kept in the form's date list so Proceed can read its text.
                                    dateArrayList.add(dateEditText);
                                    mLayoutContainer.addView(dateEditText);

                                }

                                if (formArrayList.get(i).getFormDetails().get(j).getField_type().equals("TEXTAREA")) {
                                    final EditText mTextAreaEditText = new EditText(LeadClientListActivity.this);
                                    mTextAreaEditText.setId(formArrayList.get(i).getFormDetails().get(j).getField_id());
                                    mTextAreaEditText.setLayoutParams(AppUtils.createMarginParams());
                                    mTextAreaEditText.setPadding(8, 8, 8, 8);
                                    mTextAreaEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_box));
                                    mTextAreaEditText.setHint(formArrayList.get(i).getFormDetails().get(j).getField_label());
                                    textAreaArrayList.add(mTextAreaEditText);
                                    mLayoutContainer.addView(mTextAreaEditText);
                                }
                                if (formArrayList.get(i).getFormDetails().get(j).getField_type().equals("TEXT")) {
                                    final TextView mTextViewSample = new TextView(LeadClientListActivity.this);
                                    mTextViewSample.setId(formArrayList.get(i).getFormDetails().get(j).getField_id());
                                    mTextViewSample.setLayoutParams(AppUtils.createMarginParams());
                                    mTextViewSample.setText(formArrayList.get(i).getFormDetails().get(j).getField_label());
                                    textViewArrayList.add(mTextViewSample);
                                    mLayoutContainer.addView(mTextViewSample);
                                }
                                // Each radio button is added on its own, not inside a RadioGroup,
                                // so checking one does not uncheck the others.
                                if (formArrayList.get(i).getFormDetails().get(j).getField_type().equals("RADIO BUTTON")) {
                                    final RadioButton radioButton = new RadioButton(LeadClientListActivity.this);
                                    radioButton.setLayoutParams(AppUtils.createMarginParams());
                                    radioButton.setText(formArrayList.get(i).getFormDetails().get(j).getField_label());
                                    radioButton.setId(formArrayList.get(i).getFormDetails().get(j).getField_id());
                                    radioButtonArrayList.add(radioButton);
                                    mLayoutContainer.addView(radioButton);
                                }
                                if (formArrayList.get(i).getFormDetails().get(j).getField_type().equals("CHECKBOX")) {
                                    final CheckBox checkBox = new CheckBox(LeadClientListActivity.this);
                                    checkBox.setLayoutParams(AppUtils.createMarginParams());
                                    checkBox.setText(formArrayList.get(i).getFormDetails().get(j).getField_label());
                                    checkBox.setId(formArrayList.get(i).getFormDetails().get(j).getField_id());
                                    checkBoxArrayList.add(checkBox);
                                    mLayoutContainer.addView(checkBox);
                                }
                                // Options come from field_values split on commas without trimming,
                                // so "Hot, Warm" gives "Hot" and " Warm". split always yields at
                                // least one entry, so the spinner always has an option.
                                if (formArrayList.get(i).getFormDetails().get(j).getField_type().equals("DROPDOWN")) {
                                    LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            56);
                                    spinnerParams.setMargins(16, 12, 16, 16);
                                    final Spinner spinner = new Spinner(LeadClientListActivity.this);
                                    spinner.setLayoutParams(spinnerParams);
                                    spinner.setId(formArrayList.get(i).getFormDetails().get(j).getField_id());
                                    String[] values = formArrayList.get(i).getFormDetails().get(j).getField_values().split(",");
                                    ArrayList<String> spinnerValues = new ArrayList<>();
                                    for (String item : values) {
                                        System.out.println("item = " + item);
                                        spinnerValues.add(item);
                                    }
                                    spinner.setId(j);
                                    // Create an ArrayAdapter using the string list and a default spinner layout
                                    ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerValues);
                                    // Specify the layout to use when the list of choices appears
                                    genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Apply the adapter to the spinner
                                    spinner.setAdapter(genderAdapter);
                                    spinnerArrayList.add(spinner);
                                    mLayoutContainer.addView(spinner);
                                }
                            }

                            // Submit button
                            Button mButtonSubmit = new Button(LeadClientListActivity.this);
                            mButtonSubmit.setText("Proceed");
                            mButtonSubmit.setTextColor(getResources().getColor(R.color.white));
                            mButtonSubmit.setBackground(getResources().getDrawable(R.drawable.button_background));
                            // Proceed collects this form's values, stores them as conversionJson,
                            // posts the conversion through saveConversion and closes the dialog.
                            mButtonSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each loop keeps the value of the last field of its type:
                                    // with two date fields, date ends up as the second field's
                                    // text. The radio, checkbox, label and dropdown loops work the
                                    // same way.
                                    String date = "";
                                    for (int i = 0; i < dateArrayList.size(); i++) {
                                        EditText dateEditText = dateArrayList.get(i);
                                        if (dateEditText != null) {
                                            date = dateEditText.getText().toString();
                                        }
                                    }
                                    String textArea = "";
                                    for (int i = 0; i < textAreaArrayList.size(); i++) {
                                        EditText mEditText = textAreaArrayList.get(i);
                                        if (mEditText != null) {
                                            textArea = mEditText.getText().toString();
                                        }
                                    }
                                    boolean isRadioButton = false;
                                    for (int i = 0; i < radioButtonArrayList.size(); i++) {
                                        RadioButton radioButton = radioButtonArrayList.get(i);
                                        if (radioButton != null) {
                                            isRadioButton = radioButton.isChecked();
                                        }
                                    }
                                    boolean isChecked = false;
                                    for (int i = 0; i < checkBoxArrayList.size(); i++) {
                                        CheckBox checkBox = checkBoxArrayList.get(i);
                                        if (checkBox != null) {
                                            isChecked = checkBox.isChecked();
                                        }
                                    }
                                    String textViewSample = "";
                                    for (int i = 0; i < textViewArrayList.size(); i++) {
                                        TextView mTextView = textViewArrayList.get(i);
                                        if (mTextView != null) {
                                            textViewSample = mTextView.getText().toString();
                                        }
                                    }
                                    String dropdown = "";
                                    for (int i = 0; i < spinnerArrayList.size(); i++) {
                                        Spinner mSpinner = spinnerArrayList.get(i);
                                        if (mSpinner != null) {
                                            // getSelectedItem gives the option shown, the first
                                            // one unless the user changed it.
                                            dropdown = mSpinner.getSelectedItem().toString();
                                        }
                                    }
                                    // Empty strings are left out, while the two flags are always
                                    // sent as "true" or "false" strings. For example one filled
                                    // date and nothing else gives date plus isRadioButton and
                                    // isChecked, both "false".
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        if (!date.equals("")) {
                                            jsonObject.put("date", date);
                                        }
                                        if (!textArea.equals("")) {
                                            jsonObject.put("textArea", textArea);
                                        }
                                        jsonObject.put("isRadioButton", String.valueOf(isRadioButton));
                                        jsonObject.put("isChecked", String.valueOf(isChecked));
                                        if (!textViewSample.equals("")) {
                                            jsonObject.put("text", textViewSample);
                                        }
                                        if (!dropdown.equals("")) {
                                            jsonObject.put("dropdown", dropdown);
                                        }
                                        // saveConversion reads this field, so it must be stored
                                        // before that call.
                                        conversionJson = jsonObject.toString();
                                        Log.e("input String", conversionJson);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Posts the conversion with conversionJson and closes the
                                    // form dialog.
                                    saveConversion();
                                    dialog.dismiss();
                                }
                            });
                            mLayoutContainer.addView(mButtonSubmit);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /** Posts the conversion of selectedLocation with conversionJson as json_data. */
    private void saveConversion() {
        // json_data is put as a string, so the form values travel as escaped JSON text inside the
        // outer object. The reply reaches onResponse in the requestType 0 branch while no other
        // post has changed it.
        if (selectedLocation != null) {
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("companyId", companyId);
                jsonObject1.put("empId", userId);
                jsonObject1.put("id", selectedLocation.getId());
                jsonObject1.put("json_data", conversionJson);
                String json1 = jsonObject1.toString();
                HttpRequestTask httpAllRequestTask1 = new HttpRequestTask("https://api.example/webapi/opportunityconversion/saveopportunityconversion", json1, "POST", LeadClientListActivity.this);
                httpAllRequestTask1.execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First step of conversion: remembers the lead, resets requestType and conversionJson, and
     * asks for the lead_conversion form. The reply, handled in onResponse, shows either a confirm
     * alert or the form dialog.
     */
    @Override
    public void convertToOpportunity(Object data) {
        try {
            selectedLocation = (Location) data;
            // Must be 0 before the post so the reply falls to the form-and-conversion branch.
            requestType = 0;
            conversionJson = "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", companyId);
            jsonObject.put("form_event", "lead_conversion");
            jsonObject.put("status", "0");
            String json = jsonObject.toString();
            // The form reply is read in the requestType 0 branch of onResponse.
            HttpRequestTask httpAllRequestTask = new HttpRequestTask("https://api.example/webapi/form/getForm", json, "POST", LeadClientListActivity.this);
            httpAllRequestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads on every return to this screen, so changes made in the add, edit or history screens
     * show up; it also runs right after onCreate on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        recyclerView.setVisibility(View.GONE);
        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
    }

    @Override
    public void showAssignmentHistory(Object data) {
        Location clientDetailsData = (Location) data;
        // History screens get the lead under DATA_KEY and their heading under title.
        Intent intent = new Intent(this, LeadAssignmentHistoryActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("DATA_KEY", clientDetailsData);
        args.putString("title", "Lead Assignment History");
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void showLeadHistory(Object data) {
        Location clientDetailsData = (Location) data;
        // Same hand-off as the assignment history, with the stage history screen and its own
        // heading.
        Intent intent = new Intent(this, StageHistoryActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("DATA_KEY", clientDetailsData);
        args.putString("title", "Lead History");
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Opens the reassignment dialog. It starts on the lead's current assignment type, pre-selects
     * the current assignee once that list loads, and Save posts either the team or the employee
     * choice through Retrofit.
     */
    @Override
    public void editAssignedEmployee(Object data) {
        Location clientDetailsData = (Location) data;
        currentDialog = new Dialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.lead_assignment_note, null, false);
        currentDialog.setContentView(view);
        currentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        currentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currentDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        currentDialog.setCancelable(false);
        currentDialog.show();
        RadioGroup radioGroup = (RadioGroup) currentDialog.findViewById(R.id.radioGroup);
        teamRadioGroup = (RadioGroup) currentDialog.findViewById(R.id.radioGroupListTeam);
        employeeRadioGroup = (RadioGroup) currentDialog.findViewById(R.id.radioGroupListEmployee);
        RadioButton employee = (RadioButton) currentDialog.findViewById(R.id.radioEmployee);
        RadioButton team = (RadioButton) currentDialog.findViewById(R.id.radioTeam);
        LinearLayout mLayoutEmployee = (LinearLayout) currentDialog.findViewById(R.id.mLayoutEmployee);
        LinearLayout mLayoutTeam = (LinearLayout) currentDialog.findViewById(R.id.mLayoutTeam);
        Button mButtonSave = (Button) currentDialog.findViewById(R.id.mButtonSaveAssignment);
        Button mButtonCancel = (Button) currentDialog.findViewById(R.id.mButtonCancelAssignment);
        final ProgressBar progressBar = (ProgressBar) currentDialog.findViewById(R.id.progressBar);

        // Assigned type "0" means employee; any other value is treated as team. The id for the
        // other type is set to null.
        if (clientDetailsData.getAssignedType().equals("0")) {
            assignedId = clientDetailsData.getAssignedEmpId();
            selectedEmployeeId = assignedId;
            selectedTeamId = null;
            assignmentType = 0;
            employee.setChecked(true);
            mLayoutEmployee.setVisibility(View.VISIBLE);
            mLayoutTeam.setVisibility(View.GONE);
            loadEmployees();
        } else {
            // String.valueOf turns the team id into text, so the later comparison with each team's
            // id is a string match.
            assignedId = String.valueOf(clientDetailsData.getAssignedTeamId());
            selectedTeamId = assignedId;
            selectedEmployeeId = null;
            assignmentType = 1;
            team.setChecked(true);
            mLayoutEmployee.setVisibility(View.GONE);
            mLayoutTeam.setVisibility(View.VISIBLE);
            loadTeams();
        }
        // Switching between employee and team reloads that list each time; selectedTeamId and
        // selectedEmployeeId are not reset here.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioEmployee:
                        assignmentType = 0;
                        mLayoutEmployee.setVisibility(View.VISIBLE);
                        mLayoutTeam.setVisibility(View.GONE);
                        loadEmployees();
                        break;
                    case R.id.radioTeam:
                        mLayoutEmployee.setVisibility(View.GONE);
                        mLayoutTeam.setVisibility(View.VISIBLE);
                        assignmentType =1;
                        loadTeams();
                        break;
                }
            }
        });

        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar shows at once, and every reply path of both branches hides it again.
                progressBar.setVisibility(View.VISIBLE);
                // Type 1 sends the team id with a blank employee id, and the other type sends the
                // reverse. selectedTeamId and selectedEmployeeId start at the current assignee and
                // change when the user taps a button in a list.
                if (assignmentType == 1) {
                    Response response = new Response();
                    response.setEmpId(userId);
                    response.setCompanyId(companyId);
                    response.setId(clientDetailsData.getId());
                    response.setAssignedType("1");
                    response.setAssignedTeamId(selectedTeamId);
                    response.setAssignedEmpId("");
                    apiService.assignLead(response).enqueue(new Callback<Response>() {
                        @Override
                        public void onFailure(Call<Response> call, Throwable t) {
                            AppUtils.showToast(LeadClientListActivity.this, "Failed to Assign Lead");
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                            // Only a successful reply closes the dialog. On failure the team
                            // branch keeps the dialog open, while the employee branch closes it.
                            if (response.isSuccessful()) {
                                AppUtils.showToast(LeadClientListActivity.this, "Lead Assigned Successfully");
                                currentDialog.dismiss();
                                progressBar.setVisibility(View.GONE);
                            } else {
                                AppUtils.showToast(LeadClientListActivity.this, "Failed to Assign Lead");
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    Response response = new Response();
                    response.setEmpId(userId);
                    response.setCompanyId(companyId);
                    response.setId(clientDetailsData.getId());
                    response.setAssignedType("0");
                    response.setAssignedTeamId("");
                    response.setAssignedEmpId(selectedEmployeeId);
                    apiService.assignLead(response).enqueue(new Callback<Response>() {
                        @Override
                        public void onFailure(Call<Response> call, Throwable t) {
                            AppUtils.showToast(LeadClientListActivity.this,"Failed to Assign Lead");
                            progressBar.setVisibility(View.GONE);
                            currentDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                            if (response.isSuccessful()) {
                                AppUtils.showToast(LeadClientListActivity.this,"Lead Assigned Successfully");
                                progressBar.setVisibility(View.GONE);
                                currentDialog.dismiss();
                            } else {
                                AppUtils.showToast(LeadClientListActivity.this,"Failed to Assign Lead");
                                progressBar.setVisibility(View.GONE);
                                currentDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDialog.dismiss();
            }
        });
    }

    /**
     * Loads the manager's teams into the team radio group. The try covers only building and
     * queueing the call; the callback runs later, outside it, so a team id that is not a number
     * throws from Integer.parseInt there.
     */
    private void loadTeams() {
        try {
            Response response = new Response();
            response.setManagerid(userId);
            response.setCompanyid(companyId);
            apiService.getTeamList(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<Team> teamArrayList = new ArrayList<>();
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if (response.body() != null && response.body().getTeamArrayList() != null) {
                        ArrayList<Team> teamArrayList = response.body().getTeamArrayList();
                        // Clears the previous buttons so switching tabs back and forth does not
                        // stack duplicates.
                        teamRadioGroup.removeAllViews();
                        for (int i = 0; i < teamArrayList.size(); i++) {
                            teamRadioButton = new RadioButton(LeadClientListActivity.this);
                            teamRadioButton.setId(Integer.parseInt(teamArrayList.get(i).getTeamid()));
                            teamRadioButton.setText(teamArrayList.get(i).getTeamname());
                            teamRadioGroup.addView(teamRadioButton);
                            if (teamArrayList.get(i).getTeamid().equals(assignedId)) {
                                // Team buttons use the team id as view id
                                teamRadioGroup.check(Integer.parseInt(teamArrayList.get(i).getTeamid()));
                            }
                        }
                        // On a repeat load the listener from the earlier load is still attached
                        // while the check above runs, so that check can also set selectedTeamId.
                        teamRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                teamRadioButton = (RadioButton) group.findViewById(checkedId);
                                selectedTeamId = String.valueOf(checkedId);
                            }
                        });
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
            ArrayList<EmployeeList> employeeList = new ArrayList<>();
        }
    }

    /**
     * Loads employees into the employee radio group, using each list position as the button's view
     * id so the listener can index employeeList directly. For example, tapping the third name
     * checks id 2 and stores employeeList.get(2)'s emp_id.
     */
    private void loadEmployees() {
        try {
            Response response = new Response();
            response.setEmpId(userId);
            response.setCompany(companyId);
            apiService.getEmployeeNew(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<EmployeeList> employeeList = new ArrayList<>();
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if (response.body() != null && response.body().getEmployeeArrayList() != null) {
                        employeeList = response.body().getEmployeeArrayList();
                        employeeRadioGroup.removeAllViews();
                        for (int i = 0; i < employeeList.size(); i++) {
                            employeeRadioButton = new RadioButton(LeadClientListActivity.this);
                            employeeRadioButton.setId(i);
                            employeeRadioButton.setText(employeeList.get(i).getEmp_name());
                            employeeRadioGroup.addView(employeeRadioButton);
                            // Matched by emp_id, so the current assignee appears checked when the
                            // list loads.
                            if (employeeList.get(i).getEmp_id().equals(assignedId)) {
                                employeeRadioGroup.check(i);
                            }
                        }
                        // Attached after the pre-check, so selectedEmployeeId keeps its value until
                        // the user taps a name.
                        employeeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                selectedEmployeeId = employeeList.get(checkedId).getEmp_id();
                            }
                        });
                    }
                }
            });

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
            ArrayList<EmployeeList> employeeList = new ArrayList<>();
        }
    }

    /**
     * Fills the stage spinner and pre-selects the lead's current stage. The placeholder with id
     * "0" is inserted at index 0 of the list passed in, which after a successful fetch is the
     * leadStageNames field itself.
     */
    private void setupStageSpinner(ArrayList<LeadStageName> leadStageNames, Location clientDetailsData) {
        LeadStageName stageName = new LeadStageName("0", "Select stage");
        leadStageNames.add(0, stageName);
        BaseAdapter genderSpinnerAdapter = new LeadStageSpinnerAdapter(LeadClientListActivity.this, leadStageNames);
        // Apply the adapter to the spinner
        stageSpinner.setAdapter(genderSpinnerAdapter);
        // Choosing the placeholder clears the stage and turns off the picture requirement; any
        // other row copies its id and mandatory flag.
        stageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                LeadStageName stageName = leadStageNames.get(i);
                if (stageName.getStage_name().equals("Select stage")) {
                    selectedStageId = "";
                    mandatoryField = "No";
                } else {
                    selectedStageId = stageName.getStage_id();
                    mandatoryField = stageName.getMandatory_field();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Selects the first row whose id equals the lead's stage id and returns. The spinner
        // reports that selection to the listener above, so selectedStageId starts at the current
        // stage and Save works without touching the spinner. A lead stage id of "0" matches the
        // placeholder first. With no match, the adapter is told to refresh.
        for (int i = 0; i < leadStageNames.size(); i++) {
            String stageId = clientDetailsData.getStage_id();
            if (leadStageNames.get(i).getStage_id().equals(stageId)) {
                stageSpinner.setSelection(i);
                return;
            }
        }
        genderSpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
    }

    /** A failed note or follow-up-date save: the dialog's form comes back for another try. */
    private void showDialogFormAgain() {
        // dialogContent and dialogProgressBar are set by the note and follow-up dialogs, the two
        // that lead here; the toast shows even when no dialog exists.
        if (currentDialog != null) {
            dialogContent.setVisibility(View.VISIBLE);
            dialogProgressBar.setVisibility(View.GONE);
        }
        AppUtils.showToast(LeadClientListActivity.this, getString(R.string.try_again));
    }
}
