/*
 * Shows a list of leave requests with status "0", fetched through Retrofit, and lets the user
 * approve, reject or cancel a request. Each action first shows a YES/NO dialog, then a note dialog
 * that posts JSON through HttpRequestTask. The reply comes back to onResponse, which uses
 * pendingAction to choose how to handle it and then reloads the list. companyId, userId and
 * apiService are set in onViewCreated, which runs before onResume's first loadLeaveList. When the
 * host activity was started without intent extras, the options menu also hides the tabs and
 * toolbar and locks paging while search is open.
 */
package com.brirelix.module.activity.leave.fragment;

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
import android.view.WindowManager;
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
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as its own search-text listener, HTTP callback, row-action listener for LeaveListAdapter
 * and pull-to-refresh listener, so every one of these events is routed back into this one
 * instance.
 */
public class TodaysLeaveFragment extends Fragment implements SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback, LeaveListAdapter.LeaveActionListener, SwipeRefreshLayout.OnRefreshListener {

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
     * Read from preferences in onViewCreated and sent as company and employee ids in every list,
     * approve, reject and cancel request.
     */
    String userId, companyId;
    Toolbar toolbar;
    private Toolbar animationToolbar;
    private TabLayout tabLayout;
    private AppBarLayout appBarLayout;
    /**
     * Has paging locked while the search view is expanded, and unlocked again on collapse, so the
     * user cannot swipe to another tab mid-search.
     */
    private LockableViewPager viewPager;
    /**
     * Holds the most recent YES/NO confirmation dialog; each approve, reject or cancel call
     * replaces it, and only the default branch of onResponse dismisses it.
     */
    AlertDialog alertDialog;
    ApiInterface apiService;
    /**
     * Holds the last note dialog created by showDescriptionDialog; onResponse dismisses it after a
     * successful reply.
     */
    Dialog descriptionDialog;
    /**
     * Set to 0 for approve, 1 for reject or 2 for cancel just before a request is sent, and read
     * in onResponse to pick the branch. Because there is only one field, a second submit made
     * before the first reply arrives overwrites it.
     */
    private int pendingAction = 0;

