/*
 * Shows the user's opportunity clients in a searchable list and runs the per-row actions: editing,
 * stage history, call notes, stage updates with artifact photos, and conversion to a client. The
 * list comes from ClientListModel through the clientList callback. It is reloaded on resume, on
 * pull-to-refresh and after each successful action. Every HttpRequestTask reply arrives in the
 * single onResponse method, and the shared requestType field picks the parser. Each action sets
 * requestType just before it sends its request. Conversion takes two round trips: convertToClient
 * fetches a form, the user fills it or confirms an alert, and saveConversion posts the result.
 */
package com.brirelix.module.activity.addclient.opportunity;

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
import android.widget.BaseAdapter;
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

import com.brirelix.R;
import com.brirelix.module.activity.addclient.lead.StageAdapter;
import com.brirelix.module.activity.addclient.lead.StageHistoryActivity;
import com.brirelix.module.adapter.AlphabetsAdapter;
import com.brirelix.module.adapter.AlphabetsAdapter1;
import com.brirelix.module.adapter.LeadStageSpinnerAdapter;
import com.brirelix.module.adapter.OpportunityClientListAdapter;
import com.brirelix.module.adapter.datamodel.Alphabets;
import com.brirelix.module.adapter.datamodel.Artifact;
import com.brirelix.module.adapter.datamodel.ArtifactImages;
import com.brirelix.module.adapter.datamodel.Form;
import com.brirelix.module.adapter.datamodel.FormDetails;
import com.brirelix.module.adapter.datamodel.LeadStageName;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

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
 * Acts as the listener for the search box, the list adapter's row actions, the two alphabet
 * adapters, the artifact grid and pull-to-refresh. It is also the callback target for every
 * HttpRequestTask it starts.
 */
