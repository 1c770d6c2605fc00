/*
 * Lets a user search clients by name and act on each result. onCreate loads the company and user
 * IDs and then opens a search dialog; an accepted query goes to searchClients, whose Retrofit
 * callback passes a list to showLocations to fill the RecyclerView. The list's ClientListAdapter
 * gets this activity as its listener, and this activity handles the edit, call-notes and
 * outstanding actions. Saving call notes posts JSON through HttpRequestTask, and the reply arrives
 * in onResponse, which closes the notes form and reruns the last saved search. The dialog field is
 * shared by the search and call-notes dialogs, while contentLayout and progressBar are set only
 * when the notes dialog opens.
 */
package com.brirelix.module.activity.addclient;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.reports.outstandingReport.fragments.OutstandingReport;
import com.brirelix.module.adapter.ClientListAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class SearchClientsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ClientListAdapter.ClientActionListener, HttpRequestTask.RequestCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mEditTextSearchHint)
    TextView mEditTextSearchHint;
    @BindView(R.id.mTextViewClear)
    TextView mTextViewClear;
    @BindView(R.id.mTextViewBackArrow)
    TextView mTextViewBackArrow;
    /**
     * Created in onCreate; searchClients relies on it being set before any search runs.
     */
    ApiInterface apiService;
    /**
     * The two IDs are read from preferences once in onCreate. searchQuery holds the last query
     * accepted by the Save button; it starts empty, so onResponse does no refresh before a search
     * has been saved.
     */
    String empId, companyId, searchQuery = "";
    /**
     * Holds whichever dialog opened last, the search form or the call-notes form. onResponse
     * dismisses through this field, so it acts on the notes form only while that form is the
     * latest one.
     */
    Dialog dialog;
    /**
     * Both point into the call-notes dialog and are assigned only in onAddCallNotes. onResponse
     * switches between them to hide the spinner and bring the form back.
     */
    private LinearLayout contentLayout;
    private ProgressBar progressBar;

    /**
     * Replaces the whole list on each call with a new adapter and layout manager instead of
     * updating the old adapter. An empty list shows the not-found label above an empty
     * RecyclerView, and any other list hides it. The loader is hidden here whether or not it was
     * showing.
     */
    private void showLocations(ArrayList<Location> locationArrayList) {
        aviLoader.hide();
        if (locationArrayList.isEmpty()) {
            lblDataNotFound.setVisibility(View.VISIBLE);
        } else {
            lblDataNotFound.setVisibility(View.GONE);
        }
        ClientListAdapter adapter = new ClientListAdapter(this, locationArrayList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Binding must run before any bound view is used. The two IDs read here are sent with every
     * search and outstanding request. The loader starts hidden and the clear label gone, and the
     * search dialog opens at once so the screen starts with a prompt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_clients);
        ButterKnife.bind(this);
        apiService =
                ApiClient.getRetrofit().create(ApiInterface.class);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Search Clients".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        empId = (String) AppUtils.getPref(this, "USER_ID", 2);
        aviLoader.hide();
        mTextViewClear.setVisibility(View.GONE);
        showSearchDialog();
    }

    /**
     * Opens UpdateClientActivity for the chosen client and passes the five values as string extras
     * in one Bundle.
     */
    @Override
    public void onEditLocation(String companyId, String locId, String lat,
                               String lng, String cardImage) {
        Intent intent = new Intent(this, UpdateClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("locationId", locId);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("cardImage", cardImage);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onNetConnectionError() {
    }

    /**
     * Opens a notes form for one client that can't be cancelled from outside, so only Cancel or a
     * successful save closes it. It reassigns the shared dialog field and the contentLayout and
     * progressBar fields, so onResponse then works on this form.
     */
    @Override
    public void onAddCallNotes(final Object location) {
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.call_note_dialog, null, false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.show();
        final Button saveButton = (Button) dialog.findViewById(R.id.mButtonSave1);
        final Button btnCancel = (Button) dialog.findViewById(R.id.mButtonCancel);
        progressBar = dialog.findViewById(R.id.progressBar);
        contentLayout = dialog.findViewById(R.id.linearLayout);
        final EditText editextCallNotes = (EditText) dialog.findViewById(R.id.mEditTextCommunicate);

        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // location must be a Location; only JSONException is caught below.
                    Location loc = (Location) location;
                    // The text is trimmed, so a note of only spaces counts as empty and shows the
                    // toast instead of sending a request.
                    String callNotes = editextCallNotes.getText().toString().trim();

                    if (callNotes.equals("")) {
                        AppUtils.showToast(getApplicationContext(), "Enter call discussion");
                    } else {
                        // The form stays hidden and the spinner stays visible until onResponse
                        // brings the form back or dismisses the dialog.
                        contentLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        // Both IDs are read again from preferences here, not taken from the fields
                        // set in onCreate.
                        String compId = (String) AppUtils.getPref(SearchClientsActivity.this, "COMPANY_ID", 2);
                        String empId = (String) AppUtils.getPref(SearchClientsActivity.this, "USER_ID", 2);

                        // The body has four keys. The client is identified by loc.getId() here,
                        // while the outstanding request uses getLocationId().
                        JSONObject callNotesJSONObj = new JSONObject();
                        callNotesJSONObj.put("companyid", compId);
                        callNotesJSONObj.put("client_id", loc.getId());
                        callNotesJSONObj.put("emp_id", empId);
                        callNotesJSONObj.put("call_notes", callNotes);
                        String callNotesJSONStr = callNotesJSONObj.toString();
                        // This activity is passed as the callback, so the reply to the post comes
                        // back through its onResponse.
                        HttpRequestTask saveCallNotes = new HttpRequestTask("https://fieldapp.example/eTrackV1.5/webapi/leadstage/createCallNotes",
                                callNotesJSONStr, "POST", SearchClientsActivity.this);
                        saveCallNotes.execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a client's outstanding figures in a local dialog and leaves the shared dialog field
     * untouched, so the search and notes flows are not disturbed. The dialog appears empty first
     * and is filled when the request returns.
     */
    @Override
    public void onShowOutstanding(Object location) {
        Location loc = (Location) location;
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.outstanding_dialog_view, null, false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        dialog.setCancelable(false);
        final TextView mTextUserName = (TextView) dialog.findViewById(R.id.mTextUserName);
        final TextView mTextTotalPayment = (TextView) dialog.findViewById(R.id.mTextViewTotalPayment);
        final TextView mTextOrderValue = (TextView) dialog.findViewById(R.id.textView_orderValue);
        final TextView mTextOutstandingValue = (TextView) dialog.findViewById(R.id.textView_outstanding);
        final ImageView layoutClose = (ImageView) dialog.findViewById(R.id.layoutClose);

        // Builds a separate ApiInterface here instead of using the activity's field.
        final ApiInterface apiService =
                ApiClient.getRetrofit().create(ApiInterface.class);
        dialog.show();

        // The request is a Response instance carrying the company ID, the client as its location
        // ID, and the employee ID.
        Response outstandingRequest = new Response();
        outstandingRequest.setCompany_id(companyId);
        outstandingRequest.setClient_id(loc.getLocationId());
        outstandingRequest.setEmp_id(empId);

        Call<Response> outstandingCall =
                apiService.getOutstandingReport(outstandingRequest);

        outstandingCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> resp) {
                if (resp.isSuccessful()) {
                    ArrayList<OutstandingReport> outstandingReports = new ArrayList<>();
                    Response outstandingResponse = resp.body();
                    outstandingReports = outstandingResponse.getOutstandingReports();
                    if (outstandingReports != null) {
                        // Every entry writes to the same four views, so only the last one stays
                        // visible; with two reports, the user sees the second report's values. A
                        // null list leaves the views as they were inflated.
                        for (int i = 0; i < outstandingReports.size(); i++) {
                            mTextUserName.setText(outstandingReports.get(i).getUserName());
                            mTextTotalPayment.setText(outstandingReports.get(i).getTotalPayment());
                            mTextOrderValue.setText(outstandingReports.get(i).getOrderValue());
                            mTextOutstandingValue.setText(outstandingReports.get(i).getOutstanding());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Closes on failure, but when resp.isSuccessful() is false the dialog stays open with no
                // values.
                dialog.dismiss();
            }
        });

        // The close icon is the only way the user can close this dialog, since it can't be
        // cancelled from outside.
        layoutClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Inflates the search menu item and restyles its SearchView with white backgrounds, dark text
     * and replaced search and close icons, and switches the toolbar colour on expand and collapse.
     * Only a missing resource is caught, and the menu is still passed on to the superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.search_bar, menu);

            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem item = menu.findItem(R.id.action_search);
            if (item != null) {
                SearchView searchView = (SearchView) item.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");

                EditText searchTextView = (EditText) searchView.findViewById(R.id.search_src_text);
                searchTextView.setHint("Search..");
                searchTextView.setHintTextColor(Color.DKGRAY);
                searchTextView.setBackgroundColor(getResources().getColor(R.color.white));
                searchTextView.setTextColor(getResources().getColor(R.color.color333333));

                View searchPlateView = searchView.findViewById(R.id.search_plate);
                searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));

                // Walk the SearchView's internal layout down to its text field
                LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
                // The child indexes follow the SearchView's built-in layout, and each cast depends
                // on that structure.
                ll = (LinearLayout) ll.getChildAt(2);
                ll = (LinearLayout) ll.getChildAt(1);

                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) ll.getChildAt(0);
                View searchRoot = searchView.findViewById(R.id.search_edit_frame);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    searchRoot.setBackgroundColor(getResources().getColor(R.color.white));
                boolean isFullScreen = item.isActionViewExpanded();
                // Expanding the search turns the toolbar white to match the styled field, and
                // collapsing restores dashboard_content_color. Returning true lets the expand or
                // collapse go ahead.
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        return true;
                    }
                });
                searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));

                ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
                searchButton.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
                searchClose.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImage(SearchClientsActivity.this, searchClose, R.color.color333333);
                // Attaches this activity's searchable configuration, so a query submitted here
                // follows the system search setup rather than calling searchClients.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar's up arrow acts the same as the back button.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Sends the query with the company and employee IDs and an empty status. The callback always
     * hands showLocations a non-null list: a missing body, a missing list or a network failure
     * each become an empty list, which shows the not-found label. A failed request therefore looks
     * the same as a search with no matches.
     */
    public void searchClients(String searchQuery) {
        Response searchResponse = new Response();
        searchResponse.setCompanyId(companyId);
        searchResponse.setEmpId(empId);
        searchResponse.setSearch(searchQuery);
        searchResponse.setStatus("");
        Call<User> callable =
                apiService.getClientsBySearch(searchResponse);
        callable.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> resp) {
                ArrayList<Location> locations;
                if (resp.body() != null) {
                    User userResponse = resp.body();
                    locations = userResponse.getLocationArrayList();
                    if (locations == null)
                        locations = new ArrayList<>();
                } else {
                    locations = new ArrayList<>();
                }
                showLocations(locations);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ArrayList<Location> locations = new ArrayList<>();
                showLocations(locations);
            }
        });
    }

    /**
     * Opens the search form at the top of the screen; it can't be cancelled from outside and it
     * reuses the shared dialog field. The input is prefilled from the hint label, which holds the
     * last query saved through the Save button.
     */
    public void showSearchDialog() {
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.search_dialog, null, false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
        dialog.setCancelable(false);
        dialog.show();
        final Button saveButton = (Button) dialog.findViewById(R.id.btnSave);
        final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        final EditText searchEditText = (EditText) dialog.findViewById(R.id.mEdiTextSearchClient);
        String searchedString = mEditTextSearchHint.getText().toString().trim();
        if (searchedString != "") {
            searchEditText.setText(searchedString);
        }

        // The keyboard's search action and the Save button use the same checks. Blank text gets
        // one toast, text under four characters gets another, and four or more characters starts a
        // search and closes the form. For example, "abc" is rejected and "abcd" is sent.
        searchEditText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = searchEditText.getText().toString().trim();
                    if (searchString.equals("")) {
                        AppUtils.showToast(SearchClientsActivity.this, "Enter client name.");
                    } else {
                        if (searchString.length() >= 4) {
                            // Unlike Save, this path doesn't update searchQuery or the hint label,
                            // so a later notes refresh reruns the previous query saved with the
                            // Save button.
                            searchClients(searchString);
                            dialog.dismiss();
                        } else {
                            AppUtils.showToast(SearchClientsActivity.this, "Character should be greater than 4");
                        }
                    }
                    // Returning true consumes the search key even when the text is rejected, which
                    // keeps the form open; other actions return false and get their default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Kept in the field so onResponse can rerun this search after notes are saved.
                searchQuery = searchEditText.getText().toString().trim();
                if (searchQuery.equals("")) {
                    AppUtils.showToast(SearchClientsActivity.this, "Enter client name.");
                } else {
                    if (searchQuery.length() >= 4) {
                        searchClients(searchQuery);
                        mEditTextSearchHint.setText(searchQuery);
                        dialog.dismiss();
                    } else {
                        AppUtils.showToast(SearchClientsActivity.this, "Character should be greater than 4");
                    }
                }
            }
        });
    }

    /**
     * The binding class routes clicks on the back arrow and the clear label here. Clearing only
     * empties the hint label; searchQuery and the results on screen stay as they are.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTextViewBackArrow:
                onBackPressed();
                break;

            case R.id.mTextViewClear:
                mEditTextSearchHint.setText("");
                break;
        }
    }

    /**
     * Reopens the search dialog when a touch on the hint label is released. Returning false leaves
     * the touch unconsumed, so the view's own handling still runs.
     */
    @OnTouch
    public boolean onTeamSelect(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.mEditTextSearchHint:
                    showSearchDialog();
                    break;

                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Handles the reply to the call-notes post. A Message of Success dismisses the form, shows the
     * loader, reruns the last saved search if there is one, and then shows a confirmation toast.
     * Any other Message brings the form back with a retry toast so the user can save again. A
     * reply with no Message key, or text that isn't valid JSON, just brings the form back with no
     * toast.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("Message")) {
                String message;
                String respMsg = jsonObject.getString("Message");
                if (respMsg.equals("Success")) {
                    message = "All note saved";
                    if (dialog != null) {
                        contentLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                    // An empty searchQuery means no search has been saved with the Save button
                    // yet, so there is nothing to refresh.
                    if (!searchQuery.isEmpty()) {
                        aviLoader.show();
                        searchClients(searchQuery);
                    }
                } else {
                    if (dialog != null) {
                        contentLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                    message = getString(R.string.try_again);
                }
                AppUtils.showToast(this, message);
            } else if (dialog != null) {
                contentLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (dialog != null) {
                contentLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