    /**
     * Lets pull-to-refresh start only when the list is at its top. The top of the first visible
     * child is checked on every scroll, so a scroll that leaves that child's top at -40 disables
     * refresh, and scrolling back to 0 enables it again. An empty list counts as 0, so refresh
     * stays enabled.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled((topRowVerticalPosition >= 0));
            }
        });
    }

    /**
     * Builds the approve/reject JSON with snake_case keys and posts it asynchronously; the reply
     * arrives in onResponse. approvalFlag is "1" for approve and "2" for reject, as passed by
     * showDescriptionDialog. On a JSONException nothing is sent, but pendingAction has already
     * been set by the caller.
     */
    private void sendApprovalRequest(String leaveRequestId, String approvalFlag, String note) {
        JSONObject jsonObjApproveLeaveReq = new JSONObject();
        try {
            jsonObjApproveLeaveReq.put("leave_request_id", leaveRequestId);
            jsonObjApproveLeaveReq.put("company_id", companyId);
            jsonObjApproveLeaveReq.put("emp_id", userId);
            jsonObjApproveLeaveReq.put("approval_flag", approvalFlag);
            jsonObjApproveLeaveReq.put("notes", note);
            String url = "https://server.example/eTrackV1.5/webapi/leave/approveRejectLeaveRequestCancellation";
            String rawParameters = jsonObjApproveLeaveReq.toString();
            HttpRequestTask mApproveLeaveRequest = new HttpRequestTask(url, rawParameters, "POST", TodaysLeaveFragment.this);
            mApproveLeaveRequest.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so the list is fully redrawn from
     * leaveLists. Passing this as the listener is what routes row buttons to approve, reject and
     * cancel.
     */
    private void displayLeaveList(ArrayList<LeaveList> leaveLists) {
        LeaveListAdapter adapter = new LeaveListAdapter("0",getContext(), leaveLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the list asynchronously and always ends by calling displayLeaveList. A missing body
     * or a network failure both give an empty list. The try block only covers building and
     * enqueuing the request, because the callbacks run later.
     */
    private void loadLeaveList() {

        try {
        Response response = new Response();
        response.setCompany_id(companyId);
        response.setEmp_id(userId);

        // When the activity was opened with extras, the list is filtered by the memberId, fromDate
        // and toDate passed in. Without extras, both dates are null and the member is empty. Both
        // paths ask for status "0".
        if (getActivity().getIntent().getExtras() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null) {
                String memberid = bundle.getString("memberId");
                String fromDate = bundle.getString("fromDate");
                String todate = bundle.getString("toDate");
                response.setFrom_date(fromDate);
                response.setTo_date(todate);
                response.setMemberId(memberid);
                response.setStatus("0");
            }
        } else {
            response.setFrom_date(null);
            response.setTo_date(null);
            response.setMemberId("");
            response.setStatus("0");
        }

            apiService.getLeaveRequestList(response).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> mCall, retrofit2.Response<Response> mResponse) {

                    ArrayList<LeaveList> leaveLists;

                    // Retrofit returns a null body for unsuccessful HTTP replies, so such replies
                    // also show as an empty list.
                    if (mResponse.body() != null) {
                        leaveLists = mResponse.body().getLeaveLists();
                    } else {
                        //No Data Found
                        leaveLists= new ArrayList<>();
                    }

                    aviLoader.hide();
                    displayLeaveList(leaveLists);
                }

                @Override
                public void onFailure(Call<Response> mCall, Throwable t) {

                    aviLoader.hide();

                    //Display an empty list
                    ArrayList<LeaveList> leaveLists = new ArrayList<>();
                    displayLeaveList(leaveLists);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false leaves submit handling to SearchView's default behaviour; the list itself is
     * never filtered by the query.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Typed text is ignored; returning false keeps SearchView's default handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Inflates the menu and styles the search view. The add item is hidden when the activity has
     * intent extras (a filtered view) and shown otherwise. This runs after setHasOptionsMenu in
     * onViewCreated, which is also where animationToolbar, toolbar, tabLayout and viewPager used
     * below are looked up.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager)
                getActivity().getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchActionMenuItem = menu.findItem(R.id.action_search);
        final MenuItem addItem = menu.findItem(R.id.action_add_new_client);

        //Check for add and search menu visibility
        if (getActivity().getIntent().getExtras() != null) {
            if (getActivity().getIntent().getExtras() != null) {
                addItem.setVisible(false);
            }
        } else {
            addItem.setVisible(true);
        }

        // Everything in this block depends on the action_search item existing in the inflated
        // menu.
        if (searchActionMenuItem != null) {
            //Hide animation toolbar
            animationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(),toolbar,animationToolbar);
                }
            });

            final SearchView searchAction = (SearchView) searchActionMenuItem.getActionView();
            searchAction.setFitsSystemWindows(true);
            searchAction.setOnQueryTextListener(this);
            searchAction.setQueryHint("Search....");


            //Setting background color,text color & hint color of search view
            EditText txtSearch = (EditText) searchAction.findViewById(R.id.search_src_text);
            txtSearch.setHint("Search..");
            txtSearch.setHintTextColor(Color.DKGRAY);
            txtSearch.setBackgroundColor(getResources().getColor(R.color.white));
            txtSearch.setTextColor(getResources().getColor(R.color.color333333));
            int searchPlateId = searchAction.findViewById(R.id.search_plate).getId();
            View searchPlateView = searchAction.findViewById(searchPlateId);

            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the search text field by walking child indexes 0, 2, 1, 0 through nested
            // LinearLayouts. The casts only succeed while SearchView's internal layout keeps that
            // nesting.
            SearchView.SearchAutoComplete autoComplete =
                    (SearchView.SearchAutoComplete)
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) searchAction.getChildAt(0))
                                    .getChildAt(2)).getChildAt(1)).getChildAt(0);

            View frameSearchViews = searchAction.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                frameSearchViews.setBackgroundColor(getResources().getColor(R.color.white));
            }

            //Search action open event
            searchActionMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {

                    if (getActivity().getIntent().getExtras() != null) {
                        if (getActivity().getIntent().getExtras() != null) {
                            addItem.setVisible(false);
                        }
                    } else {
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                        viewPager.setSwipeAble(false);
                        toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));

                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                        //Launch Animation toolbar
                        AppUtils.showMainToolbar(getContext(), toolbar, animationToolbar, appBarLayout, true);
                        addItem.setVisible(false);
                    }
                    return true;
                }

                //Search action collapse event
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    if (getActivity().getIntent().getExtras() != null) {
                        if (getActivity().getIntent().getExtras() != null) {
                            addItem.setVisible(false);
                        }
                    } else {
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                        viewPager.setSwipeAble(true);
                        toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                        AppUtils.showMainToolbar(getContext(), toolbar, animationToolbar, appBarLayout, false);
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                        addItem.setVisible(true);
                    }
                    return true;  // Return true to collapse action view
                }
            });

            //Set search text color
            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchAction.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchAction.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButton, R.color.color333333);
            // Ties the search view to the host activity's searchable configuration, which
            // SearchView's default submit handling then uses.
            searchAction.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields stay null until this binding runs, so no @BindView field may be used
        // earlier in the lifecycle.
        View v = inflater.inflate(R.layout.fragment_todays_leave, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * The add item opens CreateLeaveActivity. On return, onResume reloads the list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_new_client) {
            Intent intent = new Intent(getContext(), CreateLeaveActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Connection errors reported by HttpRequestTask produce no message and no reload.
     */
    @Override
    public void onNetConnectionError() {

    }

    /**
     * Casts the row object to LeaveList, so the adapter must pass LeaveList items. YES opens the
     * note dialog as type 0, which becomes an approval with flag "1".
     */
    @Override
    public void approve(Object leave) {
        LeaveList leaveList = (LeaveList) leave;

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("Alert!");
        dialog.setMessage("Do you want to approve leave?");
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showDescriptionDialog(leaveList, 0);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Same flow as approve, but YES opens the note dialog as type 1, which becomes a rejection
     * with flag "2".
     */
    @Override
    public void reject(Object leave) {
        LeaveList leaveList = (LeaveList) leave;

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("Alert!");
        dialog.setMessage("Do you want to reject leave?");
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showDescriptionDialog(leaveList, 1);

            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Same flow as approve, but type 2 posts to the separate cancel endpoint instead of the
     * approval one.
     */
    @Override
    public void cancel(Object leave) {
        LeaveList leaveList = (LeaveList) leave;

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("Alert!");
        dialog.setMessage("Do you want to cancel leave?");
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showDescriptionDialog(leaveList, 2);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        alertDialog = dialog.create();
        alertDialog.show();
    }


    /**
     * Treats the exact text "Failed" as a failure and shows the try-again string. Any other text
     * is shown to the user as the server's message, the note dialog is closed and the list is
     * reloaded. Only case 0 checks descriptionDialog for null.
     */
    @Override
    public void onResponse(String result) {
        Log.e("Response=>", result);

        switch (pendingAction) {
            case 0:
                if (descriptionDialog != null) {
                    if (result.equals("Failed")) {
                        AppUtils.showMessage(getContext(), getString(R.string.try_again));
                    } else {
                        AppUtils.showMessage(getContext(), result);
                        descriptionDialog.dismiss();
                        loadLeaveList();
                    }
                }
                break;

            case 1:
                if (result.equals("Failed")) {
                    AppUtils.showMessage(getContext(), getString(R.string.try_again));
                } else {
                    AppUtils.showMessage(getContext(), result);
                    descriptionDialog.dismiss();
                    loadLeaveList();
                }
                break;

            case 2:
                if (result.equals("Failed")) {
                    AppUtils.showMessage(getContext(), getString(R.string.try_again));
                } else {
                    AppUtils.showMessage(getContext(), result);
                    descriptionDialog.dismiss();
                    loadLeaveList();
                }
                break;

            // Succeeds only on an exact match with the creation message; any other text counts as
            // a failure.
            default:
                if (result.equals("Leave Request created successfully")) {
                    AppUtils.showMessage(getContext(), "Leave Request created successfully");
                    alertDialog.dismiss();
                    loadLeaveList();

                } else {
                    AppUtils.showMessage(getContext(), getString(R.string.try_again));
                }
                break;
        }

        // Runs after every branch, including failures, so the list is refreshed whatever the reply
        // was.
        loadLeaveList();
    }

    /**
     * Reloads on every resume, so the first display and any return from another screen such as
     * CreateLeaveActivity both fetch fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadLeaveList();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These views belong to the host activity's layout, not to this fragment, so the fragment
        // must be hosted by an activity whose layout contains all five ids.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        animationToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // Created here so it exists before onResume first calls loadLeaveList.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        setHasOptionsMenu(true);
        recyclerViewScrollEvent();
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);

    }

    /**
     * Creates a new note dialog on every call and replaces descriptionDialog. type selects the
     * action: 0 approve, 1 reject, 2 cancel. The dialog cannot be closed with back or an outside
     * tap, only with Cancel or by a successful reply in onResponse.
     */
    public void showDescriptionDialog(LeaveList leaveList, int type) {

        descriptionDialog = new Dialog(getContext());
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.leave_description_dialog, null, false);
        descriptionDialog.setContentView(mView);
        descriptionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        descriptionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        descriptionDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        descriptionDialog.setCancelable(false);
        descriptionDialog.show();

        // set the custom dialog components - edittext, button
        final EditText mEdiTextDescription = (EditText) descriptionDialog.findViewById(R.id.mEdiTextDescription);
        final ProgressBar mProgressBar = (ProgressBar) descriptionDialog.findViewById(R.id.progressBar);
        mProgressBar.setVisibility(View.GONE);
        LinearLayout llLeaveHeaderContainer = (LinearLayout) descriptionDialog.findViewById(R.id.layoutHeaders);

        Button btnSave = (Button) descriptionDialog.findViewById(R.id.btnSave);

        Button btnCancel = (Button) descriptionDialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                descriptionDialog.dismiss();
            }
        });

        btnSave.setText("Submit");
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String description = mEdiTextDescription.getText().toString().trim();

                // The note is trimmed first, so input such as "   " becomes "" and stops here
                // without sending anything.
                if (description.equals("")) {
                    AppUtils.showMessage(getContext(), "Enter description.");
                    return;
                }

                // pendingAction is set before the request goes out, so onResponse sees the
                // matching value when the reply arrives.
                switch (type) {
                    case 0:
                        pendingAction = 0;
                        sendApprovalRequest(leaveList.getLeave_request_id(), "1", description);
                        break;

                    case 1:
                        pendingAction = 1;
                        sendApprovalRequest(leaveList.getLeave_request_id(), "2", description);
                        break;

                    case 2:
                        pendingAction = 2;
                        // The cancel request uses capitalised keys, unlike the snake_case keys
                        // used for approval, and posts to its own endpoint. The reply returns to
                        // onResponse, case 2.
                        JSONObject jsonObjCancelLeaveReq = new JSONObject();
                        try {
                            jsonObjCancelLeaveReq.put("Leave_request_id", leaveList.getLeave_request_id());
                            jsonObjCancelLeaveReq.put("Company_id", companyId);
                            jsonObjCancelLeaveReq.put("Emp_id", userId);
                            jsonObjCancelLeaveReq.put("Notes", description);
                            String url = "https://server.example/eTrackV1.5/webapi/leave/cancelLeaveRequest";
                            String rawParameters = jsonObjCancelLeaveReq.toString();
                            HttpRequestTask mCancelLeaveRequest = new HttpRequestTask(url, rawParameters, "POST", TodaysLeaveFragment.this);
                            mCancelLeaveRequest.execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:

                        break;
                }
            }

        });
    }



    /**
     * Stops the spinner at once rather than when data arrives; aviLoader is hidden by
     * loadLeaveList's callbacks.
     */
    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        loadLeaveList();
    }
}
