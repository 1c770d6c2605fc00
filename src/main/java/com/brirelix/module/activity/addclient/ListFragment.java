/*
 * Shows a paged client list filtered by a chosen letter, with swipe-to-refresh, a letter strip,
 * and dialogs for call notes and outstanding amounts. onCreateView binds the views and reads the
 * user and company ids, onActivityCreated attaches ClientListAdapter to the shared locations list,
 * and onResume builds the letter strip. Picking a letter starts a fetch through ClientListModel;
 * each batch returns through clientList, which appends it, advances the static page counter and
 * clears the loading flag. The scroll listener added in onViewCreated then requests the next page
 * as the user nears the end. Call notes are posted with HttpRequestTask and answered in
 * onResponse, while the outstanding dialog uses a Retrofit call.
 */
package com.brirelix.module.activity.addclient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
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
import com.brirelix.module.activity.reports.outstandingReport.fragments.OutstandingReport;
import com.brirelix.module.adapter.AlphabetsAdapter;
import com.brirelix.module.adapter.ClientListAdapter;
import com.brirelix.module.adapter.datamodel.Alphabets;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;
import app.callback.LocationCallback;
import app.net.HttpRequestTask;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A simple {@link Fragment} subclass.
 */
public class ListFragment extends Fragment implements LocationCallback, SwipeRefreshLayout.OnRefreshListener, ClientListAdapter.ClientActionListener, SearchView.OnQueryTextListener, AlphabetsAdapter.AlphabetSelectListener, HttpRequestTask.RequestCallback {


