/*
 * Shows today's payment collections in a list, with a client picker above it and a toolbar search
 * that filters the loaded payments by location name. After ButterKnife binds the views,
 * onViewCreated reads company and user ids from preferences and asks ClientListModel for clients
 * and PaymentListPresenter for today's payments; the answers come back through clientList and
 * onPaymentListLoaded. Picking a client stores its location id in clientId, and later fetches from
 * swipe refresh or onResume reuse that id until the picker text is cleared. clientLocations and
 * paymentLists hold the unfiltered data that both filters start from.
 */
package com.brirelix.module.activity.collections;

import android.app.SearchManager;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.LocationCallback;
import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.PaymentCollectionsAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.PaymentList;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.ClientListModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class TodayCollectionFragment extends Fragment
        implements LocationCallback,
        ClientNamesAdapter.ClientNameListener,
        SearchView.OnQueryTextListener,
        PaymentListView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity views, looked up in onViewCreated, which the search expand and collapse
     * handlers hide, lock or restyle.
     */
    private TabLayout tabLayout;
    private Toolbar toolbar, toolbarAnimation;
    private LockableViewPager viewPager;
    private AppBarLayout appBar;
    ClientListModel clientListModel;
    private ArrayList<Location> clientLocations;
    private ArrayList<Location> filteredLocations;
    private String companyId, userId;
    private int companyType;
    /**
     * Location id of the picked client, sent as client_id on each fetch; it is null until a client
     * is picked and is reset to null when the picker text is emptied.
     */
    private String clientId = null;
    private SearchView searchView = null;

    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.recyclerViewSoterList)
    RecyclerView recyclerViewSoterList;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    PaymentListPresenter paymentListPresenter;
    /**
     * Last unfiltered list from the server; toolbar search filters from this copy, so it stays
     * whole while the shown list shrinks.
     */
    private ArrayList<PaymentList> paymentLists;

    /**
     * Swipe-to-refresh is enabled only while the payment list sits at its top. At the top, the
     * first visible child's top is zero or more; once the list is scrolled it is negative, so a
     * downward drag mid-list scrolls instead of refreshing. An empty list counts as being at the
     * top.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 :
                            recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void clientList(ArrayList<Location> clientLocation) {
        // Kept unfiltered so the picker filter can start again from the full list.
        clientLocations = clientLocation;
        showClientLocations(clientLocation);
    }

    private void showPaymentLists(ArrayList<PaymentList> paymentLists) {
        // An empty list shows the not-found text instead of a blank area.
        txtDataNotFount.setVisibility(paymentLists.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on each call, so filtering just swaps adapters instead of editing
        // one.
        PaymentCollectionsAdapter paymentListsAdapter = new PaymentCollectionsAdapter(getContext(), paymentLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(paymentListsAdapter);
    }

    private void showClientLocations(ArrayList<Location> clientLocation) {
        try {
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(getContext(), clientLocation, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerViewSoterList.setLayoutManager(layoutManager);
            recyclerViewSoterList.setAdapter(clientNamesAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Filters the client picker by a case-insensitive substring of the client name, e.g. "mar"
     * keeps "Big Market" and drops "Corner Shop". It does nothing until clientList has delivered
     * locations.
     */
    private void filterClients(String filterText) {
        try {
            if (clientLocations != null) {
                // Empty text restores the full list and forgets the picked client, so the next
                // refresh sends no client id.
                if (filterText == null || filterText.isEmpty()) {
                    showClientLocations(clientLocations);
                    clientId = null;
                } else {
                    filteredLocations = new ArrayList<>();
                    if (!clientLocations.isEmpty()) {
                        for (int i = 0; i < clientLocations.size(); i++) {
                            // Reveals the dropdown while typing; it runs on each pass of the loop,
                            // but it only takes effect when at least one client exists.
                            recyclerViewSoterList.setVisibility(View.VISIBLE);
                            String search = filterText.toLowerCase();
                            String compareName = clientLocations.get(i).getName().toLowerCase();
                            if (compareName.contains(search)) {
                                filteredLocations.add(clientLocations.get(i));
                            }
                        }
                    }
                    showClientLocations(filteredLocations);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(getActivity());
            aviLoader.show();
            this.clientId = locationId;
            if (AppUtils.isNetworkConnected(getContext())) {
                paymentListPresenter.fetchPaymentList(userId, companyId, locationId, AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash());
            } else {
                AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
            }
            // setText fires the text watcher, which refilters and can make the dropdown visible
            // again, so hiding it has to come after this line.
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewSoterList.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnTouch(R.id.mEditTextSelectStoreName)
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() == R.id.mEditTextSelectStoreName) {
                    if (recyclerViewSoterList.getVisibility() == View.VISIBLE) {
                        recyclerViewSoterList.setVisibility(View.GONE);
                    } else if (recyclerViewSoterList.getVisibility() == View.GONE) {
                        recyclerViewSoterList.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @OnTextChanged(R.id.mEditTextSelectStoreName)
    public void onClientNameChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        try {
            // Reads the field itself rather than the text argument; both hold the same content
            // when the watcher fires.
            filterClients(mEditTextSelectStoreName.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem search = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_add_new_client).setVisible(true);
        if (search != null) {
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });

            searchView = (SearchView) search.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");

            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));

            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // The text field sits nested inside the SearchView's internal layouts
            LinearLayout searchPlate1 = (LinearLayout) searchView.getChildAt(0);
            // Indices 2 and 1 follow the layout nesting down to the query field; a different
            // nesting would make these casts throw ClassCastException.
            LinearLayout searchPlate2 = (LinearLayout) searchPlate1.getChildAt(2);
            LinearLayout searchPlate3 = (LinearLayout) searchPlate2.getChildAt(1);
            SearchView.SearchAutoComplete  searchAutoComplete = (SearchView.SearchAutoComplete)searchPlate3.getChildAt(0);

            View serchViewFrame = searchView.findViewById(R.id.search_edit_frame);
            // The edit frame's background is recolored only on API 16 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                serchViewFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // While search is open, the tab bar is hidden, pager swiping is locked and the
            // animated toolbar is shown; collapse reverses each of these steps. Returning true
            // lets the expand or collapse go ahead.
            search.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(),tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(),tabLayout, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(),tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(),tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                    return true;
                }
            });



            int closeButtonId = R.id.search_close_btn;
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchIcon=(ImageView)searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeImage=(ImageView)searchView.findViewById(closeButtonId);
            closeImage.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(),closeImage, R.color.color333333);
            // Ties the SearchView to the host activity's searchable configuration, taken from the
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.today_collection_fragment, container, false);
        // The presenter and model are created here, before onViewCreated uses them to fetch.
        paymentListPresenter = new PaymentListPresenter(this);
        clientListModel = new ClientListModel(this);
        // Without this, the fragment's onCreateOptionsMenu would not be called and no search item
        // would appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new_client) {
            // The add-client item opens the new payment screen; every item still falls through to
            // the superclass.
            startActivity(new Intent(getActivity(), CreateNewPaymentActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens on each keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        if (paymentLists != null) {
            if (newText.equals("")) {
                showPaymentLists(paymentLists);
            } else {
                ArrayList<PaymentList> filteredModelList = new ArrayList<>();
                for (int i = 0; i < paymentLists.size(); i++) {
                    PaymentList model = paymentLists.get(i);
                    final String location_name = model.getLocation_name().toLowerCase();
                    if (location_name.contains(newText.toLowerCase())) {
                        filteredModelList.add(model);
                    }
                }
                showPaymentLists(filteredModelList);
            }
        }
        return false;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first, since every @BindView field used below is null until it runs.
        ButterKnife.bind(this, view);
        // These ids must exist in the host activity's layout; the search handlers use the views
        // found here.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);

        aviLoader.hide();
        // The ids and the company type come from stored preferences and are read before any fetch
        // needs them.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyType = (Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);
        recyclerViewScrollEvent();
        if (AppUtils.isNetworkConnected(getContext())) {
            // clientId is still null on first creation, so the first payment request carries no
            // client.
            clientListModel.getClientList("", companyId);
            paymentListPresenter.fetchPaymentList(userId, companyId, clientId, AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash());
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
        // The dropdown and the not-found text start hidden; showPaymentLists sets the latter once
        // data arrives.
        recyclerViewSoterList.setVisibility(View.GONE);
        txtDataNotFount.setVisibility(View.GONE);
        swipeToRefresh.setOnRefreshListener(this);
        // Company type 2 labels the picker for stores; any other value labels it for clients.
        mEditTextSelectStoreName.setHint(companyType == 2 ? "Select store...." : "Select client....");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once; the new list replaces the old one whenever the
        // response arrives.
        swipeToRefresh.setRefreshing(false);
        if (AppUtils.isNetworkConnected(getContext())) {
            paymentListPresenter.fetchPaymentList(userId, companyId, clientId, AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash());
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onPaymentListLoaded(ArrayList<PaymentList> paymentLists) {
        // Stored before display so a later search filters the newest data. This may be the empty
        // list the presenter sends on failure.
        this.paymentLists = paymentLists;
        aviLoader.hide();
        showPaymentLists(paymentLists);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkConnected(getContext())) {
            // Refetches on every resume, so coming back from the new payment screen reloads the
            // list. On first display this runs after the fetch in onViewCreated, so two requests
            // go out and the later reply is the one shown.
            paymentListPresenter.fetchPaymentList(userId, companyId, clientId, AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash());
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
    }
}
