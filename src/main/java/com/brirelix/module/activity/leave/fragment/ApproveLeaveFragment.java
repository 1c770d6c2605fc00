/*
 * Shows leave requests in a swipe-refreshable list and lets the user approve, reject or cancel
 * one. loadLeaveList posts the stored company and user ids to the Retrofit API. When the host
 * activity's intent has extras, it narrows the request by member and dates. showLeaveList puts
 * each result in a fresh adapter and passes this fragment as the listener for row actions. Each
 * action goes through a yes/no AlertDialog and then a notes dialog, which POSTs JSON with
 * HttpRequestTask after setting requestType so onResponse can tell which action the reply belongs
 * to. The list reloads when the tab at position 1 is selected, on swipe refresh and after each
 * reply, and the options menu swaps the activity's tabs and toolbar while search is expanded.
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

import util.AppUtils;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as its own listener for search text, HttpRequestTask results, the adapter's
 * approve/reject/cancel actions and swipe refresh, so all of these land in methods of this class.
 */
public class ApproveLeaveFragment extends Fragment implements SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback,
        LeaveListAdapter.LeaveActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by ButterKnife.bind in onCreateView through ApproveLeaveFragment_ViewBinding; these
     * fields are null before that.
     */
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;

    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Last yes/no confirmation built by approve, reject or cancel; onResponse dismisses it only in
     * its last branch, for a requestType other than 0, 1 or 2.
     */
    AlertDialog alertDialog;
    /**
     * Toolbar, tabs, pager and app bar belong to the host activity and are found in onViewCreated;
     * the search menu listeners change them while search is open.
     */
    Toolbar toolbar;
    private Toolbar toolbarAnimation;
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private AppBarLayout appBar;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    ApiInterface apiInterface;
    /**
     * Read from preferences in onViewCreated and sent as company and employee ids in every list,
     * approve, reject and cancel request.
     */
    String companyId, userId;
    /**
     * Notes dialog most recently opened by showDescriptionDialog; onResponse closes it after a
     * successful action.
     */
    Dialog dialog;
    /**
     * Which action the next HttpRequestTask result belongs to: 0 approve, 1 reject, 2 cancel; set
     * in the Submit handler just before sending.
     */
    private int requestType = 0;

    /**
     * Lets swipe-to-refresh start only when the list is at its top, so a downward drag in a
     * scrolled list scrolls it instead of reloading.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top of the first attached child: after scrolling a row 40 px out of view it is
                // -40 and refresh is disabled; back at the top it is 0 and refresh is enabled. An
                // empty list also gives 0.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Posts an approve or reject decision with the row's leave request id, the stored ids and the
     * user's notes; the answer arrives later in onResponse. If building the JSON throws, the error
     * is only logged and no request goes out, so the notes dialog stays open.
     */
    private void sendApprovalRequest(String Leave_request_id, String approval_flag, String notes) {
        JSONObject data = new JSONObject();
        try {
            data.put("leave_request_id", Leave_request_id);
            data.put("company_id", companyId);
            data.put("emp_id", userId);
            data.put("approval_flag", approval_flag);
            data.put("notes", notes);
            String postData = data.toString();
            // Approve and reject share this endpoint and differ only in approval_flag, which
            // showDescriptionDialog passes as "1" or "2".
            String approve_url = "https://api.server.example/eTrackV1.5/webapi/leave/approveRejectLeaveRequestCancellation";
            HttpRequestTask httpTask = new HttpRequestTask(approve_url, postData, "POST", this);
            httpTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so each reload replaces all rows;
     * this fragment is passed as the listener for row actions.
     */
    private void showLeaveList(ArrayList<LeaveList> leaveLists) {
        LeaveListAdapter adapter = new LeaveListAdapter("1", getContext(), leaveLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only created because onViewCreated calls setHasOptionsMenu(true), which also means
     * toolbarAnimation and the other activity views are already looked up by now.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager)
                getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenu = menu.findItem(R.id.action_search);
        MenuItem add = menu.findItem(R.id.action_add_new_client);
        // Intent extras mean the list is filtered to one member and date range (see
        // loadLeaveList); the add item is hidden then and shown otherwise.
        if (getActivity().getIntent().getExtras() != null) {
            if (getActivity().getIntent().getExtras() != null) {
                add.setVisible(false);
            }
        } else {
            add.setVisible(true);
        }
        if (searchMenu != null) {
            // Navigation on the animated search toolbar hides it again through
            // AppUtils.hideToolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            SearchView searchView = (SearchView) searchMenu.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Change search_text text color
            SearchView.SearchAutoComplete theTextArea =
                    (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0))
                            .getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchFrame = searchView.findViewById(R.id.search_edit_frame);
            // The frame background is set only on API 16 and above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                searchFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Without intent extras, expanding search hides the tabs, stops pager swiping and
            // shows the white main toolbar; collapsing undoes each of these with the dashboard
            // color. With extras, both only keep the add item hidden.
            searchMenu.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    if (getActivity().getIntent().getExtras() != null) {
                        if (getActivity().getIntent().getExtras() != null) {
                            add.setVisible(false);
                        }

                    } else {
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                        viewPager.setSwipeAble(false);
                        toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                        AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                        add.setVisible(false);
                        add.setVisible(true);
                    }

                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    if (getActivity().getIntent().getExtras() != null) {
                        if (getActivity().getIntent().getExtras() != null) {
                            add.setVisible(false);
                        }
                    } else {

                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                        viewPager.setSwipeAble(true);
                        toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                        AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                        AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                        add.setVisible(true);
                    }

                    return true;
                }
            });
            theTextArea.setHintTextColor(getResources().getColor(R.color.color333333));
            theTextArea.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButton, R.color.color333333);
            // Uses the searchable configuration declared for the host activity's component.
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The add item opens CreateLeaveActivity; the super result is still returned, so the item is
     * not reported as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new_client) {
            Intent i = new Intent(getContext(), CreateLeaveActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false leaves submit to SearchView's default handling; the typed text does not
     * filter this list.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Text changes are ignored, so the list is not filtered as the user types.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Requests the leave list and shows the result through showLeaveList. With intent extras it
     * sends that member id and date range with an empty status; without them it sends null dates,
     * an empty member id and status "1". Any exception while building or enqueuing is only logged,
     * and the rows stay as they were.
     */
    private void loadLeaveList() {
        try {
            Response request = new Response();
            request.setCompany_id(companyId);
            request.setEmp_id(userId);
            if (getActivity().getIntent().getExtras()!=null){
                Bundle extras = getActivity().getIntent().getExtras();
                if (extras != null) {
                    String memberId = extras.getString("memberId");
                    String fromDate = extras.getString("fromDate");
                    String toDate = extras.getString("toDate");
                    request.setFrom_date(fromDate);
                    request.setTo_date(toDate);
                    request.setMemberId(memberId);
                    request.setStatus("");
                }
            }else{
                request.setFrom_date(null);
                request.setTo_date(null);
                request.setMemberId("");
                request.setStatus("1");
            }

            // enqueue returns at once; on Android, Retrofit runs the callbacks below later on the
            // main thread, so they can touch the views.
            Call<Response> responseCall = apiInterface.getLeaveRequestList(request);
            responseCall.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // Starts empty, so when response.body() is null an empty list replaces the old
                    // rows instead of keeping them.
                    ArrayList<LeaveList> list = new ArrayList<>();
                    if (response.body() != null) {
                        list = response.body().getLeaveLists();
                    }
                    aviLoader.hide();
                    showLeaveList(list);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    // A failed call is shown like an empty reply: the old rows are replaced by
                    // none.
                    aviLoader.hide();
                    ArrayList<LeaveList> list = new ArrayList<>();
                    showLeaveList(list);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection errors are ignored: no message appears, and the notes dialog stays open with
     * requestType unchanged.
     */
    @Override
    public void onNetConnectionError() {

    }

    /**
     * Handles the raw text reply of an approve, reject or cancel request, where "Failed" means it
     * did not go through and any other text is shown to the user. Branches 0 to 2 differ only in
     * that 0 also needs the notes dialog to exist; on success the dialog closes and the list
     * reloads.
     */
    @Override
    public void onResponse(String result) {
        Log.e("Response=>", result);
        if (requestType == 0) {
            if (dialog != null) {
                if (result.equals("Failed")) {
                    // On failure the notes dialog stays open so the user can submit again.
                    AppUtils.showToast(getContext(), getString(R.string.try_again));
                } else {
                    AppUtils.showToast(getContext(), result);
                    dialog.dismiss();
                    loadLeaveList();
                }
            }
        } else if (requestType == 1) {
            if (result.equals("Failed")) {
                AppUtils.showToast(getContext(), getString(R.string.try_again));
            } else {
                AppUtils.showToast(getContext(), result);
                dialog.dismiss();
                loadLeaveList();
            }
        } else if (requestType == 2) {
            if (result.equals("Failed")) {
                AppUtils.showToast(getContext(), getString(R.string.try_again));
            } else {
                AppUtils.showToast(getContext(), result);
                dialog.dismiss();
                loadLeaveList();
            }
        } else {
            // Any other requestType counts as success only for this exact reply text.
            if (result.equals("Leave Request created successfully")) {
                AppUtils.showToast(getContext(), "Leave Request created successfully");
                alertDialog.dismiss();
                loadLeaveList();
            } else {
                AppUtils.showToast(getContext(), getString(R.string.try_again));
            }
        }
        // Runs for every result, including "Failed", so the list is reloaded after each reply;
        // after a success it is requested a second time.
        loadLeaveList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todays_leave, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes setup in order: activity views, stored ids, the Retrofit service, the options menu,
     * the scroll and refresh listeners, then the tab listener. Nothing here loads the list;
     * loading starts from tab selection, swipe refresh or an action reply.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout =  getActivity().findViewById(R.id.tabs);
        viewPager =  getActivity().findViewById(R.id.viewPager);
        toolbar =  getActivity().findViewById(R.id.toolbar);
        toolbarAnimation =  getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout)  getActivity().findViewById(R.id.appbar);
        // getPref returns an Object, cast to String here for use in request bodies.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // One Retrofit service per view, used by loadLeaveList.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        setHasOptionsMenu(true);
        recyclerViewScrollEvent();
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only selecting the tab at position 1 reloads; other positions and reselecting do
                // nothing.
                if (position == 1) {
                    loadLeaveList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * The TabLayout belongs to the activity and can outlive this view, so the listener is removed
     * to stop it calling loadLeaveList on views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (tabLayout != null && tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        super.onDestroyView();
    }

    /**
     * Called by the adapter for a row; the object must be a LeaveList or the cast throws. YES
     * opens the notes dialog as type 0 (approve), NO just closes the confirmation.
     */
    @Override
    public void approve(final Object object) {
        final LeaveList leaveList = ((LeaveList) object);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to approve leave?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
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
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void reject(Object object) {
        final LeaveList leaveList = ((LeaveList) object);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to reject leave?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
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
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same confirmation again, but YES opens the notes dialog as type 2, which posts to the cancel
     * endpoint instead of calling sendApprovalRequest.
     */
    @Override
    public void cancel(Object object) {
        final LeaveList leaveList = ((LeaveList) object);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to cancel leave?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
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
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The swipe spinner is stopped right away, not when the reload ends.
     */
    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        loadLeaveList();
    }

    /**
     * Opens a new notes dialog for one row and stores it in dialog, replacing any earlier
     * reference; only Cancel or a successful reply in onResponse closes it. On Submit, blank notes
     * just show a toast; otherwise type picks the action: 0 approve with flag "1", 1 reject with
     * flag "2", 2 cancel through its own endpoint.
     */
    public void showDescriptionDialog(final LeaveList data, int type) {
        dialog = new Dialog(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.leave_description_dialog, null, false);
        dialog.setContentView(dialogView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        // Full screen width with height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // Not cancelable, so the back key and outside taps do not close it.
        dialog.setCancelable(false);
        dialog.show();
        final EditText descriptionEditText = (EditText) dialog.findViewById(R.id.mEdiTextDescription);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        final LinearLayout layoutHeaders = (LinearLayout) dialog.findViewById(R.id.layoutHeaders);
        Button cancel = (Button) dialog.findViewById(R.id.btnCancel);
        final Button save = (Button) dialog.findViewById(R.id.btnSave);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed here, and the next action builds a new one.
                dialog.dismiss();
            }
        });
        save.setText("Submit");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so notes of only spaces count as blank and nothing is sent.
                String notes = descriptionEditText.getText().toString().trim();
                if (notes.equals("")) {
                    AppUtils.showToast(getContext(), "Enter description.");
                } else {
                    if (type == 0) {
                        // requestType is set before the request goes out so onResponse handles the
                        // reply as the right action.
                        requestType = 0;
                        sendApprovalRequest(data.getLeave_request_id(), "1", notes);
                    } else if (type == 1) {
                        requestType = 1;
                        sendApprovalRequest(data.getLeave_request_id(), "2", notes);
                    } else if (type == 2) {
                        requestType = 2;
                        // Cancel uses capitalized key names and no approval flag, unlike the
                        // approve/reject body.
                        JSONObject dataJson = new JSONObject();
                        try {
                            dataJson.put("Leave_request_id", data.getLeave_request_id());
                            dataJson.put("Company_id", companyId);
                            dataJson.put("Emp_id", userId);
                            dataJson.put("Notes", notes);
                            String postData = dataJson.toString();
                            String cancel_url = "https://api.server.example/eTrackV1.5/webapi/leave/cancelLeaveRequest";
                            // ApproveLeaveFragment.this is needed because plain this would be the
                            // click listener, not the RequestCallback.
                            HttpRequestTask httpTask = new HttpRequestTask(cancel_url, postData, "POST", ApproveLeaveFragment.this);
                            httpTask.execute();
                        } catch (JSONException e) {
                            // On a JSON error nothing is sent and the dialog stays open.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