    /**
     * This flag is static, so every ListFragment shares it and reads it through isRefreshing; it
     * is set when a letter is chosen and cleared when a batch arrives.
     */
    public static boolean refreshing;
    /**
     * Next page to request. It is static, so it outlives this fragment instance and is shared by
     * all instances. A new letter or a refresh resets it to 1, and each delivered batch adds one,
     * so after the first batch the next scroll fetch asks for page 2.
     */
    static int page = 1;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    RecyclerView.LayoutManager alphabetsLayoutManager;
    int pastVisibleItems;
    int visibleItemCount;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    int totalItemCount;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayoutManager layoutManager;
    ClientListAdapter clientAdapter;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private View rootView;
    private ClientListModel clientModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewAlphabets)
    RecyclerView recyclerViewAlphabets;
    private String companyId, userId;
    /**
     * Item count recorded when the last page arrived; the scroll listener clears loading only when
     * the count grows past it.
     */
    private int previousTotal = 0;
    /**
     * Starts true so no page fetch fires before the first batch. It is set again right after a
     * page request and cleared by clientList or by the item count growing.
     */
    private boolean loading = true;
    private int visibleThreshold = 5;
    private Alphabets selectedAlphabet;
    /**
     * The single list shared with ClientListAdapter. Batches are appended to it, so the adapter
     * shows them after notifyDataSetChanged.
     */
    ArrayList<Location> locations = new ArrayList<>();
    private Dialog noteDialog;
    private LinearLayout noteLayout;
    private ProgressBar noteProgressBar;

    /**
     * Set when a letter is chosen, so the scroll listener skips its next page request until the
     * first batch for that letter has grown the item count.
     */
    private boolean alphabetChanged = false;

    private void setupAlphabets(ArrayList<Alphabets> alphabets) {

        AlphabetsAdapter alphabetsAdapter = new AlphabetsAdapter(getContext(), alphabets, this, this);
        alphabetsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAlphabets.setLayoutManager(alphabetsLayoutManager);
        recyclerViewAlphabets.setAdapter(alphabetsAdapter);
    }

    /**
     * Shows the no-data label when the given list is empty and hides it otherwise.
     */
    private void updateEmptyView(ArrayList<Location> locations) {
        lblDataNotFound.setVisibility((locations.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    public static boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Swipe-to-refresh is enabled only while the first row is shown with its top at or below the
     * list top, so a downward swipe in mid-list scrolls instead of refreshing.
     */
    private void recyclerViewScrollEvent() {
        try {
            //set recycler view nested scroll false
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // For example, if the first attached child is adapter item 3 the value is -1
                    // and refresh is turned off. If it is item 0 with its top at 0, the value is 0
                    // and refresh is turned on. An empty list also gives 0.
                    int topRowVerticalPosition = (rv == null || rv.getChildCount() == 0) ? 0 :
                            (rv.getChildAdapterPosition(rv.getChildAt(0)) > 0 ? -1 : rv.getChildAt(0).getTop());
                    mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            android.util.Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onEditLocation(String companyId, String locationId, String lat, String lng, String cardImage) {
        Intent intent = new Intent(getContext(), UpdateClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("locationId", locationId);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("cardImage", cardImage);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onAddCallNotes(final Object item) {
        noteDialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.call_note_dialog, null, false);
        noteDialog.setContentView(view);
        noteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        noteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        noteDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // The dialog is not cancelable, so it closes only through Cancel or a successful save.
        noteDialog.setCancelable(false);
        noteDialog.show();

        Button buttonSave = noteDialog.findViewById(R.id.mButtonSave1);
        Button buttonCancel = noteDialog.findViewById(R.id.mButtonCancel);
        // The dialog's own bar is kept apart from the list's progressBar.
        noteProgressBar = noteDialog.findViewById(R.id.progressBar);
        noteLayout = noteDialog.findViewById(R.id.linearLayout);
        final EditText communicateEditText = noteDialog.findViewById(R.id.mEditTextCommunicate);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Location mLocation = (Location) item;
                    String callDiscussion = communicateEditText.getText().toString().trim();
                    // An empty or whitespace-only note is refused with a toast, and nothing is
                    // sent.
                    if (callDiscussion.equals("")) {
                        AppUtils.showToast(getContext(), "Enter call discussion");
                    } else {
                        // Swaps the form for the progress bar until onResponse either dismisses
                        // the dialog or shows the form again.
                        noteLayout.setVisibility(View.GONE);
                        noteProgressBar.setVisibility(View.VISIBLE);
                        String companyId = (String) AppUtils.getPref(getActivity(), "COMPANY_ID", 2);
                        String userId = (String) AppUtils.getPref(getActivity(), "USER_ID", 2);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("companyid", companyId);
                        jsonObject.put("client_id", mLocation.getId());
                        jsonObject.put("emp_id", userId);
                        jsonObject.put("call_notes", callDiscussion);
                        String data = jsonObject.toString();
                        String endPoint = "https://fieldapp.example/eTrackV1.5/webapi/leadstage/createCallNotes";
                        // HttpRequestTask sends the POST and passes the reply body to this
                        // fragment's onResponse.
                        HttpRequestTask createCall = new HttpRequestTask(endPoint, data, "POST", ListFragment.this);
                        createCall.execute();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
            }
        });
    }

    @Override
    public void clientList(ArrayList<Location> locationArrayList) {
        try {
            refreshing = false;
            mSwipeRefreshLayout.setRefreshing(false);
            aviLoader.hide();

            locations.addAll(locationArrayList);

            clientAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            loading = false;

            page++;

            updateEmptyView(locations);
        } catch (Exception e) {
            android.util.Log.e("Exception ", e.getMessage());
        }

    }

    @Override
    public void onShowOutstanding(Object datamodel) {
        Location location = (Location) datamodel;
        final Dialog viewOutDialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.outstanding_dialog_view, null, false);
        viewOutDialog.setContentView(view);
        viewOutDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        viewOutDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        viewOutDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        viewOutDialog.setCancelable(false);

        final TextView userName = viewOutDialog.findViewById(R.id.mTextUserName);
        final TextView totalPayment = viewOutDialog.findViewById(R.id.mTextViewTotalPayment);
        final TextView orderValue = viewOutDialog.findViewById(R.id.textView_orderValue);
        final TextView outstanding = viewOutDialog.findViewById(R.id.textView_outstanding);
        ImageView close = viewOutDialog.findViewById(R.id.layoutClose);


        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        viewOutDialog.show();

        Response response = new Response();
        response.setCompany_id(companyId);
        response.setClient_id(location.getId());
        response.setEmp_id(userId);

        apiInterface.getOutstandingReport(response).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    ArrayList<OutstandingReport> outReportArray = new ArrayList<>();
                    outReportArray = apiResponse.body().getOutstandingReports();
                    if (outReportArray != null) {
                        for (int k = 0; k < outReportArray.size(); k++) {
                            userName.setText(outReportArray.get(k).getUserName());
                            totalPayment.setText(outReportArray.get(k).getTotalPayment());
                            orderValue.setText(outReportArray.get(k).getOrderValue());
                            outstanding.setText(outReportArray.get(k).getOutstanding());

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                viewOutDialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOutDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        TabLayout tabLayout = getActivity().findViewById(R.id.tabs);

        clientAdapter = new ClientListAdapter(getContext(), locations, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(clientAdapter);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.un_searchable_view, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.layout_list_view, container, false);
        ButterKnife.bind(this, rootView);

        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);

        // These ids are cached here for every later request; getPref's result is cast to String,
        // so the stored values must be strings.
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);

        clientModel = new ClientListModel(this);
        // company type is read but not used here
        ((Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1)).intValue();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The loader stays visible until clientList hides it when a batch arrives.
        aviLoader.show();
        lblDataNotFound.setVisibility(View.GONE);
        recyclerViewScrollEvent();

        return rootView;
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_add_new_client:
                intent = new Intent(getContext(), AddNewClientActivity.class);
                startActivity(intent);
                break;
            case R.id.action_search:
                intent = new Intent(getContext(), SearchClientsActivity.class);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextChange(String s) {
        if (locations != null)
            if (s.equals("")) {
                updateEmptyView(locations);
            } else {
                ArrayList<Location> filterLocations = new ArrayList<>();
                for (int i = 0; i < locations.size(); i++) {
                    if (locations.get(i).getName().toLowerCase().contains(s.toLowerCase())) {
                        filterLocations.add(locations.get(i));
                    }
                }
                updateEmptyView(filterLocations);
            }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }


    @Override
    public void onRefresh() {

        try {
            page = 1;
            // hide the empty data message
            lblDataNotFound.setVisibility(View.GONE);
            aviLoader.show();
            if (((ClientActivity) getActivity()).getSelectedTab() == 0) {
                if (selectedAlphabet != null) {
                    clientAdapter.clearLocations();
                    clientModel.getClientList("2", userId, companyId, selectedAlphabet.getAlphabets(), "0", "", String.valueOf(page));
                }
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            android.util.Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * Handles the reply to a call-note save. A body without "Message", or a body that is not JSON,
     * restores the form and asks the user to try again.
     */
    @Override
    public void onResponse(String data) {
        try {
            JSONObject json = new JSONObject(data);

            if (json.has("Message")) {
                // On "Success" the dialog is closed and getClientListNew is called; any other
                // message shows the form again so the user can retry.
                if (json.getString("Message").equals("Success")) {
                    aviLoader.show();
                    // noteLayout and noteProgressBar are set in the same call that creates
                    // noteDialog, so a non-null dialog means they can be used.
                    if (noteDialog != null) {
                        noteLayout.setVisibility(View.VISIBLE);
                        noteProgressBar.setVisibility(View.GONE);
                        noteDialog.dismiss();
                    }
                    //to refresh client
                    clientModel.getClientListNew(userId, companyId, "", "2", "", "");

                    AppUtils.showToast(getActivity(), "All note saved");
                } else {
                    if (noteDialog != null){
                        noteLayout.setVisibility(View.VISIBLE);
                        noteProgressBar.setVisibility(View.GONE);
                    }
                    AppUtils.showToast(getActivity(), getString(R.string.try_again));
                }
            } else if (noteDialog != null) {
                noteLayout.setVisibility(View.VISIBLE);
                noteProgressBar.setVisibility(View.GONE);
                AppUtils.showToast(getActivity(), getString(R.string.try_again));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (noteDialog != null) {
                noteLayout.setVisibility(View.VISIBLE);
                noteProgressBar.setVisibility(View.GONE);
                AppUtils.showToast(getActivity(), getString(R.string.try_again));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<Alphabets> alphabets = clientModel.getAlphabets();
        setupAlphabets(alphabets);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        TabLayout tabLayout = getActivity().findViewById(R.id.tabs);
        LockableViewPager viewPager = getActivity().findViewById(R.id.viewPager);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        Toolbar toolbarAnimation = getActivity().findViewById(R.id.toolbar_animation);
        final AppBarLayout appBar = getActivity().findViewById(R.id.appbar);

        // Infinite-scroll rule: after a load has grown the item count, the next page is requested
        // once the unseen rows below the screen fall within visibleThreshold. For example, with 20
        // items, 8 attached and the first visible at 8, 20 - 8 = 12 is at most 8 + 5 = 13, so a
        // page is fetched.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // While loading is set, an item count larger than last time marks the batch as
                // arrived, records the new count and ends the hold set by a letter change.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        alphabetChanged = false;
                        previousTotal = totalItemCount;
                    }
                }
                if (!loading && (totalItemCount - visibleItemCount) <= (pastVisibleItems + visibleThreshold)) {

                    // Right after a letter change the request is skipped but loading is still set,
                    // so the next growth in the item count clears the hold before any page fetch.
                    if (!alphabetChanged) {
                        progressBar.setVisibility(View.VISIBLE);
                        clientModel.getClientList("3", userId, companyId, selectedAlphabet.getAlphabets(), "0", "", String.valueOf(page));
                    }
                    loading = true;
                }

            }

        });


    }

    @Override
    public void onAlphabetSelected(Object item, int position) {
        page = 1;
        refreshing = true;
        alphabetChanged = true;
        previousTotal = 0;
        lblDataNotFound.setVisibility(View.GONE);
        aviLoader.show();
        selectedAlphabet = (Alphabets) item;
        clientAdapter.clearLocations();
        clientModel.getClientList("1", userId, companyId, selectedAlphabet.getAlphabets(), "0", "", String.valueOf(page));

        recyclerViewAlphabets.smoothScrollToPosition(position);
    }
}