public class OpportunityClientListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
        LocationCallback, AlphabetsAdapter.AlphabetSelectListener,
        HttpRequestTask.RequestCallback, OpportunityClientListAdapter.OpportunityActionListener, StageAdapter.StageClickListener, SwipeRefreshLayout.OnRefreshListener, AlphabetsAdapter1.AlphabetSelectListener1 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_alphabets)
    RecyclerView recyclerViewAlphabets;
    @BindView(R.id.avi_loader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.lbl_data_not_found)
    TextView lblDataNotFound;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Holds whichever dialog opened last, the call-note dialog or the stage dialog. onResponse
     * dismisses that one after a successful stage update or call note.
     */
    Dialog callNoteDialog;
    /**
     * The full unfiltered list from the last clientList callback. It stays null until the first
     * load, and onQueryTextChange does nothing while it is null.
     */
    private ArrayList<Location> locations;
    private String userId;
    private String companyId;
    /**
     * Created in onCreate with this activity as its callback, so each getClientListNew call ends
     * in clientList.
     */
    private ClientListModel clientListModel;
    /**
     * Selects the reply format in onResponse: 1 means a stage update with a plain-text reply, 2
     * means a call note with a JSON "Message" reply, and 0 means a form fetch or a conversion,
     * whose reply may carry "Message" and/or "form".
     */
    private int requestType;
    /**
     * The row whose conversion is in progress. saveConversion sends nothing while this is null.
     */
    private Location selectedLocation;
    /**
     * JSON built by the Proceed button of the conversion form. It is sent as json_data by
     * saveConversion. convertToClient resets it to "" for each opportunity, so it stays "" unless a
     * form is filled.
     */
    String formData = "";
    /**
     * Kept as fields because populateStages fills the spinner and showArtifactImages fills the
     * grid later, from callbacks that run after updateStage has returned.
     */
    Spinner stageSpinner;
    RecyclerView stageRecyclerView;
    /**
     * Passed as the starting date of each date picker, which then calls updateDate to move it to
     * today before showing.
     */
    private int selectedYear, selectedMonth, selectedDay;
    RecyclerView.LayoutManager layoutManager;
    Bitmap artifactBitmap;
    /**
     * The artifact photo slots of the open stage dialog. updateStage clears the list, "add more"
     * inserts empty slots, and onActivityResult inserts photo slots. Only slots with a bitmap send
     * a photo.
     */
    ArrayList<ArtifactImages> artifactImages=new ArrayList<>();
    /**
     * Grid position set by onPositionClick. onActivityResult inserts the new photo at this index.
     */
    private int artifactPosition;
    StageAdapter stageAdapter;
    /**
     * Stage chosen in the stage spinner, or "" while the "Select stage" placeholder at position 0
     * is selected. The Submit button refuses to send while it is "".
     */
    private String selectedStageId="";
    /**
     * Copied from the selected stage's mandatory field, and reset to "no" when the placeholder is
     * chosen. The Submit button checks it before anything else.
     */
    private String mandatoryField="no";
    /**
     * Fields rather than locals because onResponse hides the progress bar and shows the header
     * again when a stage update replies "ArtifactFailed".
     */
    ProgressBar stageProgressBar;
    LinearLayout stageHeaderLayout;
    /**
     * Fields because onResponse swaps these back after a call-note reply: the form is shown again
     * and the spinner hidden.
     */
    private ProgressBar dialogProgressBar;
    private LinearLayout dialogContainer;

    /**
     * Builds a new adapter and layout manager on every call, so each search keystroke redraws the
     * list from scratch. The "not found" label shows only when the given list is empty.
     */
    private void showClientList(ArrayList<Location> locationArrayList) {
        try {
            if (locationArrayList.isEmpty()) {
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
            }
            OpportunityClientListAdapter opportunityClientListAdapter = new OpportunityClientListAdapter(this, locationArrayList, this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(opportunityClientListAdapter);
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * Starts a conversion. It posts company_id, form_event "lead_conversion" and status "0" to the
     * form endpoint. The reply decides whether the user sees a dynamic form or a yes/no alert.
     */
    @Override
    public void convertToClient(Object item) {
        try {
            // Kept in a field because saveConversion reads it after the form reply arrives.
            selectedLocation = (Location) item;
            formData = "";

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", companyId);
            jsonObject.put("form_event", "lead_conversion");
            jsonObject.put("status", "0");
            String input = jsonObject.toString();
            // The reply is handled by the last branch of onResponse, which reads "Message" and
            // "form", so requestType goes back to 0 after any stage update or call note.
            requestType = 0;
            new HttpRequestTask("https://api.example/v1/webapi/form/getForm", input, "POST", OpportunityClientListActivity.this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ClientListModel with a loaded list. It stores the list for later search filtering,
     * hides the loader and shows the rows.
     */
    @Override
    public void clientList(ArrayList<Location> locations) {
        try {
            this.locations = locations;
            aviLoader.hide();
            recyclerView.setVisibility(View.VISIBLE);
            // Hidden first, then showClientList shows it again if the list is empty.
            lblDataNotFound.setVisibility(View.GONE);
            showClientList(locations);
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * Opens the edit screen with the row's Location serialized under "DATA_KEY". onResume reloads
     * the list when the user returns.
     */
    @Override
    public void editClient(Object item) {
        Location location = (Location) item;
        Intent intent = new Intent(this, UpdateOpportunityClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA_KEY", location);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Called by the artifact grid when a slot is tapped. It remembers the slot and offers camera,
     * gallery or cancel.
     */
    @Override
    public void onPositionClick(int position) {
        this.artifactPosition = position;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(OpportunityClientListActivity.this);
        builder.setTitle("Choose your profile picture");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // Request codes 0 (camera) and 1 (gallery) match the two cases in
                // onActivityResult.
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 0);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a non-cancelable dialog for a call note on the given row. Save posts the note with
     * requestType 2, and onResponse closes the dialog on success.
     */
    @Override
    public void addCallNotes(Object item, EditText editText) {
        callNoteDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.call_note_dialog, null, false);
        callNoteDialog.setContentView(view);
        callNoteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        callNoteDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        callNoteDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        callNoteDialog.setCancelable(false);
        callNoteDialog.show();
        Button saveButton = (Button) callNoteDialog.findViewById(R.id.mButtonSave1);
        Button cancelButton = (Button) callNoteDialog.findViewById(R.id.mButtonCancel);
        dialogProgressBar = (ProgressBar) callNoteDialog.findViewById(R.id.progressBar);
        dialogContainer = (LinearLayout) callNoteDialog.findViewById(R.id.linearLayout);
        EditText discussionEdit = (EditText) callNoteDialog.findViewById(R.id.mEditTextCommunicate);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Set before validation, so if the note is empty no request is sent but
                    // requestType still stays 2 for the next reply.
                    requestType = 2;
                    final Location location = (Location) item;
                    String discussion = discussionEdit.getText().toString().trim();
                    // The text is trimmed first, so a note of only spaces counts as empty and only
                    // triggers the toast.
                    if (discussion.equals("")) {
                        AppUtils.showToast(OpportunityClientListActivity.this, "Enter call discussion");

                    } else {
                        // The form is hidden and a spinner shown while the request runs.
                        // onResponse's requestType 2 branch reverses this.
                        dialogContainer.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // The ids are read again from preferences here instead of using the fields
                        // set in onCreate.
                        String userId = (String) AppUtils.getPref(OpportunityClientListActivity.this, "USER_ID", 2);
                        String companyId = (String) AppUtils.getPref(OpportunityClientListActivity.this, "COMPANY_ID", 2);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("companyid", companyId);
                        jsonObject.put("client_id", location.getId());
                        jsonObject.put("emp_id", userId);
                        jsonObject.put("call_notes", discussion);
                        String input = jsonObject.toString();
                        new HttpRequestTask("https://api.example/v1/webapi/leadstage/createCallNotes", input, "POST", OpportunityClientListActivity.this).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNoteDialog.dismiss();
            }
        });
    }


    /**
     * Receives the picture from the camera (code 0) or the gallery (code 1), encodes it and
     * inserts it into the artifact slots at artifactPosition. A cancelled pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    if (resultCode == RESULT_OK && result != null) {
                        // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small
                        // thumbnail bitmap in the "data" extra. That thumbnail is what gets
                        // stored.
                        artifactBitmap = (Bitmap) result.getExtras().get("data");
                    }
                    break;
                case 1:
                    if (resultCode == RESULT_OK && result != null) {
                        Uri selectedImage = result.getData();
                        try {
                            // A gallery result is a content URI, and the full-size bitmap is
                            // loaded through the ContentResolver. On IOException nothing is added.
                            artifactBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                            AppUtils.showToast(this, getString(R.string.try_again));
                            return;
                        }

                    }
                    break;
            }
            // The encoded string becomes the "photo" value that the stage Submit button sends. The
            // bitmap is kept so the grid can show it and Submit can tell filled slots from empty
            // ones.
            String encodedImageString = AppUtils.encodeBitmapLowQuality(artifactBitmap);
            // ArrayList.add with an index inserts the slot and shifts later entries. For example,
            // a photo for slot 1 in a list of 2 gives 3 entries, with the old slot 1 moved to
            // index 2.
            artifactImages.add(artifactPosition,new ArtifactImages(encodedImageString,artifactBitmap));
            // Rebuilds the grid adapter so the new bitmap appears.
            showArtifactImages(artifactImages);
        }
    }

    /**
     * Binds the views, reads the user and company ids once into fields and sets up the toolbar. It
     * prepares the alphabet strip but leaves it hidden. The first list load happens in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opportunity_client_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        clientListModel = new ClientListModel(this);
        // Both ids come from AppUtils preferences with type code 2 and are cast to String. The
        // list reload, stage, form and conversion requests reuse these fields.
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        getSupportActionBar().setTitle("Opportunity".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final ArrayList<Alphabets> alphabets = clientListModel.getAlphabets();
        setupAlphabets(alphabets);
        // The alphabet strip is filled but stays hidden. No code here makes it visible again.
        recyclerViewAlphabets.setVisibility(View.GONE);
        // The swipe circle is never left spinning. onRefresh uses aviLoader to show progress
        // instead.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
    }

    private void setupAlphabets(ArrayList<Alphabets> alphabets) {
        AlphabetsAdapter1 alphabetsAdapter = new AlphabetsAdapter1(this, alphabets, this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAlphabets.setLayoutManager(layoutManager);
        recyclerViewAlphabets.setAdapter(alphabetsAdapter);
    }

    /**
     * Inflates the product menu, hides the two "add" items and styles the SearchView for a white
     * toolbar. Only a missing resource is caught here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            final MenuItem addNewClient = menu.findItem(R.id.action_add_new_client);
            final MenuItem addArticle = menu.findItem(R.id.action_add_new_artical);
            addArticle.setVisible(false);
            addNewClient.setVisible(false);

            if (searchItem != null) {
                SearchView searchView = (SearchView) searchItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));
                View v = searchView.findViewById(R.id.search_plate);
                v.setBackgroundColor(getResources().getColor(R.color.white));
                // Reaches the search text field by child index (0, then 2, then 1, then 0). This
                // depends on the internal layout of the support SearchView.
                LinearLayout linearLayoutMain = (LinearLayout) searchView.getChildAt(0);
                LinearLayout linearLayoutSub = (LinearLayout) linearLayoutMain.getChildAt(2);
                LinearLayout linearLayoutSearch = (LinearLayout) linearLayoutSub.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) linearLayoutSearch.getChildAt(0);
                View searchPlate = searchView.findViewById(R.id.search_edit_frame);

                // View.setBackground, used below for the toolbar, needs API 16. The search plate
                // colour is applied only from that level up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
                }
                // Expanding the search turns the toolbar white so it matches the white search
                // field. Collapsing restores the dashboard colour. Both keep the add items hidden.
                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        addNewClient.setVisible(false);
                        addArticle.setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        addNewClient.setVisible(false);
                        addArticle.setVisible(false);
                        return true;
                    }
                });
                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));
                ImageView icon_search_button = (ImageView) searchView.findViewById(R.id.search_button);
                icon_search_button.setImageResource(R.drawable.ic_search_white_24dp);
                ImageView icon_serach_close = (ImageView) searchView.findViewById(R.id.search_close_btn);
                icon_serach_close.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(this, icon_serach_close, R.color.color333333);
                // Links the view to the activity's searchable configuration. Filtering itself
                // happens in onQueryTextChange, not through a search intent.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Connection errors reported by HttpRequestTask show nothing, and any progress bar shown for
     * that request stays as it is.
     */
    @Override
    public void onNetConnectionError() {

    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters on every keystroke. An empty query restores the full list. Otherwise it keeps rows
     * whose name contains the query, ignoring case.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (locations != null) {
            if (newText.equals("")) {
                showClientList(locations);
            } else {
                ArrayList<Location> filteredList = new ArrayList<>();
                for (int i = 0; i < locations.size(); i++) {
                    // Case-insensitive substring match: the query "ab" keeps both "Abbott" and
                    // "Crabtree".
                    if ((locations.get(i).getName().toLowerCase()).contains(newText.toLowerCase())) {
                        filteredList.add(locations.get(i));
                    }
                }
                showClientList(filteredList);
            }
        }
        // Returns false so the SearchView still runs its own default handling.
        return false;
    }

    /**
     * Submitting adds nothing, because the list is already filtered as the user types.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Stops the swipe indicator at once, shows the centered loader and hides the list until
     * clientList delivers fresh data.
     */
    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        recyclerView.setVisibility(View.GONE);
        // Same argument set as every other reload in this class, so all of them fetch the same
        // list.
        clientListModel.getClientListNew(userId, companyId, "", "1", "", "");
    }

    /**
     * Single entry point for all HttpRequestTask replies. The parser is chosen by the requestType
     * set by the last request sent. A JSONException from the last branch drops the whole reply.
     */
    @Override
    public void onResponse(String response) {
        Log.e("Reponse=>", response);
        try {
            // Stage updates reply with plain text, not JSON. Only "Success" closes the dialog and
            // reloads, and only "ArtifactFailed" restores the dialog form.
            if (requestType == 1) {
                if (response.equals("Success")) {
                    if (callNoteDialog != null) {
                        callNoteDialog.dismiss();
                    }
                    AppUtils.showToast(this, "Stage updated successfully.");
                    clientListModel.getClientListNew(userId, companyId, "", "1", "", "");
                } else {
                    // Any other text shows nothing, and the stage dialog keeps its progress bar.
                    if (response.equals("ArtifactFailed")) {
                        if (stageProgressBar != null) {
                            stageProgressBar.setVisibility(View.GONE);
                            stageHeaderLayout.setVisibility(View.VISIBLE);
                        }
                        AppUtils.showToast(this, "Stage is not updated with artifact");
                    }
                }

            } else if (requestType == 2) {
                // Call notes reply with JSON. A reply without "Message" leaves the dialog as it
                // is.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("Message")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            // The loader is shown here because the reload below hides it again in
                            // clientList.
                            aviLoader.show();
                            if (callNoteDialog != null) {
                                dialogContainer.setVisibility(View.VISIBLE);
                                dialogProgressBar.setVisibility(View.GONE);
                                callNoteDialog.dismiss();
                            }
                            clientListModel.getClientListNew(userId, companyId, "", "1", "", "");
                            AppUtils.showToast(this, "All note saved");
                        } else {
                            // On failure the form is shown again so the user can retry without
                            // reopening the dialog.
                            if (callNoteDialog != null) {
                                dialogContainer.setVisibility(View.VISIBLE);
                                dialogProgressBar.setVisibility(View.GONE);
                            }
                            AppUtils.showToast(this, getString(R.string.try_again));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // Handles both the form-fetch reply and the conversion reply. A "Message" key
                // gives the conversion toast and a reload, and a "form" key opens the form UI. One
                // reply may carry both.
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("Message")) {
                    if (jsonObject.getString("Message").equals("Success")) {
                        AppUtils.showToast(this, "Opportunity client converted successfully.");
                        clientListModel.getClientListNew(userId, companyId, "", "1", "", "");
                    } else {
                        AppUtils.showToast(this, getString(R.string.try_again));
                    }
                }
                // Parses every form and its fields into Form and FormDetails objects before any
                // view is built, so one malformed entry drops the whole reply.
                if (jsonObject.has("form")) {
                    ArrayList<Form>  forms = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("form");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Form form = new Form();
                        // getJSONArray and getString throw JSONException when a key is missing.
                        // The outer catch then only logs it, and no dialog appears.
                        JSONArray jsonArray1 = jsonObject1.getJSONArray("form_details");
                        ArrayList<FormDetails> formDetails = new ArrayList<>();
                        for (int k = 0; k < jsonArray1.length(); k++) {
                            JSONObject jsonObject2 = jsonArray1.getJSONObject(k);
                            String field_mandatory = jsonObject2.getString("field_mandatory");
                            String field_label = jsonObject2.getString("field_label");
                            String field_type = jsonObject2.getString("field_type");
                            String field_values = jsonObject2.getString("field_values");
                            FormDetails formDetails1 = new FormDetails();
                            formDetails1.setField_mandatory(field_mandatory);
                            // The field id is the field's index within its own form, so ids
                            // restart at 0 for each form. These ids become the view ids of the
                            // widgets built below.
                            formDetails1.setField_id(k);
                            formDetails1.setField_label(field_label);
                            formDetails1.setField_type(field_type);
                            formDetails1.setField_values(field_values);
                            formDetails.add(formDetails1);
                        }
                        String form_id = jsonObject1.getString("form_id");
                        String no_of_fields = jsonObject1.getString("no_of_fields");
                        String status = jsonObject1.getString("status");
                        form.setForm_id(form_id);
                        form.setNo_of_fields(no_of_fields);
                        form.setStatus(status);
                        form.setFormDetails(formDetails);
                        forms.add(form);
                    }
                    // With no form set up for this event, the user only confirms the conversion.
                    // saveConversion then sends the empty formData that convertToClient set.
                    if (forms.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OpportunityClientListActivity.this);
                        builder.setTitle("Alert!");
                        builder.setMessage("Do you want to convert to client?");
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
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
                        // One top-aligned, non-cancelable dialog holds the widgets of all forms
                        // stacked vertically. Only a Proceed button closes it.
                        final Dialog dialog = new Dialog(this);
                        View view = LayoutInflater.from(this).inflate(R.layout.custome_form_dialog, null, false);
                        dialog.setContentView(view);
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
                        dialog.setCancelable(false);
                        dialog.show();
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.mLayoutContainer);
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        // Each form gets its own widget lists and its own Proceed button, so a
                        // button reads only the fields of the form it follows.
                        for (int i1 = 0; i1 < forms.size(); i1++) {
                            final ArrayList<EditText> dateFields = new ArrayList<>();
                            final ArrayList<EditText> textAreaFields = new ArrayList<>();
                            final ArrayList<RadioButton> radioButtons = new ArrayList<>();
                            final ArrayList<TextView> textViews = new ArrayList<>();
                            final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
                            final ArrayList<Spinner> spinners = new ArrayList<>();
                            for (int j = 0; j < forms.get(i1).getFormDetails().size(); j++) {
                                // The field types are matched by exact, case-sensitive names. A
                                // type that matches none of them adds no widget.
                                if (forms.get(i1).getFormDetails().get(j).getField_type().equals("DATE")) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 56);
                                    params.setMargins(16, 16, 16, 0);
                                    EditText dates = new EditText(this);
                                    // Width, height and margins come from
                                    // AppUtils.createMarginParams, which every generated widget
                                    // except the spinner shares.
                                    dates.setLayoutParams(AppUtils.createMarginParams());
                                    dates.setBackground(getResources().getDrawable(R.drawable.edit_text_box));
                                    dates.setId(forms.get(i1).getFormDetails().get(j).getField_id());
                                    dates.setPadding(8, 8, 8, 8);
                                    dates.setHint(forms.get(i1).getFormDetails().get(j).getField_label());
                                    // Opens a date picker on finger lift. Returning false lets the
                                    // EditText keep handling the touch as usual.
                                    dates.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                if (v == dates) {

                                                    DatePickerDialog datePickerDialog = new DatePickerDialog(OpportunityClientListActivity.this, new DatePickerDialog.OnDateSetListener() {
                                                        @Override
                                                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                                            // DatePicker months start at 0, hence the +1. The
                                                            // value is day-month-year without zero padding, so
                                                            // the first day of January in year Y becomes
                                                            // "1-1-Y".
                                                            String dob = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                            dates.setText(dob);
                                                        }
                                                    }, selectedYear, selectedMonth, selectedDay);

                                                    Calendar c = Calendar.getInstance();
                                                    // set selected date in date picker dialog
                                                    datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                                                    long now = c.getTimeInMillis();
                                                    // Today is the minimum, so past days cannot be
                                                    // picked.
                                                    datePickerDialog.getDatePicker().setMinDate(now);
                                                    c.add(Calendar.YEAR, 0);
                                                    datePickerDialog.show();
                                                }

                                            }
                                            return false;
                                        }
                                    });
                                    dateFields.add(dates);
                                    linearLayout.addView(dates);
                                }
                                // Free-text input. Only its typed text is read by Proceed.
                                if (forms.get(i1).getFormDetails().get(j).getField_type().equals("TEXTAREA")) {
                                    EditText textArea = new EditText(this);
                                    textArea.setId(forms.get(i1).getFormDetails().get(j).getField_id());
                                    textArea.setLayoutParams(AppUtils.createMarginParams());
                                    textArea.setPadding(8, 8, 8, 8);
                                    textArea.setBackground(getResources().getDrawable(R.drawable.edit_text_box));
                                    textArea.setHint(forms.get(i1).getFormDetails().get(j).getField_label());
                                    textAreaFields.add(textArea);
                                    linearLayout.addView(textArea);
                                }
                                // Shows the field label as read-only text. Proceed sends that
                                // label under "text".
                                if (forms.get(i1).getFormDetails().get(j).getField_type().equals("TEXT")) {
                                    TextView textView = new TextView(this);
                                    textView.setId(forms.get(i1).getFormDetails().get(j).getField_id());
                                    textView.setLayoutParams(AppUtils.createMarginParams());
                                    textView.setText(forms.get(i1).getFormDetails().get(j).getField_label());
                                    textViews.add(textView);
                                    linearLayout.addView(textView);
                                }
                                // A standalone RadioButton with no group, so each one toggles on
                                // its own.
                                if (forms.get(i1).getFormDetails().get(j).getField_type().equals("RADIO BUTTON")) {
                                    RadioButton radioButton = new RadioButton(this);
                                    radioButton.setLayoutParams(AppUtils.createMarginParams());
                                    radioButton.setText(forms.get(i1).getFormDetails().get(j).getField_label());
                                    radioButton.setId(forms.get(i1).getFormDetails().get(j).getField_id());
                                    radioButtons.add(radioButton);
                                    linearLayout.addView(radioButton);
                                }
                                if (forms.get(i1).getFormDetails().get(j).getField_type().equals("CHECKBOX")) {
                                    CheckBox checkBox = new CheckBox(this);
                                    checkBox.setLayoutParams(AppUtils.createMarginParams());
                                    checkBox.setText(forms.get(i1).getFormDetails().get(j).getField_label());
                                    checkBox.setId(forms.get(i1).getFormDetails().get(j).getField_id());
                                    checkBoxes.add(checkBox);
                                    linearLayout.addView(checkBox);
                                }
                                // DROPDOWN options come from field_values split on commas. For
                                // example, "Hot,Warm,Cold" gives three entries in that order, and
                                // the first one is selected until the user changes it.
                                if (forms.get(i1).getFormDetails().get(j).getField_type().equals("DROPDOWN")) {

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 56);
                                    params.setMargins(16, 12, 16, 16);
                                    Spinner spinner = new Spinner(this);
                                    spinner.setLayoutParams(params);
                                    spinner.setId(forms.get(i1).getFormDetails().get(j).getField_id());
                                    String fieldValues = forms.get(i1).getFormDetails().get(j).getField_values();
                                    String[] items = fieldValues.split(",");
                                    List<String> itemList = new ArrayList<String>();
                                    for (String s : items) {
                                        System.out.println("item = " + s);
                                        itemList.add(s);
                                    }
                                    spinner.setId(j);
                                    ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, itemList);
                                    stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner.setAdapter(stringArrayAdapter);
                                    spinners.add(spinner);
                                    linearLayout.addView(spinner);
                                }
                            }

                            // Added after each form's fields, so with two forms the dialog shows
                            // two Proceed buttons.
                            Button button = new Button(this);
                            button.setText("Proceed");
                            button.setTextColor(getResources().getColor(R.color.white));
                            button.setBackground(getResources().getDrawable(R.drawable.button_background));

                            // Proceed stores formData, posts the conversion with it and closes
                            // the dialog.
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each loop overwrites its variable, so with several fields of
                                    // one kind only the last field's value reaches formData.
                                    String dateValue = "";
                                    for (int i = 0; i < dateFields.size(); i++) {
                                        EditText editText = dateFields.get(i);
                                        if (editText != null) {
                                            dateValue = editText.getText().toString();
                                        }
                                    }
                                    String textAreaValue = "";
                                    for (int i = 0; i < textAreaFields.size(); i++) {
                                        EditText editText = textAreaFields.get(i);
                                        if (editText != null) {
                                            textAreaValue = editText.getText().toString();
                                        }
                                    }
                                    boolean isRadioButton = false;
                                    for (int i = 0; i < radioButtons.size(); i++) {
                                        RadioButton radioButton = radioButtons.get(i);
                                        if (radioButton != null) {
                                            isRadioButton = radioButton.isChecked();
                                        }
                                    }
                                    boolean isChecked = false;
                                    for (int i = 0; i < checkBoxes.size(); i++) {
                                        CheckBox checkBox = checkBoxes.get(i);
                                        if (checkBox != null) {
                                            isChecked = checkBox.isChecked();
                                        }
                                    }
                                    String textValue = "";
                                    for (int i = 0; i < textViews.size(); i++) {
                                        TextView editText = textViews.get(i);
                                        if (editText != null) {
                                            textValue = editText.getText().toString();
                                        }
                                    }
                                    String spinnerValue = "";
                                    for (int i = 0; i < spinners.size(); i++) {
                                        Spinner spinner = spinners.get(i);
                                        if (spinner != null) {
                                            spinnerValue = spinner.getSelectedItem().toString();
                                        }
                                    }
                                    JSONObject jsonObject = new JSONObject();
                                    try {

                                        if (!dateValue.equals("")) {
                                            jsonObject.put("date", dateValue);
                                        }
                                        if (!textAreaValue.equals("")) {
                                            jsonObject.put("textArea", textAreaValue);
                                        }
                                        // These two flags are always sent as the strings "true" or
                                        // "false", unlike the text keys, which are left out when
                                        // empty.
                                        jsonObject.put("isRadioButton", String.valueOf(isRadioButton));
                                        jsonObject.put("isChecked", String.valueOf(isChecked));
                                        if (!textValue.equals("")) {
                                            jsonObject.put("text", textValue);
                                        }
                                        if (!spinnerValue.equals(""))
                                            jsonObject.put("dropdown", spinnerValue);

                                        // Stored in the field so saveConversion, called next,
                                        // sends it as json_data. A sample result is
                                        // {"isRadioButton":"false","isChecked":"true","dropdown":"Hot"}.
                                        formData = jsonObject.toString();
                                        Log.e("input String", formData);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The conversion is posted and the dialog closed right away.
                                    // The result shows up later as a toast from onResponse.
                                    saveConversion();
                                    dialog.dismiss();
                                }
                            });
                            linearLayout.addView(button);
                        }
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /** Posts the conversion of selectedLocation with formData as json_data. */
    private void saveConversion() {
        // selectedLocation is set only by convertToClient, so no conversion can be sent before a
        // row's convert action.
        if (selectedLocation != null) {
            try {
                String input = "";
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("companyId", companyId);
                jsonObject.put("empId", userId);
                jsonObject.put("id", selectedLocation.getId());
                // json_data holds the form JSON as an embedded string, not as a nested object.
                jsonObject.put("json_data", formData);
                input = jsonObject.toString();
                // The conversion reply also comes back to onResponse, and the "Message" check of
                // its last branch shows its toast and reloads the list.
                new HttpRequestTask("https://api.example/v1/webapi/opportunityconversion/saveopportunityconversion", input, "POST", OpportunityClientListActivity.this).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads on every return to the foreground, so changes made in the edit or history screens
     * show up without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        recyclerView.setVisibility(View.GONE);
        clientListModel.getClientListNew(userId, companyId, "", "1", "", "");
    }

    /**
     * Only scrolls the alphabet strip to the tapped letter. The client list is not filtered by it.
     */
    @Override
    public void onAlphabetSelected(Object item, int position) {
        Alphabets alphabets = (Alphabets) item;
        recyclerViewAlphabets.smoothScrollToPosition(position);
    }

    /**
     * Opens the stage dialog for a row. It wires the artifact slots and Submit, then starts three
     * asynchronous Retrofit calls: one for the stage list and one each for the stage date and
     * stage day labels.
     */
    @Override
    public void updateStage(Object item) {
        final Location location = (Location) item;
        // Slots from an earlier dialog are discarded, so every stage dialog starts with no
        // artifacts.
        artifactImages.clear();

        callNoteDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.stage_dialog, null, false);
        callNoteDialog.setContentView(view);
        callNoteDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        callNoteDialog.getWindow().getAttributes().gravity = Gravity.TOP;
        // Not cancelable, so the dialog closes only through Cancel or a successful stage reply in
        // onResponse.
        callNoteDialog.setCancelable(false);
        callNoteDialog.show();
        stageSpinner = (Spinner) callNoteDialog.findViewById(R.id.mSpinnerExpenseType);
        stageRecyclerView=(RecyclerView) callNoteDialog.findViewById(R.id.stageRecyclerView);
        stageSpinner.setPrompt("Select stage");
        stageProgressBar = (ProgressBar) callNoteDialog.findViewById(R.id.progressBar);
        stageHeaderLayout = (LinearLayout) callNoteDialog.findViewById(R.id.layoutHeaders);
        final TextView dayTextView = (TextView) callNoteDialog.findViewById(R.id.mTextViewDay);
        final TextView dateTextView = (TextView) callNoteDialog.findViewById(R.id.mTextViewDate);
        Button saveButton = (Button) callNoteDialog.findViewById(R.id.btnSave);
        Button cancelButton = (Button) callNoteDialog.findViewById(R.id.btnCancel);
        final EditText descriptionEdit = (EditText) callNoteDialog.findViewById(R.id.mEdiTextTeamName);
        TextView addMoreArtifacts=(TextView)callNoteDialog.findViewById(R.id.mTextViewAddMoreArtifacts);
        addMoreArtifacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap adds one empty slot at index 0. Later taps insert empty slots at
                // index 1.
                if (artifactImages.size()==0 && artifactImages.isEmpty()) {
                    ArtifactImages artifactImage1=new ArtifactImages();
                    artifactImages.add(0,artifactImage1);
                }else {
                    // Limits the grid to 10 slots. At 10, further taps do nothing.
                    if (artifactImages.size()>=10){
                        return;
                    }
                    ArtifactImages artifactImage2=new ArtifactImages();
                    artifactImages.add(1,artifactImage2);
                }
                showArtifactImages(artifactImages);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set on every tap, even one that fails validation, so the next reply is parsed as
                // a stage update.
                requestType = 1;
                try {
                    String description = descriptionEdit.getText().toString().trim();

                    if (mandatoryField=="yes"){
                        AppUtils.showToast(OpportunityClientListActivity.this, "Artifact not attached.");
                        return;
                    }
                    // Checks in order: mandatory artifact flag, stage chosen, then description.
                    // Only the first failing check shows its toast.
                    if (selectedStageId.equals("")){
                        AppUtils.showToast(OpportunityClientListActivity.this, "Select stage");
                    }else if (description.equals("")) {
                        AppUtils.showToast(OpportunityClientListActivity.this, "Enter description.");
                    } else {
                        // The header is hidden while sending. A successful reply dismisses the
                        // dialog, and "ArtifactFailed" brings the header back.
                        stageProgressBar.setVisibility(View.VISIBLE);
                        stageHeaderLayout.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("client_id", location.getId());
                        jsonObject.put("employee_id", userId);
                        jsonObject.put("company_id", companyId);
                        jsonObject.put("stage_id", selectedStageId);
                        // One JSON object per slot. Slots without a bitmap add an empty object, so
                        // 2 photos plus 1 empty slot give 3 entries, one of them {}.
                        JSONArray jsonArray=new JSONArray();
                        for (int i = 0; i < artifactImages.size(); i++) {
                            JSONObject jsonObject1=new JSONObject();
                            if (artifactImages.get(i).getBitmap() !=null){
                                jsonObject1.put("photo",artifactImages.get(i).getArtifact_photo());
                            }
                            jsonArray.put(jsonObject1);
                        }
                        jsonObject.put("artifact_image_details",jsonArray);
                        jsonObject.put("description", description);
                        String input = jsonObject.toString();
                        new HttpRequestTask("https://api.example/v1/webapi/artifact/createArtifact", input, "POST", OpportunityClientListActivity.this).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNoteDialog.dismiss();
            }
        });

        saveButton.setText("Submit");
        // Retrofit callbacks run on the main thread here, so their bodies update the spinner and
        // labels directly.
        final ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        Response addLeadRequest = new Response();
        addLeadRequest.setCompanyid(companyId);
        // The stage list request sends the company id with level "1".
        addLeadRequest.setLevel("1");
        Call<Response> getLeadStage = apiInterface.getLeadStage(addLeadRequest);

        getLeadStage.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> body) {
                ArrayList<LeadStageName> leadStageNames;
                if (body.body()!= null) {
                    leadStageNames = body.body().getLeadStageNames();
                    // A missing body or stage list becomes an empty list, so populateStages always
                    // runs. A failed call is handled the same way.
                    if (leadStageNames==null){
                        leadStageNames=new ArrayList<>();
                    }
                }else {
                    leadStageNames=new ArrayList<>();
                }
                populateStages(leadStageNames, location);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<LeadStageName> leadStageNames = new ArrayList<>();
                populateStages(leadStageNames, location);
            }
        });
        Response getStageDateRequest = new Response();
        getStageDateRequest.setEmployee_id(userId);
        getStageDateRequest.setCompany_id(companyId);
        getStageDateRequest.setClient_id(location.getId());
        getStageDateRequest.setFrom_date(AppUtils.getCurrentDateDashed());
        getStageDateRequest.setTo_date(AppUtils.getCurrentDateDashed());
        Response getStageDayRequest = new Response();
        getStageDayRequest.setClient_id(location.getId());
        getStageDayRequest.setEmployee_id(userId);
        getStageDayRequest.setCompany_id(companyId);

        // The date and day calls send the same request object, which holds the client, employee
        // and company ids. Both read getStageDateList from the reply.
        Call<Response> getStageDate = apiInterface.getStageDate(getStageDayRequest);
        getStageDate.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> body) {
                if (body.body() != null) {
                    ArrayList<Artifact> artifacts = body.body().getStageDateList();
                    if (artifacts != null) {
                        // An empty list leaves the label unchanged. A null list, null body or
                        // failure clears it.
                        if (!artifacts.isEmpty()) {
                            dateTextView.setText(artifacts.get(0).getStage_Date());
                        }
                    } else {
                        dateTextView.setText("");
                    }
                } else {
                    dateTextView.setText("");

                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                dateTextView.setText("");
            }
        });
        // Same shape as the date call, but it fills the day label and falls back to "0" instead of
        // "".
        Call<Response> getStageDay = apiInterface.getStageDay(getStageDayRequest);
        getStageDay.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> body) {
                if (body.body() != null) {
                    ArrayList<Artifact> artifacts = body.body().getStageDateList();
                    if (artifacts != null) {
                        if (!artifacts.isEmpty()) {
                            dayTextView.setText(artifacts.get(0).getStage_Day());
                        }
                    } else {
                        dayTextView.setText("0");
                    }
                } else {
                    dayTextView.setText("0");
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                dayTextView.setText("0");
            }

        });
    }
    /**
     * Fills the stage spinner with a "Select stage" placeholder first, then preselects the row's
     * current stage. The change listener keeps selectedStageId and mandatoryField in step with the
     * spinner.
     */
    private void populateStages(final ArrayList<LeadStageName> leadStageNames, final Location location) {
        LeadStageName placeholderStage=new LeadStageName("0","Select stage");
        // Inserts the placeholder into the caller's list itself. Adapter positions and
        // leadStageNames indexes therefore match, and position 0 always means no stage.
        leadStageNames.add(0,placeholderStage);
        final BaseAdapter baseAdapter = new LeadStageSpinnerAdapter(this,  leadStageNames);
        stageSpinner.setAdapter(baseAdapter);
        stageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LeadStageName selectedStage = leadStageNames.get(position);
                // The placeholder clears both fields, so Submit says "Select stage" instead of
                // sending id "0".
                if (position == 0){
                    selectedStageId = "";
                    mandatoryField="no";
                }else {
                    selectedStageId=selectedStage.getStage_id();
                    mandatoryField = selectedStage.getMandatory_field();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Matches the row's stage id against each entry. For example, with stages of ids "3" and
        // "5" and a row at "5", the list becomes placeholder, "3", "5", and index 2 is selected.
        // The listener then sets selectedStageId to "5".
        for (int i = 0; i < leadStageNames.size(); i++) {
            String stageId = location.getStage_id();
            if (leadStageNames.get(i).getStage_id().equals(stageId)) {
                stageSpinner.setSelection(i);
                // Stops at the first match. Since the placeholder's id is "0", a row whose stage
                // id is "0" selects the placeholder.
                return;
            }
        }
        // Reached only when no stage matched, so the spinner stays on the placeholder.
        baseAdapter.notifyDataSetChanged();
    }
    /**
     * Builds a fresh adapter over the shared slot list in a three-column grid. Taps come back
     * through onPositionClick.
     */
    private void showArtifactImages(ArrayList<ArtifactImages> artifactImages) {
        stageAdapter=new StageAdapter(this,artifactImages,this);
        stageRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        stageRecyclerView.setAdapter(stageAdapter);
    }

    /**
     * Opens the stage history screen with the row's Location under "DATA_KEY" and the title
     * "Opportunity History".
     */
    @Override
    public void showOpportunityHistory(Object item) {
        final Location location = (Location) item;
        Intent intent = new Intent(this, StageHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA_KEY", location);
        bundle.putString("title", "Opportunity History");
        intent.putExtras(bundle);
        startActivity(intent);

    }

}
