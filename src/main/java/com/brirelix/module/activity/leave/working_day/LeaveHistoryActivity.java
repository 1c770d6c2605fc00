/*
 * Shows the user's leave requests, fetched with Retrofit, and lets the user approve, reject or
 * cancel one with a typed description sent through HttpRequestTask. The list is reloaded in
 * onStart, on swipe-to-refresh and after each accepted action, and each load builds a fresh
 * adapter. The adapter reports row actions through onApprove, onReject and onCancel. Each of these
 * asks for confirmation in alertDialog and then opens descriptionDialog. Submit there sets
 * pendingAction before sending, and onResponse reads that field to tell which reply it is handling
 * and which dialog to close.
 */
package com.brirelix.module.activity.leave.working_day;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.leave.fragment.LeaveListAdapter_1;
import com.brirelix.module.adapter.datamodel.LeaveList;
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

public class LeaveHistoryActivity extends AppCompatActivity implements LeaveListAdapter_1.LeaveActionListener, HttpRequestTask.RequestCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    /**
     * Replaced on every showDescriptionDialog call, and onResponse dismisses whichever instance is
     * current. It is null until the first action is confirmed.
     */
    Dialog descriptionDialog;
    /**
     * Created in onCreate, which runs before onStart, so it exists by the time onStart calls
     * loadLeaveRequests.
     */
    ApiInterface apiService;
    private String companyId;
    private String employeeId;
    /**
     * Tells onResponse which kind of request the next HttpRequestTask reply belongs to: 0 approve,
     * 1 reject, 2 cancel. It starts at 0, so a reply that arrives before any action goes to the
     * approve branch. That branch returns early while descriptionDialog is null.
     */
    private int pendingAction = 0;
    /**
     * The most recent confirmation dialog. onResponse dismisses it only in its last branch, for a
     * pendingAction other than 0, 1 or 2.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Leave".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);

        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);
        int companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);

        // The scroll listener set up next keeps pull-to-refresh enabled only while the list's
        // first row sits at the top.
        swipeToRefresh.setOnRefreshListener(this);
        recyclerViewScrollEvent();
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The swipe spinner is turned off at once rather than when the load finishes. The swipe only
     * starts loadLeaveRequests, whose callbacks hide aviLoader.
     */
    @Override
    public void onRefresh() {//swipe down refresh
        swipeToRefresh.setRefreshing(false);
        loadLeaveRequests();
    }

    /**
     * For approve, reject and cancel, any text other than "Failed" counts as success. That text is
     * shown as a toast, the list is reloaded and the description dialog is closed. With
     * pendingAction 1 and a reply "Done", the toast reads "Done". A reply of "Failed" keeps the
     * dialog open with a try-again toast, so the user can submit again.
     */
    @Override
    public void onResponse(String response) {
        Log.e("Response=>", response);
        if (pendingAction == 1) {
            if (!response.equals("Failed")) {
                AppUtils.showToast(this, response);
                loadLeaveRequests();
                descriptionDialog.dismiss();
            } else {
                AppUtils.showToast(this, getString(R.string.try_again));
            }
        } else if (pendingAction == 0) {
            // This null check matters because 0 is also the starting value, before any description
            // dialog exists. With no dialog, the reply is ignored.
            if (descriptionDialog != null) {
                if (!response.equals("Failed")) {
                    AppUtils.showToast(this, response);
                    loadLeaveRequests();
                    descriptionDialog.dismiss();
                } else {
                    AppUtils.showToast(this, getString(R.string.try_again));
                }
            } else {
                return;
            }
        } else if (pendingAction == 2) {
            if (!response.equals("Failed")) {
                AppUtils.showToast(this, response);
                loadLeaveRequests();
                descriptionDialog.dismiss();
            } else {
                AppUtils.showToast(this, getString(R.string.try_again));
            }
        } else {
            // Only the exact creation message counts as success here, and on success it is
            // alertDialog, not descriptionDialog, that is dismissed.
            if (response.equals("Leave Request created successfully")) {
                AppUtils.showToast(this, "Leave Request created successfully");
                loadLeaveRequests();
                alertDialog.dismiss();
            } else {
                AppUtils.showToast(this, getString(R.string.try_again));
            }
        }

    }

    /**
     * Loading here refreshes the list each time the screen becomes visible again. The request is
     * only enqueued, so calling it before super.onStart does not wait for the network.
     */
    @Override
    public void onStart() {
        loadLeaveRequests();
        super.onStart();
    }

    /**
     * The row's item arrives as Object and is cast to LeaveList; an item of another type would
     * throw ClassCastException. OK opens the description dialog with status 0, and NO only closes
     * the confirmation.
     */
    @Override
    public void onApprove(Object object) {
        LeaveList leaveList = (LeaveList) object;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert!");

        builder.setMessage("Do you want to " + "approve leave?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDescriptionDialog(leaveList, 0);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The same confirmation as onApprove, except that OK passes status 1. On submit, that becomes
     * approval_flag "2".
     */
    @Override
    public void onReject(Object object) {
        LeaveList leaveList = (LeaveList) object;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert!");

        builder.setMessage("Do you want to " + "reject leave?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDescriptionDialog(leaveList, 1);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The same confirmation again, with status 2. On submit, this goes to the cancel request
     * instead of submitApproval.
     */
    @Override
    public void onCancel(Object object) {
        LeaveList leaveList = (LeaveList) object;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert!");

        builder.setMessage("Do you want to " + "cancel leave?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDescriptionDialog(leaveList, 2);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }


    /*****
     * show description dialog
     *
     * @param status : 0 = approve, 1 = reject, 2 = cancel
     *               ***/
    public void showDescriptionDialog(LeaveList leaveList, int status) {
        // A new dialog is built on every call and stored in descriptionDialog, replacing the
        // reference to any earlier one.
        descriptionDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.leave_description_dialog, null, false);
        descriptionDialog.setContentView(view);
        descriptionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        descriptionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        descriptionDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // With this off, back press and touches outside the dialog do not close it. Only Cancel or
        // a successful reply in onResponse does.
        descriptionDialog.setCancelable(false);
        descriptionDialog.show();

        EditText mEdiTextDescription = (EditText) descriptionDialog.findViewById(R.id.mEdiTextDescription);
        ProgressBar progressBar = (ProgressBar) descriptionDialog.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        LinearLayout layoutHeaders = (LinearLayout) descriptionDialog.findViewById(R.id.layoutHeaders);
        Button btnSave = (Button) descriptionDialog.findViewById(R.id.btnSave);
        Button btnCancel = (Button) descriptionDialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() releases the window; a reply that arrives later can still call
                // dismiss() on it safely.
                descriptionDialog.dismiss();
            }
        });

        // The layout's save button is relabelled for this use.
        btnSave.setText("Submit");

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String description = mEdiTextDescription.getText().toString().trim();
                // A description that is blank after trimming is refused; the typed text is sent as
                // the notes of an approve, reject or cancel.
                if (description.equals("")) {
                    AppUtils.showToast(LeaveHistoryActivity.this, "Enter description.");
                } else {
                    if (status == 0) {
                        // Set before the request is sent so the reply is routed to the right
                        // branch. The flag is the leave status the request asks for: approve
                        // (status 0) sends "1" (Approved), reject (status 1) sends "2" (Rejected).
                        pendingAction = 0;
                        submitApproval(leaveList.getLeave_request_id(), "1", description);
                    } else if (status == 1) {
                        pendingAction = 1;
                        submitApproval(leaveList.getLeave_request_id(), "2", description);

                    } else if (status == 2) {
                        pendingAction = 2;
                        try {
                            // A cancel posts its own body with capitalised keys (Leave_request_id,
                            // Company_id, Emp_id, Notes) to a separate endpoint. submitApproval
                            // uses lower-case keys instead.
                            JSONObject jsonObjSend = new JSONObject();
                            jsonObjSend.put("Leave_request_id", leaveList.getLeave_request_id());
                            jsonObjSend.put("Company_id", companyId);
                            jsonObjSend.put("Emp_id", employeeId);
                            jsonObjSend.put("Notes", description);

                            String request = jsonObjSend.toString();

                            HttpRequestTask httpRequestTask = new HttpRequestTask(
                                    "https://api.example/eTrackV1.5/webapi/leave/cancelLeaveRequest",
                                    request, "POST",
                                    LeaveHistoryActivity.this);
                            // The reply reaches onResponse, where pendingAction 2 selects the
                            // cancel branch.
                            httpRequestTask.execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the logged-in user as emp_id, with status as the string approval_flag. A reject sends
     * approval_flag "2" and the typed notes. The reply is routed by pendingAction, so the caller
     * sets that field before calling.
     */
    private void submitApproval(String leaveRequestId, String status, String notes) {//1=approved, 2 Rejected
        JSONObject jsonObjSend = new JSONObject();
        try {
            jsonObjSend.put("leave_request_id", leaveRequestId);
            jsonObjSend.put("company_id", companyId);
            jsonObjSend.put("emp_id", employeeId);
            jsonObjSend.put("approval_flag", status);
            jsonObjSend.put("notes", notes);

            String request = jsonObjSend.toString();

            HttpRequestTask httpRequestTask = new HttpRequestTask(
                    "https://api.example/eTrackV1.5/webapi/leave/approveRejectLeaveRequestCancellation",
                    request, "POST",
                    LeaveHistoryActivity.this);
            httpRequestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new layout manager and adapter are set on every load instead of updating the existing
     * ones. After each reload, the list starts again from its first row.
     */
    private void showLeaveList(ArrayList<LeaveList> items) {
        LeaveListAdapter_1 leaveListAdapter = new LeaveListAdapter_1(this, items, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(leaveListAdapter);
    }

    /**
     * The same Response type is used for both the request body and the reply. On Android, Retrofit
     * calls back on the main thread, which is why the callbacks below can touch views directly.
     */
    private void loadLeaveRequests() {
        try {
            Response request = new Response();
            request.setCompany_id(companyId);
            request.setEmp_id(employeeId);

            // Extras narrow the list to one member and a date range. emp_id stays the logged-in
            // user while memberId takes the extra's value.
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    String memberId = bundle.getString("memberId");
                    String fromDate = bundle.getString("fromDate");
                    String toDate = bundle.getString("toDate");
                    request.setFrom_date(fromDate);
                    request.setTo_date(toDate);
                    request.setMemberId(memberId);
                    // With extras, status is sent as an empty string. Without extras, the date
                    // range, memberId and status are left unset.
                    request.setStatus("");
                }
            }

            Call<Response> call = apiService.getLeaveRequestList(request);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    ArrayList<LeaveList> items;
                    // A null body, as Retrofit gives for a non-success HTTP status, shows an empty
                    // list instead of keeping the old rows.
                    if (response.body() != null) {
                        items = response.body().getLeaveLists();
                    } else {
                        items = new ArrayList<>();
                    }

                    aviLoader.hide();
                    showLeaveList(items);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    // A network failure also replaces the list with an empty one.
                    aviLoader.hide();
                    ArrayList<LeaveList> items = new ArrayList<>();
                    showLeaveList(items);
                }
            });
        } catch (Exception ex) {
            // An exception while building or enqueuing the call is printed, and the current list
            // stays on screen.
            ex.printStackTrace();
        }
    }

    /**
     * setOnScrollListener sets a single listener, replacing any earlier one rather than adding to
     * it.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //Top of the recycler view item can get visible without the need to scroll the recyclerview at all.
                // The onScrolled callback return 0 scrolled. In this case, this value can only be negative when the top item is not the first item
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // If the first visible row's top is at -40 px after scrolling down, refresh is
                // disabled. Back at 0, it is enabled again. An empty list gives 0, so refresh
                // stays available.
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }
}
