/*
 * Shows a lead report as a searchable list and lets the user act on each lead from it. Filters
 * arrive as intent extras in onCreate. onResume, onRefresh and each successful save call
 * reloadReport, whose Retrofit reply replaces clientList and redraws the RecyclerView. Row actions
 * from LeadClientListAdapter either open other screens or open one of three dialogs: stage update,
 * call notes or follow-up date. Those saves and the lead-conversion requests go through
 * HttpRequestTask, and all their replies arrive in the single onResponse(String), which chooses
 * its handling from pendingRequestType. The dialog field and the dialog view fields point at
 * whichever dialog was opened last, so a reply acts on that dialog.
 */
package com.brirelix.module.activity.reports.report;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.lead.AddLeadClientActivity;
import com.brirelix.module.activity.addclient.lead.LeadAssignmentHistoryActivity;
import com.brirelix.module.activity.addclient.lead.StageAdapter;
import com.brirelix.module.activity.addclient.lead.StageHistoryActivity;
import com.brirelix.module.activity.addclient.lead.UpdateLeadClientActivity;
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
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Call;

/**
 * One instance serves as the listener for the search box, the swipe refresh, the row actions of
 * LeadClientListAdapter, the HttpRequestTask replies, the artifact tiles of StageAdapter and the
 * letter bar. All of these callbacks share the fields below, so a value set by one of them, such
 * as pendingRequestType or stageId, is seen by the others.
 */
