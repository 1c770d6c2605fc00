/*
 * Shows a list of leave requests in one tab of a host activity and lets the user approve, reject
 * or cancel a request with a note. The list is fetched by a Retrofit call in loadLeaves, which
 * runs on resume, on pull-to-refresh, on selecting tab position 2 and after each action response,
 * and each result replaces the RecyclerView adapter. Approve, reject and cancel first show a
 * yes/no AlertDialog, then a note dialog whose Submit button sets requestType and posts JSON
 * through HttpRequestTask. onResponse reads requestType to decide how to report the result. The
 * options menu adds a search action that hides the tabs and locks paging while it is expanded.
 */
package com.brirelix.module.activity.leave.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.leave.CreateLeaveActivity;
import com.brirelix.module.adapter.datamodel.LeaveList;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own search listener, HTTP callback, adapter action listener and refresh listener, so
 * every user event and network result comes back to this one instance and shares its fields.
 */
public class RejectedLeaveFragment extends Fragment implements SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback, LeaveListAdapter.LeaveActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These annotated views are assigned by RejectedLeaveFragment_ViewBinding when onCreateView
     * calls ButterKnife.bind, and they are null before that.
     */
    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;

    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    /**
     * These views belong to the host activity and are looked up in onViewCreated, so the activity
     * layout must contain these ids; the search menu code uses them to hide the tabs and switch
     * toolbars.
     */
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    Toolbar toolbar;
    private Toolbar toolbarAnimation;
    private AppBarLayout appBarLayout;

    /**
     * Read from preferences in onViewCreated and sent with every list, approval and cancel
     * request, so loadLeaves and submitApproval depend on onViewCreated having run first.
     */
    String companyId,  userId;
    ApiInterface apiInterface;
    /**
     * alertDialog holds the most recent yes/no confirmation, and dialog holds the most recent note
     * dialog, which onResponse dismisses on success.
     */
    AlertDialog alertDialog;
    Dialog dialog;
    /**
     * The Submit button sets this to the chosen action (0 approve, 1 reject, 2 cancel) just before
     * a request starts, and onResponse reads it to pick its branch; any other value falls into the
     * create-request branch.
     */
    private int requestType = 0;

    /**
     * The framework needs a public no-argument constructor so it can recreate the fragment after a
     * configuration change or process restart.
     */
    public RejectedLeaveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_todays_leave, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);

        // Both preference values are cast to String, so the stored values must be strings or the
        // cast throws.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        setHasOptionsMenu(true);
        recyclerViewScrollEvent();

        // Makes sure no refresh spinner is showing before the first load.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        // This reloads only when tab.getPosition() equals 2 inside onTabSelected. The other two callbacks do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition()==2)
                    loadLeaves();
            }
        });
    }

    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is only allowed while the list is scrolled to the top
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop());
                // For example, a first visible row whose top sits at -40 px disables refresh, a
                // top of 0 enables it, and an empty list counts as 0, so refresh stays enabled.
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Posts an approve or reject decision as JSON with the current company and employee ids;
     * showActionDialog passes flag "1" for approve and "2" for reject. The request runs
     * asynchronously and its text result comes back through onResponse. If a JSONException occurs,
     * only a stack trace is printed and no request is sent.
     */
    private void submitApproval(String leaveRequestId, String leaveApprovalStatusFlag, String approvalNotes) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("leave_request_id", leaveRequestId);
            jsonObject.put("company_id", companyId);
            jsonObject.put("emp_id", userId);
            jsonObject.put("approval_flag", leaveApprovalStatusFlag);
            jsonObject.put("notes", approvalNotes);
            String jsonString = jsonObject.toString();
            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/leave/approveRejectLeaveRequestCancellation", jsonString, "POST", this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        Log.e("Response=>", response);
        // The exact text "Failed" is treated as an error, and any other text counts as success and
        // is shown to the user as the message.
        if (requestType == 0) {
            // In the approve branch, a null dialog skips all feedback for that response.
            if (dialog != null) {
                if (response.equals("Failed"))
                    AppUtils.showMessage(getContext(), getString(R.string.try_again));
                else {
                    AppUtils.showMessage(getContext(), response);
                    dialog.dismiss();
                    loadLeaves();
                }
            }
        } else if (requestType == 1) {
            if (response.equals("Failed"))
                AppUtils.showMessage(getContext(), getString(R.string.try_again));
            else {
                AppUtils.showMessage(getContext(), response);
                dialog.dismiss();
                loadLeaves();
            }
        } else if (requestType == 2) {
            if (response.equals("Failed"))
                AppUtils.showMessage(getContext(), getString(R.string.try_again));
            else {
                AppUtils.showMessage(getContext(), response);
                dialog.dismiss();
                loadLeaves();
            }
        } else {
            // Reached when requestType is anything other than 0, 1 or 2. Only the exact success
            // text counts as success here, and it dismisses the confirmation dialog rather than
            // the note dialog.
            if (response.equals("Leave Request created successfully")) {
                AppUtils.showMessage(getContext(), "Leave Request created successfully");
                alertDialog.dismiss();
                loadLeaves();
            } else
                AppUtils.showMessage(getContext(), getString(R.string.try_again));
        }
        // Runs after every branch, so a failed action still refreshes the list, and a successful
        // one starts a second reload after the one in its branch.
        loadLeaves();
    }

    /**
     * A new adapter and layout manager are built for each result, so the list returns to the top
     * on every reload. This fragment is passed as the adapter's action listener, so row approve,
     * reject and cancel events arrive here.
     */
    private void showLeaveList(ArrayList<LeaveList> LeaveListList) {
        LeaveListAdapter leaveListAdapter = new LeaveListAdapter("2", getContext(), LeaveListList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(leaveListAdapter);
    }

    /**
     * When the host activity was started with extras, the member id and date range come from them
     * and the status is "0". Otherwise the dates are null, the member id is empty and the status
     * is "2". A failed call and an empty body both show an empty list and hide the loader.
     */
    private void loadLeaves() {
        try {
            // The same Response model serves as both the request body and the reply type.
            com.brirelix.retrofit.Response response = new com.brirelix.retrofit.Response();
            response.setCompany_id(companyId);
            response.setEmp_id(userId);
            if (getActivity().getIntent().getExtras() != null) {
                Bundle bundle = getActivity().getIntent().getExtras();
                if (bundle != null) {
                    String memberId = bundle.getString("memberId");
                    String fromDate = bundle.getString("fromDate");
                    String toDate = bundle.getString("toDate");
                    response.setFrom_date(fromDate);
                    response.setTo_date(toDate);
                    response.setMemberId(memberId);
                    response.setStatus("0");
                }
            } else {
                response.setFrom_date(null);
                response.setTo_date(null);
                response.setMemberId("");
                response.setStatus("2");
            }

            // Retrofit on Android delivers these callbacks on the main thread, so they can update
            // the views directly.
            apiInterface.getLeaveRequestList(response).enqueue(new Callback<com.brirelix.retrofit.Response>() {
                @Override
                public void onFailure(Call<com.brirelix.retrofit.Response> apiCall, Throwable t) {
                    aviLoader.hide();
                    ArrayList<LeaveList> LeaveListList = new ArrayList<>();
                    showLeaveList(LeaveListList);
                }

                @Override
                public void onResponse(Call<com.brirelix.retrofit.Response> apiCall, retrofit2.Response<com.brirelix.retrofit.Response> apiResponse) {
                    ArrayList<LeaveList> leaveLists;
                    if (apiResponse.body() != null) {
                        leaveLists = apiResponse.body().getLeaveLists();
                    } else {
                        leaveLists = new ArrayList<>();
                    }
                    aviLoader.hide();
                    showLeaveList(leaveLists);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void approve(Object leave) {
        final LeaveList  leaveList = (LeaveList) leave;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to approve leave?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showActionDialog(leaveList, 0);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // The last branch of onResponse dismisses this field.
        this.alertDialog = builder.create();
        this.alertDialog.show();
    }

    @Override
    public void reject(Object leave) {
        final LeaveList  leaveList = (LeaveList) leave;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to reject leave?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showActionDialog(leaveList, 1);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        this.alertDialog = builder.create();
        this.alertDialog.show();
    }

    @Override
    public void cancel(Object leave) {
        final LeaveList  leaveList = (LeaveList) leave;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to cancel leave?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showActionDialog(leaveList, 2);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        this.alertDialog = builder.create();
        this.alertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLeaves();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new_client) {
            startActivity(new Intent(getContext(), CreateLeaveActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        final MenuItem addNewClient = menu.findItem(R.id.action_add_new_client);
        if (getActivity().getIntent().getExtras() != null) {
            if (getActivity().getIntent().getExtras() != null) {
                addNewClient.setVisible(false);
            }
        } else
            addNewClient.setVisible(true);

        if (searchMenuItem != null) {
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Walks into the SearchView's internal layout by child index (0, 2, 1, 0) to reach its
            // text field; this depends on the support library's layout order, and the casts fail
            // if that order differs.
            LinearLayout searchPlate1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchPlate2 = (LinearLayout) searchPlate1.getChildAt(2);
            LinearLayout searchPlate3 = (LinearLayout) searchPlate2.getChildAt(1);
            AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) searchPlate3.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));

            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    if (getActivity().getIntent().getExtras() != null) {
                        if (getActivity().getIntent().getExtras() != null) {
                            addNewClient.setVisible(false);
                        }
                    } else {
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                        viewPager.setSwipeAble(false);
                        toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                        AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
                        addNewClient.setVisible(false);
                    }
                    // Returning true lets the search item expand.
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    if (getActivity().getIntent().getExtras() != null) {
                        if (getActivity().getIntent().getExtras() != null) {
                            addNewClient.setVisible(false);
                        }
                    } else {
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                        viewPager.setSwipeAble(true);
                        toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                        AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                        addNewClient.setVisible(true);
                    }
                    // Returning true lets the search item collapse back to its icon.
                    return true;
                }
            });
            searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButton, R.color.color333333);
            // Links the SearchView to the host activity's searchable configuration, which is where
            // a submitted query goes when onQueryTextSubmit declines it.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    // action: 0 = approve, 1 = reject, 2 = cancel
    public void showActionDialog(final LeaveList  leaveList, final int action) {
        // A new note dialog is created for each action and stored in the shared field that
        // onResponse dismisses. Because it is not cancelable, only the Cancel button or a
        // successful response closes it.
        dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.leave_description_dialog, null, false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        dialog.setCancelable(false);
        dialog.show();
        final EditText descriptionEditText = (EditText) dialog.findViewById(R.id.mEdiTextDescription);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        LinearLayout headerLayout = (LinearLayout) dialog.findViewById(R.id.layoutHeaders);
        Button save = (Button) dialog.findViewById(R.id.btnSave);
        Button cancel = (Button) dialog.findViewById(R.id.btnCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        save.setText("Submit");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace is trimmed first, so a note of only spaces counts as empty and no
                // request is sent.
                String description = descriptionEditText.getText().toString().trim();
                if (description.equals(""))
                    AppUtils.showMessage(getContext(), "Enter description.");
                else {
                    if (action == 0) {
                        // requestType is set before the request starts so that onResponse takes
                        // the matching branch.
                        requestType = 0;
                        submitApproval(leaveList.getLeave_request_id(), "1", description);
                    } else if (action == 1) {
                        requestType = 1;
                        submitApproval(leaveList.getLeave_request_id(), "2", description);
                    } else if (action == 2) {
                        requestType = 2;
                        // Cancellation uses its own endpoint and capitalised key names, and it
                        // sends no approval flag.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Leave_request_id", leaveList.getLeave_request_id());
                            jsonObject.put("Company_id", companyId);
                            jsonObject.put("Emp_id", userId);
                            jsonObject.put("Notes", description);
                            String jsonString = jsonObject.toString();
                            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/leave/cancelLeaveRequest", jsonString, "POST", RejectedLeaveFragment.this).execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once rather than when loading finishes; aviLoader is
        // hidden in the load callbacks instead.
        swipeToRefresh.setRefreshing(false);
        loadLeaves();
    }

    @Override
    public void onNetConnectionError() {

    }
}