public class LeadHistoryClientListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
        LocationCallback, AlphabetsAdapter.AlphabetSelectListener,
        LeadClientListAdapter.LeadActionListener,
        SwipeRefreshLayout.OnRefreshListener, HttpRequestTask
                .RequestCallback, StageAdapter.StageClickListener, AlphabetsAdapter1.AlphabetSelectListener1 {
    /**
     * The display methods show this label when the list they are given is empty. onResume and
     * onRefresh hide it again before each reload.
     */
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    /**
     * Created in onCreate. Here it only supplies the letters for the letter bar and, in
     * onAlphabetSelected, requests a client list.
     */
    private ClientListModel clientListModel;
    @BindView(R.id.recyclerViewClientList)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewAlphabets)
    RecyclerView recyclerViewAlphabets;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    /**
     * Central loading indicator. onResume, onRefresh and a saved call note show it before a
     * reload. Each report reply and each clientList() call hide it.
     */
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;


    /**
     * Replaced by setupArtifactGrid each time the artifact entries change. It gets this activity
     * as its tile-click listener.
     */
    StageAdapter stageAdapter;
    /**
     * Read once from preferences in onCreate and sent with the report, stage and conversion
     * requests. The note and follow-up-date saves read their own copies from preferences at save
     * time.
     */
    private String userId;
    private String companyId;
    /**
     * The last full list stored by a successful report reply or by clientList(). onQueryTextChange
     * only reads it and shows filtered copies, so each search runs over this full set. A failed
     * report call does not change it.
     */
    private ArrayList<Location> clientList;
    RecyclerView.LayoutManager alphabetsLayoutManager;
    // 1 = stage update, 2 = call notes, 3 = follow-up date, anything else = lead conversion
    private int pendingRequestType, selectedImagePosition;

    /**
     * Mandatory flag of the stage chosen in the stage spinner, copied from the chosen
     * LeadStageName by the spinner listener. The placeholder row sets it to "No".
     */
    String mandatoryField;
    /**
     * Report filters taken from the intent extras in onCreate. reloadReport sends them unchanged
     * on every reload, so while this activity lives the report always uses the same filters.
     */
    String fromDate, toDate, followupFromDate, followupToDate, clientTypeId, memberId, initialStageId;
    /**
     * Retrofit service created in onCreate and used for the report request. updateStage declares
     * its own local instance and uses that one for its three calls.
     */
    ApiInterface apiInterface;
    /**
     * These views belong to the stage dialog and are assigned again each time updateStage builds
     * it. After an "ArtifactFailed" reply, onResponse uses stageProgressBar and headersLayout to
     * bring the form back. stageRecyclerView holds the artifact grid.
     */
    ProgressBar stageProgressBar;
    RecyclerView stageRecyclerView;
    LinearLayout headersLayout;
    Spinner stageSpinner;
    /**
     * Stage list from the last stage reply. populateStageSpinner inserts its placeholder at index
     * 0 of this same list object.
     */
    ArrayList<LeadStageName> stageNames;
    /**
     * Progress bar and form container of the note or follow-up-date dialog, whichever was opened
     * last. A save hides the container and shows the bar, and showDialogFormAgain swaps them back.
     */
    private ProgressBar dialogProgressBar;
    private LinearLayout dialogContainer;
    /**
     * The last image from the camera or the gallery. onActivityResult encodes it and stores it
     * together with its encoding in artifactImages.
     */
    Bitmap selectedBitmap;
    /**
     * Artifact entries of the stage dialog. updateStage clears them when it opens the dialog, the
     * add-more link grows the list to at most five entries, and onActivityResult fills one entry.
     * The stage save sends only the entries that hold a bitmap.
     */
    ArrayList<ArtifactImages> artifactImages = new ArrayList<>();
    /**
     * The one dialog reference shared by the stage, note and follow-up-date dialogs. Each opener
     * overwrites it, and the cases of onResponse dismiss whichever dialog is stored here at that
     * moment.
     */
    Dialog dialog;
    /**
     * Stage id chosen in the stage spinner; "" means no stage is chosen, and the stage save then
     * shows "Select stage". The value stays between dialogs until the spinner listener sets it
     * again.
     */
    public String stageId = "";
    /**
     * The lead chosen for conversion by convertToOpportunity. saveConversion sends its id, and
     * sends nothing while it is null.
     */
    Location selectedLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_history_client_list);
        // The bind must come after setContentView so that the @BindView fields find their views.
        // Every line below relies on those fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        clientListModel = new ClientListModel(LeadHistoryClientListActivity.this);
        // The results are cast to String, so these preference keys must hold strings.
        userId = (String) AppUtils.getPref(LeadHistoryClientListActivity.this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(LeadHistoryClientListActivity.this, "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);
        getSupportActionBar().setTitle("Lead Report".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        // The letter bar is filled from clientListModel and then hidden at once.
        // onAlphabetSelected can run only while the bar is visible.
        setupAlphabetList(clientListModel.getAlphabets());
        recyclerViewAlphabets.setVisibility(View.GONE);

        // getExtras() must not be null, so this screen must be started with extras. A missing key
        // gives null, and that null is passed on into the report request unchanged.
        fromDate = getIntent().getExtras().getString("fromDate");
        memberId = getIntent().getExtras().getString("memberId");
        toDate = getIntent().getExtras().getString("toDate");
        followupFromDate = getIntent().getExtras().getString("fDate");
        followupToDate = getIntent().getExtras().getString("fToDate");
        clientTypeId = getIntent().getExtras().getString("clientTypeId");
        // This is the stage filter for the report. It is separate from the stageId field, which
        // holds the spinner choice in the stage dialog.
        initialStageId = getIntent().getExtras().getString("stage_id");

        // The filters are kept in fields. onResume, which follows, loads the report with them.
    }

    /**
     * Loads the report with the filters read in onCreate, with "2" as the level.
     */
    private void reloadReport() {
        loadLeadOpportunityReport(userId, companyId, fromDate, toDate, followupFromDate, followupToDate, clientTypeId,
                "2", "", "", memberId, initialStageId);
    }

    /**
     * Copies the filters into one Response object, posts it with getLeadOpportunityReport and
     * redraws the list from the reply. The level argument goes into the body as the client status.
     */
    private void loadLeadOpportunityReport(String userId, String companyId, String fromDate, String toDate,
                                           String followupFromDate, String followupToDate,
                                           String clientTypeId, String level, String stage_name, String client_status,
                                           String memberId, String stageId) {
        Response response = new Response();
        response.setEmpId(userId);
        response.setCompanyId(companyId);
        response.setClient_status(level);
        response.setFromDate(fromDate);
        response.setToDate(toDate);
        response.setFollowupFromDate(followupFromDate);
        response.setFollowupToDate(followupToDate);
        response.setClient_type(clientTypeId);
        response.setMemberId(memberId);
        response.setStage_id(stageId);
        // The request is enqueued and runs asynchronously. On Android, Retrofit delivers both
        // callbacks on the main thread, so they can change views directly.
        Call<User> call = apiInterface.getLeadOpportunityReport(response);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                // There are three outcomes. A body with a list replaces clientList and shows it. A
                // null body shows an empty list with the label. A body whose list is null returns
                // after hiding the loader, so the list stays hidden from onResume or onRefresh and
                // clientList keeps its old value.
                aviLoader.hide();
                ArrayList<Location> clientList;
                if (response.body() != null) {
                    if (response.body().getLeadOpportunityClientList() != null) {
                        clientList = response.body().getLeadOpportunityClientList();
                    } else {
                        return;
                    }
                } else {
                    clientList = new ArrayList<>();
                }
                // The list is stored before it is displayed, so the next keystroke in search
                // filters this newest reply.
                LeadHistoryClientListActivity.this.clientList = clientList;
                displayClientsAndShow(clientList);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("error=>", String.valueOf(t.getMessage()));
                aviLoader.hide();
                ArrayList<Location> clientList = new ArrayList<>();
                displayClientsAndShow(clientList);
            }
        });
    }


    private void setupAlphabetList(ArrayList<Alphabets> alphabets) {
        // The letter strip scrolls horizontally, and the adapter reports taps back to this
        // activity as its listener.
        final AlphabetsAdapter1 alphabetsAdapter =
                new AlphabetsAdapter1(LeadHistoryClientListActivity.
                        this, alphabets, this);
        alphabetsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAlphabets.setLayoutManager(alphabetsLayoutManager);
        recyclerViewAlphabets.setAdapter(alphabetsAdapter);
    }

    private void setupArtifactGrid(ArrayList<ArtifactImages> artifactImages) {
        // A new adapter and a three-column grid are built on every change, so the whole grid is
        // redrawn from the current list.
        stageAdapter = new StageAdapter(this,
                artifactImages, this);
        stageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        stageRecyclerView.setAdapter(stageAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Both add items of this menu are hidden here, and the expand and collapse handlers
            // hide them again, so neither item is shown on this screen.
            getMenuInflater().inflate(R.menu.menu_product, menu);

            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem menuItem = menu.findItem(R.id.action_search);
            final MenuItem addClient = menu.findItem(R.id.action_add_new_client);
            final MenuItem addArticle = menu.findItem(R.id.action_add_new_artical);
            addArticle.setVisible(false);
            addClient.setVisible(false);
            // If the menu has no search item, no listener is attached and typing never filters the
            // list.
            if (menuItem != null) {
                SearchView searchView = (SearchView) menuItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                EditText editText = searchView.findViewById(R.id.search_src_text);
                editText.setHint("Search..");
                editText.setHintTextColor(Color.DKGRAY);
                editText.setBackgroundColor(getResources().getColor(R.color.white));
                editText.setTextColor(getResources().getColor(R.color.color333333));

                View searchPlate = searchView.findViewById(R.id.search_plate);
                searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

                // This walks the SearchView's child layouts by index to reach its text field. It
                // therefore depends on the support library's internal layout of SearchView. Only
                // Resources.NotFoundException is caught around it.
                LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
                LinearLayout ll2 = (LinearLayout) ll.getChildAt(2);
                LinearLayout ll3 = (LinearLayout) ll2.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll3.getChildAt(0);
                View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));

                }

                // While search is open, the toolbar turns white to match the search field.
                // Collapsing the search returns the toolbar to the dashboard color.
                menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(
                                getResources().getColor(R.color.white)));
                        addClient.setVisible(false);
                        addArticle.setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(
                                getResources().getColor(R.color.dashboard_content_color)));
                        addArticle.setVisible(false);
                        addClient.setVisible(false);
                        return true;
                    }
                });


                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));

                ImageView image = (ImageView) searchView.findViewById(R.id.search_button);
                image.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView imgCancel = (ImageView) searchView.findViewById(R.id.search_close_btn);
                imgCancel.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(this, imgCancel, R.color.color333333);

                // Ties the view to this activity's searchable configuration, taken from the
                // SearchManager.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // The superclass result is returned after inflating, and that result decides whether the
        // menu is shown.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();

            // Home returns true and closes the screen through onBackPressed. The add-client case
            // starts its screen and then breaks to the superclass return. Other ids go straight to
            // the superclass.
            switch (id) {
                case android.R.id.home:
                    onBackPressed();
                    return true;


                case R.id.action_add_new_client:

                    startActivity(new Intent(this, AddLeadClientActivity.class));
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        // Returning false lets the SearchView run its default submit action. Filtering happens
        // only in onQueryTextChange as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        // Filters the list stored by the report load or by clientList(). Typing has no effect
        // until one of them has delivered a list. A match is a case-insensitive substring of the
        // client name, e.g. "nor" matches "North Store". An empty query restores the full list.
        if (clientList != null) {
            if (query.equals("")) {
                displayClients(clientList);
            } else {
                ArrayList<Location> searchResults = new ArrayList<>();
                for (int i = 0; i < clientList.size(); i++) {
                    if (clientList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                        searchResults.add(clientList.get(i));
                    }

                }

                displayClients(searchResults);
            }
        }

        // Returning false leaves the SearchView to its default behavior for text changes.
        return false;

    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void showAssignmentHistory(Object object) {
        Location location = (Location) object;
        Intent intent = new Intent(this, LeadAssignmentHistoryActivity.class);
        Bundle arguments = new Bundle();
        arguments.putSerializable("DATA_KEY", location);
        arguments.putString("title", "Lead Assignment History");
        intent.putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void showLeadHistory(Object object) {
        Location location = (Location) object;
        Intent intent = new Intent(this, StageHistoryActivity.class);
        Bundle arguments = new Bundle();
        arguments.putSerializable("DATA_KEY", location);
        arguments.putString("title", "Lead History");
        intent.putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void convertToOpportunity(Object object) {
        try {
            selectedLocation = (Location) object;
            pendingRequestType = 0;
            jsonData = "";
            JSONObject dataObject = new JSONObject();
            dataObject.put("company_id", companyId);
            dataObject.put("form_event", "lead_conversion");
            dataObject.put("status", "0");

            // This local holds the request body and hides the jsonData field inside this method.
            // The field keeps the empty value set above.
            String jsonData = dataObject.toString();
            // The task takes the address, body, method and callback. Its result comes back as a
            // string through onResponse(String).
            HttpRequestTask requestTask =
                    new HttpRequestTask("https://api.example/eTrackV1.5/webapi/form/getForm", jsonData, "POST",
                            LeadHistoryClientListActivity.this);
            requestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editAssignedEmployee(Object object) {

    }

    /**
     * This also stores the list used by search. It also stops the swipe
     * indicator and shows the list.
     */
    @Override
    public void clientList(ArrayList<Location> clientList) {
        try {
            // Stored first so that search filters this list. The loader and the swipe indicator
            // are stopped, and the list is made visible before it is drawn.
            this.clientList = clientList;

            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);

            recyclerView.setVisibility(View.VISIBLE);
            displayClients(clientList);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Builds a new adapter and layout manager on each call. It changes only the label's
     * visibility, not the list's, so search results appear only while the list is already visible.
     */
    private void displayClients(ArrayList<Location> clientList) {
        try {
            if (clientList.isEmpty()) {
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
            }
            LeadClientListAdapter clientListAdapter =
                    new LeadClientListAdapter(this, clientList, this, 1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(clientListAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Works like displayClients, but also makes the list visible when it has entries. With an
     * empty list, the list stays hidden and the label shows. The report replies use this method
     * because onResume and onRefresh hide the list first.
     */
    private void displayClientsAndShow(ArrayList<Location> clientList) {
        try {
            if (clientList.isEmpty()) {
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            LeadClientListAdapter clientListAdapter =
                    new LeadClientListAdapter(this, clientList, this, 1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(clientListAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Today's date, stored when the follow-up date field is tapped. The conversion form's date
     * pickers are created with these values, but updateDate switches them to today right away.
     * Before the first tap all three are 0.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;

    @Override
    public void editFollowupDate(Object object) {

        dialog = new Dialog(this);
        final View createView = LayoutInflater.from(this).
                inflate(R.layout.edit_followup_date_dialog, null, false);
        dialog.setContentView(createView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // The dialog cannot be cancelled by Back or an outside tap. Only the cancel button or a
        // "Success" reply closes it.
        dialog.setCancelable(false);
        dialog.show();
        Button saveButton = dialog.findViewById(R.id.mButtonSave1);
        Button backButton = dialog.findViewById(R.id.mButtonCancel);

        dialogProgressBar = dialog.findViewById(R.id.progressBar);
        dialogContainer = dialog.findViewById(R.id.linearLayout);
        final EditText dateInput = dialog.findViewById(R.id.mEditTextFolloupDate);

        dateInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event opens the picker, so one tap opens one picker.
                // Returning false lets the field also handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() == R.id.mEditTextFolloupDate) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        pickerYear = c.get(Calendar.YEAR);
                        pickerMonth = c.get(Calendar.MONTH);
                        pickerDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(LeadHistoryClientListActivity.this
                                , new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in text box
                                String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                // The text is day-month-year with no zero padding: day 5 with
                                // zero-based month 2 gives "5-3-" followed by the four-digit year.
                                // The day, the one-based month and the year are also copied into
                                // static fields of AppUtils, where any other code can read them.
                                AppUtils.fromDayOrYear = dayOfMonth;
                                AppUtils.fromMonth = monthOfYear + 1;
                                AppUtils.fromYearOrDay = year;
                                dateInput.setText(date);

                            }
                        }, pickerYear, pickerMonth, pickerDay);
                        datePickerDialog.show();
                    }
                }
                return false;
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The type is set before the empty check, so even a rejected tap marks the
                    // next reply as a date reply.
                    pendingRequestType = 3;
                    Location location = (Location) object;
                    String followupDate = dateInput.getText().toString().trim();
                    // An empty field shows a toast, sends nothing and leaves the dialog open for
                    // another try.
                    if (followupDate.equals("")) {
                        AppUtils.showToast(LeadHistoryClientListActivity.this, "Select date");
                    } else {
                        // The form is hidden and the progress bar shown until the reply arrives.
                        // On failure, showDialogFormAgain reverses this.
                        dialogContainer.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        String companyId = (String) AppUtils.getPref(LeadHistoryClientListActivity.this, "COMPANY_ID",
                                2);
                        String userId = (String) AppUtils.getPref(LeadHistoryClientListActivity.this, "USER_ID",
                                2);

                        // The key names must match what the date endpoint expects. They differ in
                        // spelling and case from the keys of the note save below.
                        JSONObject input = new JSONObject();
                        input.put("companyId", companyId);
                        input.put("locationId", location.getId());
                        input.put("empId", userId);
                        input.put("date", followupDate);

                        // Get the String
                        String jsonString = input.toString();
                        // execute the async task
                        HttpRequestTask requestTask =
                                new HttpRequestTask(
                                        "https://api.example/eTrackV1.5/webapi/saveLeadlocation/insertUpdateFollowupDate",
                                        jsonString, "POST",
                                        LeadHistoryClientListActivity.this);
                        requestTask.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Closes the dialog without saving. A date already picked is discarded with it.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    @Override
    public void editLead(Object object) {
        Location location = (Location) object;
        Intent intent = new Intent(LeadHistoryClientListActivity.this, UpdateLeadClientActivity.class);
        Bundle arguments = new Bundle();
        arguments.putSerializable("DATA_KEY", location);
        intent.putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void onPositionClick(int position) {
        selectedImagePosition = position;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(LeadHistoryClientListActivity.this);
        builder.setTitle("Choose your profile picture");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The choice is matched by its label, so these strings must stay identical to the
                // ones in options.
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 0);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void saveCommunication(Object object, EditText editText) {

        dialog = new Dialog(this);
        final View createView = LayoutInflater.from(this).
                inflate(R.layout.call_note_dialog, null, false);
        dialog.setContentView(createView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.show();
        Button saveButton = dialog.findViewById(R.id.mButtonSave1);
        Button backButton = dialog.findViewById(R.id.mButtonCancel);

        dialogProgressBar = dialog.findViewById(R.id.progressBar);
        dialogContainer = dialog.findViewById(R.id.linearLayout);
        final EditText notesEdit = dialog.findViewById(R.id.mEditTextCommunicate);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The type is set before the empty check, as in the date save, so a rejected
                    // tap still marks the next reply as a note reply.
                    pendingRequestType = 2;
                    Location location = (Location) object;
                    String notes = notesEdit.getText().toString().trim();
                    if (notes.equals("")) {
                        AppUtils.showToast(LeadHistoryClientListActivity.this, "Enter call discussion");
                    } else {
                        dialogContainer.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        String companyId = (String) AppUtils.getPref(LeadHistoryClientListActivity.this, "COMPANY_ID",
                                2);
                        String userId = (String) AppUtils.getPref(LeadHistoryClientListActivity.this, "USER_ID",
                                2);

                        JSONObject input = new JSONObject();
                        // This endpoint expects lowercase "companyid" and snake-case keys, while
                        // the date save uses camel case. Each body must keep its own spelling.
                        input.put("companyid", companyId);
                        input.put("client_id", location.getId());
                        input.put("emp_id", userId);
                        input.put("call_notes", notes);

                        // Get the String
                        String jsonString = input.toString();
                        // execute the async task
                        HttpRequestTask requestTask =
                                new HttpRequestTask("https://api.example/eTrackV1.5/webapi/leadstage/createCallNotes",
                                        jsonString,
                                        "POST", LeadHistoryClientListActivity.this);
                        requestTask.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing. Any other result code goes through the switch and
        // then the shared step that stores the image.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // ACTION_IMAGE_CAPTURE started without an output Uri returns a small
                        // thumbnail Bitmap in the "data" extra, and that thumbnail is the image
                        // stored here.
                        selectedBitmap = (Bitmap) data.getExtras().get("data");
                    }
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Uri selectedImage = data.getData();
                        try {
                            // The gallery returns a content Uri, and MediaStore decodes it to a
                            // Bitmap. If decoding fails, a toast shows and the method returns
                            // before artifactImages is touched.
                            selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                            AppUtils.showToast(this, getString(R.string.try_again));
                            return;
                        }

                    }
                    break;
            }
            // This runs for any result that was not cancelled, whatever the request code, except
            // a gallery pick that failed to load.
            // selectedImagePosition must be a valid index in artifactImages, because set()
            // replaces an entry and does not grow the list.
            String imageString = AppUtils.encodeBitmapLowQuality(selectedBitmap);
            artifactImages.set(selectedImagePosition, new ArtifactImages(imageString, selectedBitmap));
            // The grid gets a new adapter, so the replaced tile shows the new image.
            setupArtifactGrid(artifactImages);
        }
    }

    @Override
    public void onRefresh() {
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        swipeToRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        reloadReport();
    }

    @Override
    public void onResponse(String response) {
        // Every reply from HttpRequestTask is logged here before it is handled.
        Log.e("Reponse=>", response);
        // The type comes from the last save button tapped, or is 0 from convertToOpportunity, so
        // the form and conversion replies are read by the default branch.
        switch (pendingRequestType) {

            case 1:
                // Stage replies are plain strings, not JSON. "Success" closes the dialog, shows a
                // toast and reloads. "ArtifactFailed" brings back the form. Any other reply is not
                // handled in this case.
                if (response.equals("Success")) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AppUtils.showToast(LeadHistoryClientListActivity.this,
                            "Stage updated successfully.");
                    reloadReport();
                } else if (response.equals("ArtifactFailed")) {
                    // The null check covers replies that arrive before updateStage has ever built
                    // the stage dialog.
                    if (stageProgressBar != null) {
                        stageProgressBar.setVisibility(View.GONE);
                        headersLayout.setVisibility(View.VISIBLE);
                    }
                    AppUtils.showToast(LeadHistoryClientListActivity.this,
                            "Stage is not updated with artifact");
                }
                break;
            case 2:
                try {
                    // A reply that is not JSON throws and is only logged. A JSON reply without
                    // "Message" changes nothing, so the dialog keeps showing its progress bar.
                    JSONObject json = new JSONObject(response);
                    if (json.has("Message")) {
                        if (json.getString("Message").equals("Success")) {
                            // The loader is shown because the reply of reloadReport hides it
                            // again.
                            aviLoader.show();
                            if (dialog != null) {
                                dialogContainer.setVisibility(View.VISIBLE);
                                dialogProgressBar.setVisibility(View.GONE);
                                dialog.dismiss();

                            }
                            reloadReport();
                            AppUtils.showToast(LeadHistoryClientListActivity.this, "All note saved");

                        } else {

                            showDialogFormAgain();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // Any reply other than "Success" restores the date form and keeps the dialog
                // open.
                if (response.equals("Success")) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AppUtils.showToast(LeadHistoryClientListActivity.this,
                            "Date updated successfully.");
                    reloadReport();
                } else {
                    showDialogFormAgain();
                }
                break;
            default:
                try {
                    // The default branch handles two kinds of reply: the conversion result, which
                    // carries "Message", and the form lookup, which carries "form". If a reply has
                    // both keys, both parts run in that order.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("Message")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            AppUtils.showToast(LeadHistoryClientListActivity.this,
                                    "Lead client converted successfully.");
                            reloadReport();
                        } else {
                            AppUtils.showToast(LeadHistoryClientListActivity.this,
                                    getString(R.string.try_again));
                        }
                    }
                    if (jsonObject.has("form")) {
                        // Each form_details entry must have all four keys as strings, or getString
                        // throws and the whole reply is only logged. Each field's id is its index
                        // j within its own form, so ids repeat across forms: the first field of
                        // every form gets 0.
                        ArrayList<Form> formList = new ArrayList<>();
                        JSONArray formArray = jsonObject.getJSONArray("form");
                        for (int i = 0; i < formArray.length(); i++) {
                            JSONObject formObj = formArray.getJSONObject(i);
                            Form form = new Form();
                            JSONArray responseArray = formObj.getJSONArray("form_details");
                            ArrayList<FormDetails> formDetailsArrayList = new ArrayList<>();
                            for (int j = 0; j < responseArray.length(); j++) {
                                JSONObject responseObj = responseArray.getJSONObject(j);
                                String fieldMandatory = responseObj.getString("field_mandatory");
                                String field_label = responseObj.getString("field_label");
                                String field_type = responseObj.getString("field_type");
                                String field_values = responseObj.getString("field_values");
                                FormDetails formDetails = new FormDetails();
                                formDetails.setField_mandatory(fieldMandatory);
                                formDetails.setField_id(j);
                                formDetails.setField_label(field_label);
                                formDetails.setField_type(field_type);
                                formDetails.setField_values(field_values);
                                formDetailsArrayList.add(formDetails);
                            }
                            String form_id = formObj.getString("form_id");
                            String no_of_fields = formObj.getString("no_of_fields");
                            String status = formObj.getString("status");
                            form.setForm_id(form_id);
                            form.setNo_of_fields(no_of_fields);
                            form.setStatus(status);
                            form.setFormDetails(formDetailsArrayList);
                            formList.add(form);
                        }

                        // When no form is configured, a confirmation dialog appears. Yes calls
                        // saveConversion with jsonData still empty, and No only closes the dialog.
                        if (formList.isEmpty()) {
                            AlertDialog.Builder alertDialogBuilder =
                                    new AlertDialog.Builder(LeadHistoryClientListActivity.this);
                            alertDialogBuilder.setTitle("Alert!");
                            alertDialogBuilder.setMessage("Do you want to convert to client?");
                            alertDialogBuilder.setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveConversion();
                                }
                            });
                            alertDialogBuilder.create();
                            alertDialogBuilder.show();

                        } else {

                            // This dialog is a local and not the shared dialog field, so no case
                            // of onResponse dismisses it. Since it cannot be cancelled, only a
                            // Proceed button closes it.
                            Dialog formDialog = new Dialog(LeadHistoryClientListActivity.this);
                            final View formView = LayoutInflater.from(LeadHistoryClientListActivity.this).
                                    inflate(R.layout.custome_form_dialog, null, false);

                            formDialog.setContentView(formView);
                            formDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            formDialog.getWindow().getAttributes().gravity = Gravity.TOP;
                            formDialog.setCancelable(false);
                            formDialog.show();

                            LinearLayout rlLayoutContainer = formView.findViewById(R.id.mLayoutContainer);

                            rlLayoutContainer.setVisibility(View.VISIBLE);
                            rlLayoutContainer.setOrientation(LinearLayout.VERTICAL);


                            // One block of views per form goes into the same container, and each
                            // block ends with its own Proceed button. The lists declared here hold
                            // only the views of their own form, and the button's listener reads
                            // only those lists.
                            for (int i = 0; i < formList.size(); i++) {

                                final ArrayList<EditText> dateFields = new ArrayList<>();
                                final ArrayList<EditText> textAreas = new ArrayList<>();
                                final ArrayList<RadioButton> radioButtons = new ArrayList<>();
                                final ArrayList<TextView> textViews = new ArrayList<>();
                                final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
                                final ArrayList<Spinner> spinners = new ArrayList<>();

                                for (int j = 0; j < formList.get(i).getFormDetails().size(); j++) {
                                    // Field types are matched exactly and with case. A type
                                    // matching none of the six checks adds no view for that field.
                                    if (formList.get(i).getFormDetails().get(j).getField_type().equals("DATE")) {

                                        LinearLayout.LayoutParams params =
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 56);
                                        params.setMargins(16, 16, 16, 0);
                                        final EditText dateInput = new EditText(LeadHistoryClientListActivity.this);
                                        dateInput.setLayoutParams(AppUtils.createMarginParams());
                                        dateInput.setBackground(getResources().getDrawable(R.drawable.edit_text_box));
                                        dateInput.setId(formList.get(i).getFormDetails().get(j).getField_id());
                                        dateInput.setPadding(8, 8, 8, 8);
                                        dateInput.setHint(formList.get(i).getFormDetails().get(j).getField_label());
                                        dateInput.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                                    // Only the finger-up event opens the picker, and
                                                    // returning false lets the field handle the touch
                                                    // too.
                                                    if (v == dateInput) {

                                                        DatePickerDialog datePickerDialog =
                                                                new DatePickerDialog(LeadHistoryClientListActivity.this
                                                                        , new DatePickerDialog.OnDateSetListener() {

                                                            @Override
                                                            public void onDateSet(DatePicker view, int year,
                                                                                  int monthOfYear, int dayOfMonth) {
                                                                // Display Selected date in text box
                                                                String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                                dateInput.setText(date);

                                                            }
                                                        }, pickerYear, pickerMonth, pickerDay);
                                                        final Calendar c = Calendar.getInstance();
                                                        // The picker is reset to today, and setMinDate stops
                                                        // it from choosing any earlier day.
                                                        datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                                                        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                                                        c.add(Calendar.YEAR, 0);
                                                        datePickerDialog.show();
                                                    }
                                                }
                                                return false;
                                            }
                                        });
                                        dateFields.add(dateInput);
                                        rlLayoutContainer.addView(dateInput);
                                    }
                                    if (formList.get(i).getFormDetails().get(j).getField_type().equals("TEXTAREA")) {
                                        EditText textArea = new EditText(LeadHistoryClientListActivity.this);
                                        textArea.setId(formList.get(i).getFormDetails().get(j).getField_id());
                                        textArea.setLayoutParams(AppUtils.createMarginParams());
                                        textArea.setPadding(8, 8, 8, 8);
                                        textArea.setBackground(getResources().getDrawable(R.drawable.edit_text_box));
                                        textArea.setHint(formList.get(i).getFormDetails().get(j).getField_label());
                                        textAreas.add(textArea);
                                        rlLayoutContainer.addView(textArea);
                                    }
                                    if (formList.get(i).getFormDetails().get(j).getField_type().equals("TEXT")) {
                                        // A TEXT field becomes a plain label showing its field
                                        // label. Proceed later reads that label text back as
                                        // "text".
                                        TextView textView = new TextView(LeadHistoryClientListActivity.this);
                                        textView.setId(formList.get(i).getFormDetails().get(j).getField_id());
                                        textView.setLayoutParams(AppUtils.createMarginParams());
                                        textView.setText(formList.get(i).getFormDetails().get(j).getField_label());
                                        textViews.add(textView);
                                        rlLayoutContainer.addView(textView);

                                    }
                                    if (formList.get(i).getFormDetails().get(j).getField_type().equals("RADIO BUTTON")) {

                                        RadioButton radio = new RadioButton(LeadHistoryClientListActivity.this);
                                        radio.setLayoutParams(AppUtils.createMarginParams());
                                        radio.setText(formList.get(i).getFormDetails().get(j).getField_label());
                                        radio.setId(formList.get(i).getFormDetails().get(j).getField_id());
                                        radioButtons.add(radio);
                                        rlLayoutContainer.addView(radio);
                                    }
                                    if (formList.get(i).getFormDetails().get(j).getField_type().equals("CHECKBOX")) {

                                        CheckBox checkBox = new CheckBox(LeadHistoryClientListActivity.this);
                                        checkBox.setLayoutParams(AppUtils.createMarginParams());
                                        checkBox.setText(formList.get(i).getFormDetails().get(j).getField_label());
                                        checkBox.setId(formList.get(i).getFormDetails().get(j).getField_id());
                                        checkBoxes.add(checkBox);
                                        rlLayoutContainer.addView(checkBox);
                                    }
                                    if (formList.get(i).getFormDetails().get(j).getField_type().equals("DROPDOWN")) {

                                        LinearLayout.LayoutParams params =
                                                new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT, 56);
                                        params.setMargins(16, 12, 16, 16);
                                        final Spinner spinner = new Spinner(LeadHistoryClientListActivity.this);
                                        spinner.setLayoutParams(params);
                                        spinner.setId(formList.get(i).getFormDetails().get(j).getField_id());
                                        // Options come from splitting field_values on commas with
                                        // no trimming: "Hot, Cold" gives "Hot" and " Cold", with
                                        // the leading space kept. Each option is also printed to
                                        // standard output.
                                        String[] array = formList.get(i).getFormDetails().get(j).getField_values().split(",");
                                        ArrayList<String> arList = new ArrayList<String>();
                                        for (String str : array) {
                                            System.out.println("item = " + str);
                                            arList.add(str);
                                        }
                                        // This replaces the id set a few lines above with j. Since
                                        // field_id was set to j during parsing, both ids are
                                        // equal.
                                        spinner.setId(j);
                                        ArrayAdapter arrayAdapter = new ArrayAdapter(LeadHistoryClientListActivity.this,
                                                android.R.layout.simple_spinner_item, arList);
                                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinner.setAdapter(arrayAdapter);
                                        spinners.add(spinner);
                                        rlLayoutContainer.addView(spinner);
                                    }

                                }

                                Button button = new Button(LeadHistoryClientListActivity.this);
                                button.setText("Proceed");
                                button.setTextColor(getResources().getColor(R.color.white));
                                button.setBackground(getResources().getDrawable(R.drawable.button_background));
                                // Each button sends the answers of its own form only, then closes
                                // the whole form dialog.
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each loop keeps the value of the last view of its kind.
                                        // With two date fields, for example, only the second date
                                        // is sent. A spinner must have an item selected, or
                                        // getSelectedItem returns null and toString throws.
                                        String date = "";
                                        for (int i = 0; i < dateFields.size(); i++) {
                                            EditText dateTextView = dateFields.get(i);
                                            if (dateTextView != null) {
                                                date = dateTextView.getText().toString();
                                            }
                                        }
                                        String textArea = "";
                                        for (int i = 0; i < textAreas.size(); i++) {
                                            EditText textAreaView = textAreas.get(i);
                                            if (textAreaView != null) {
                                                textArea = textAreaView.getText().toString();
                                            }
                                        }
                                        boolean selectedRadio = false;
                                        for (int i = 0; i < radioButtons.size(); i++) {
                                            RadioButton radioButton = radioButtons.get(i);
                                            if (radioButton != null) {
                                                selectedRadio = radioButton.isChecked();
                                            }
                                        }
                                        boolean checkBox = false;
                                        for (int i = 0; i < checkBoxes.size(); i++) {
                                            CheckBox checkBoxView = checkBoxes.get(i);
                                            if (checkBoxView != null) {
                                                checkBox = checkBoxView.isChecked();
                                            }
                                        }
                                        String text = "";
                                        for (int i = 0; i < textViews.size(); i++) {
                                            TextView textView = textViews.get(i);
                                            if (textView != null) {
                                                text = textView.getText().toString();
                                            }
                                        }
                                        String spinnerString = "";
                                        for (int i = 0; i < spinners.size(); i++) {
                                            Spinner spinner = spinners.get(i);
                                            if (spinner != null) {
                                                spinnerString = spinner.getSelectedItem().toString();
                                            }
                                        }
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            // Empty strings are left out of the answers. The radio
                                            // and checkbox states are always sent, as the strings
                                            // "true" or "false".
                                            if (!date.equals("")) {
                                                jsonObject.put("date", date);
                                            }
                                            if (!textArea.equals("")) {
                                                jsonObject.put("textArea", textArea);
                                            }
                                            jsonObject.put("isRadioButton", String.valueOf(selectedRadio));
                                            jsonObject.put("isChecked", String.valueOf(checkBox));
                                            if (!text.equals("")) {
                                                jsonObject.put("text", text);
                                            }
                                            if (!spinnerString.equals("")) {
                                                jsonObject.put("dropdown", spinnerString);
                                            }
                                            // Stored for the json_data of the conversion,
                                            // which saveConversion posts.
                                            jsonData = jsonObject.toString();
                                            Log.e("input String", jsonData);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // pendingRequestType is still 0 from convertToOpportunity,
                                        // so the conversion reply also goes to the default branch,
                                        // which reloads the report on "Success".
                                        saveConversion();
                                        formDialog.dismiss();
                                    }
                                });
                                rlLayoutContainer.addView(button);
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Filled by a conversion form's Proceed button and sent as json_data by saveConversion.
     * convertToOpportunity empties it for each lead, so it stays empty unless a form is submitted.
     */
    String jsonData = "";

    /** Posts the conversion of selectedLocation with jsonData as json_data. */
    private void saveConversion() {
        // Without a chosen lead, nothing is sent and no message is shown.
        if (selectedLocation != null) {
            try {
                JSONObject dataObject = new JSONObject();
                dataObject.put("companyId", companyId);
                dataObject.put("empId", userId);
                dataObject.put("id", selectedLocation.getId());
                // json_data is put in as a string, so the form answers travel as JSON text inside
                // the body and not as a nested object. An empty string means no answers.
                dataObject.put("json_data", jsonData);

                // This local holds the whole request body and hides the jsonData field for the
                // rest of the method.
                String jsonData = dataObject.toString();
                HttpRequestTask requestTask =
                        new HttpRequestTask(
                                "https://api.example/eTrackV1.5/webapi/opportunityconversion/saveopportunityconversion",
                                jsonData,
                                "POST", LeadHistoryClientListActivity.this);
                requestTask.execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the list and the label on every return to this screen and reloads the report, which
     * shows them again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        recyclerView.setVisibility(View.GONE);
        // onResume runs after onCreate and after each return from another screen, such as the edit
        // or history screens. Changes made there therefore show after a reload.
        reloadReport();
    }

    @Override
    public void onAlphabetSelected(Object object, int position) {
        Alphabets alphabets = (Alphabets) object;
        // Asks clientListModel for a list with fixed arguments and scrolls the letter bar so the
        // tapped letter is in view.
        clientListModel.getClientListNew(userId, companyId, "", "2", "", "");
        recyclerViewAlphabets.smoothScrollToPosition(position);
    }


    @Override
    public void updateStage(Object object) {
        final Location location = (Location) object;
        // Cleared so that a new dialog starts with no artifact entries left from the previous
        // lead.
        artifactImages.clear();

        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        Response response = new Response();
        response.setCompanyid(companyId);
        response.setLevel(2 + "");
        Call<Response> call = apiInterface.getLeadStage(response);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body or a null list becomes an empty list, so the spinner always gets at
                // least the placeholder row.
                if (response.body() != null) {
                    stageNames = response.body().getLeadStageNames();
                    if (stageNames == null) {
                        stageNames = new ArrayList<>();
                    }

                } else {
                    stageNames = new ArrayList<>();
                }
                populateStageSpinner(stageNames, location);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<LeadStageName> stageNames = new ArrayList<>();
                populateStageSpinner(stageNames, location);
            }
        });

        dialog = new Dialog(this);
        final View createView = LayoutInflater.from(this).
                inflate(R.layout.stage_dialog, null, false);
        dialog.setContentView(createView);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
        // The dialog cannot be cancelled. The cancel button or a "Success" reply to the stage save
        // closes it.
        dialog.setCancelable(false);
        dialog.show();

        headersLayout = dialog.findViewById(R.id.layoutHeaders);
        stageSpinner = dialog.findViewById(R.id.mSpinnerExpenseType);
        stageSpinner.setPrompt("Select stage");
        stageRecyclerView = dialog.findViewById(R.id.stageRecyclerView);
        stageProgressBar = dialog.findViewById(R.id.progressBar);
        Button saveButton = dialog.findViewById(R.id.btnSave);
        Button backButton = dialog.findViewById(R.id.btnCancel);
        final EditText descriptionEdit = dialog.findViewById(R.id.mEdiTextTeamName);
        final TextView dayView = dialog.findViewById(R.id.mTextViewDay);
        final TextView dateView = dialog.findViewById(R.id.mTextViewDate);
        TextView addMoreAarticleTextView = dialog.findViewById(R.id.mTextViewAddMoreArtifacts);
        addMoreAarticleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap adds one entry at index 0. Later taps insert at index 1 and push
                // the entries after it up by one. With five entries a tap does nothing, so a sixth
                // tap is ignored.
                if (artifactImages.size() == 0 && artifactImages.isEmpty()) {
                    ArtifactImages artifactImage = new ArtifactImages();
                    artifactImages.add(0, artifactImage);
                    setupArtifactGrid(artifactImages);
                } else {
                    if (artifactImages.size() < 5) {
                        ArtifactImages artifactImage = new ArtifactImages();
                        artifactImages.add(1, artifactImage);
                        setupArtifactGrid(artifactImages);
                        stageAdapter.notifyItemInserted(selectedImagePosition);
                    }
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set before the checks, so even a rejected tap marks the next reply
                // as a stage reply.
                pendingRequestType = 1;
                try {
                    String description = descriptionEdit.getText().toString().trim();
                    // Checks run in this order: required artifact, chosen stage, description. The
                    // first failing check shows its toast, and nothing is sent. mandatoryField is
                    // set only by the spinner's selection listener, and stays null until it fires.
                    if ("yes".equals(mandatoryField) && artifactImages.isEmpty()) {
                        AppUtils.showToast(LeadHistoryClientListActivity.this, "Artifact not attached.");
                    } else if (stageId.equals("")) {
                        AppUtils.showToast(LeadHistoryClientListActivity.this, "Select stage");
                    } else if (description.equals("")) {
                        AppUtils.showToast(LeadHistoryClientListActivity.this, "Enter description.");
                    } else {
                        // The form is hidden and the progress bar shown until the reply.
                        // "ArtifactFailed" brings the form back, and "Success" closes the dialog.
                        stageProgressBar.setVisibility(View.VISIBLE);
                        headersLayout.setVisibility(View.GONE);
                        JSONObject input = new JSONObject();
                        input.put("client_id", location.getId());
                        input.put("employee_id", userId);
                        input.put("company_id", companyId);
                        input.put("stage_id", stageId);
                        JSONArray artifactImagesArray = new JSONArray();
                        // Only entries holding a bitmap are sent, so tiles added but never filled
                        // are left out. Each sent entry is an object with one "photo" key that
                        // holds the encoded image.
                        for (int i = 0; i < artifactImages.size(); i++) {
                            if (artifactImages.get(i).getBitmap() != null) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("photo", artifactImages.get(i).getArtifact_photo());
                                artifactImagesArray.put(jsonObject);
                            }
                        }
                        input.put("artifact_image_details", artifactImagesArray);
                        input.put("description", description);

                        String jsonString = input.toString();
                        // execute the async task
                        HttpRequestTask requestTask =
                                new HttpRequestTask("https://api.example/eTrackV1.5/webapi/artifact/createArtifact",
                                        jsonString, "POST", LeadHistoryClientListActivity.this);
                        requestTask.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The button's label is changed to "Submit".
        saveButton.setText("Submit");


        Response response1 = new Response();
        response1.setEmployee_id(userId);
        response1.setCompany_id(companyId);
        response1.setClient_id(location.getId());
        response1.setFrom_date(AppUtils.getCurrentDateDashed());
        response1.setTo_date(AppUtils.getCurrentDateDashed());
        Response stageRequest = new Response();
        stageRequest.setClient_id(location.getId());
        stageRequest.setEmployee_id(userId);
        stageRequest.setCompany_id(companyId);
        Call<Response> stageCall = apiInterface.getStageDate(stageRequest);
        // The stage date comes from the first entry of the reply's list. A missing body, a null
        // list or a failure clears the text, while an empty list leaves the text as the layout set
        // it.
        stageCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<Artifact> artifacts;
                if (response.body() != null) {
                    artifacts = response.body().getStageDateList();
                    if (artifacts != null) {
                        if (!artifacts.isEmpty()) {
                            dateView.setText(artifacts.get(0).getStage_Date());
                        }
                        return;
                    }
                }
                dateView.setText("");
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                dateView.setText("");
            }
        });

        // The same request object asks for the days spent in the stage, read from the first entry
        // of the list. When there is no reply data the text falls back to "0".
        stageCall = apiInterface.getStageDay(stageRequest);
        stageCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<Artifact> artifacts;
                if (response.body() != null) {
                    artifacts = response.body().getStageDateList();
                    if (artifacts != null) {
                        if (!artifacts.isEmpty()) {
                            dayView.setText(artifacts.get(0).getStage_Day());
                        }
                        return;
                    }
                }
                dayView.setText("0");
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                dayView.setText("0");
            }
        });
    }

    /**
     * Inserts the placeholder "Select stage" with id "0" at index 0 of the given list, so indexes
     * in finalStageNames match the spinner rows. It then preselects the row whose id equals the
     * lead's current stage, and the listener copies that stage into stageId. If no row matches,
     * the adapter is refreshed and the spinner stays on the placeholder.
     */
    private void populateStageSpinner(ArrayList<LeadStageName> stageNames, final Location location) {
        LeadStageName leadStageName = new LeadStageName("0", "Select stage");
        stageNames.add(0, leadStageName);
        final LeadStageSpinnerAdapter adapter = new LeadStageSpinnerAdapter(this, stageNames);
        stageSpinner.setAdapter(adapter);
        final ArrayList<LeadStageName> finalStageNames = stageNames;
        stageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                LeadStageName selectedStage = finalStageNames.get(position);
                // The placeholder clears stageId, so the save shows "Select stage", and it sets
                // the mandatory flag to "No".
                if (position == 0) {
                    stageId = "";
                    mandatoryField = "No";
                } else {
                    stageId = selectedStage.getStage_id();
                    mandatoryField = selectedStage.getMandatory_field();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        String currentStageId = location.getStage_id();
        for (int i = 0; i < stageNames.size(); i++) {
            // Each stage id must be non-null, because equals is called on it. A lead whose stage
            // id is null matches no row.
            if (stageNames.get(i).getStage_id().equals(currentStageId)) {
                stageSpinner.setSelection(i);
                return;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** A failed note or follow-up-date save: the dialog's form comes back for another try. */
    private void showDialogFormAgain() {
        // The form is brought back only if a dialog exists. The toast shows in every case.
        if (dialog != null) {
            dialogContainer.setVisibility(View.VISIBLE);
            dialogProgressBar.setVisibility(View.GONE);
        }
        AppUtils.showToast(LeadHistoryClientListActivity.this, getString(R.string.try_again));
    }
}
