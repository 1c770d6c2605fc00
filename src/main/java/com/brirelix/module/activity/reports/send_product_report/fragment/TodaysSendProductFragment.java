/*
 * Shows today's shipments in a list and lets the user narrow them by store, by a status radio
 * button, or by typing in the toolbar search. Loads go through ShipmentPresenter, whose
 * onShipmentsLoaded callback stores the result in shipments and rebuilds the list.
 * ProductCatalogPresenter fetches the store list, which comes back through showClientLocations;
 * picking a row arrives in onNameSelected and starts a new load for that store. onCreateView binds
 * the views and creates both presenters before onResume runs the first load. The search filters
 * only the last loaded shipments in memory without a new request, and it drives the hosting
 * activity's tabs, pager and toolbars, which onViewCreated looks up.
 */
package com.brirelix.module.activity.reports.send_product_report.fragment;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.activity.send_product.CreateShipmentActivity;
import com.brirelix.module.activity.send_product.ShipmentAdapter;
import com.brirelix.module.activity.send_product.ShipmentPresenter;
import com.brirelix.module.activity.send_product.ShipmentView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Shipment;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class TodaysSendProductFragment extends Fragment implements ShipmentView, SearchView.OnQueryTextListener,
        ShipmentAdapter.ShipmentActionListener, ProductCatalogView, ClientNamesAdapter.ClientNameListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.imageView_iconCalender)
    ImageView imageViewIconCalender;
    @BindView(R.id.textView_fromDateTitle)
    TextView textViewFromDateTitle;
    @BindView(R.id.imageView_iconLeftArrowFromDate)
    ImageView imageViewIconLeftArrowFromDate;
    @BindView(R.id.imageView_iconRightArrowFromDate)
    ImageView imageViewIconRightArrowFromDate;
    @BindView(R.id.textView_toDateTitle)
    TextView textViewToDateTitle;
    @BindView(R.id.imageView_iconLeftArrowToDate)
    ImageView imageViewIconLeftArrowToDate;
    @BindView(R.id.imageView_iconRightArrowToDate)
    ImageView imageViewIconRightArrowToDate;
    @BindView(R.id.radioInProgress)
    RadioButton radioInProgress;
    @BindView(R.id.radioCompleted)
    RadioButton radioCompleted;
    @BindView(R.id.radioGroup_selectStatus)
    RadioGroup radioGroupSelectStatus;
    @BindView(R.id.button_apply_filter)
    Button buttonApplyFilter;
    @BindView(R.id.linearLayout_filterDelivery)
    LinearLayout linearLayoutFilterDelivery;
    private AppBarLayout appBarLayout;
    /* Filter resource */

    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    private TabLayout tabLayout;

    private LockableViewPager viewPager;

    /* logged user details */
    private String userId;
    private String companyId;
    /**
     * Last list delivered by onShipmentsLoaded, which the search filters; it stays null until the
     * first load answers, and onQueryTextChange does nothing while it is null.
     */
    ArrayList<Shipment> shipments;
    /**
     * Both are looked up in the hosting activity in onViewCreated; the search expand and collapse
     * handlers switch between them.
     */
    private Toolbar toolbar, animationToolbar;
    private SearchView searchView = null;
    ApiInterface apiInterface;
    ShipmentPresenter shipmentPresenter;
    ProductCatalogPresenter storePresenter;
    /**
     * Store id from the last onNameSelected, or null until a store is picked; onResume turns null
     * into an empty location id.
     */
    private String selectedStoreId;

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old adapter,
     * so each load and each search keystroke replaces the whole list; an empty list shows the
     * not-found text.
     */
    private void showShipments(ArrayList<Shipment> shipments) {
        txtDataNotFount.setVisibility(shipments.isEmpty() ? View.VISIBLE : View.GONE);
        ShipmentAdapter adapter = new ShipmentAdapter(getContext(), shipments, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both radio buttons route here, and a listener fires on uncheck as well as check, so the
     * isChecked guards load only for the button that became checked. The last argument selects the
     * status: "0" for in progress, "1" for completed. The location id is empty, so any chosen
     * store is ignored, and both dates are today.
     */
    @OnCheckedChanged({R.id.radioInProgress,R.id.radioCompleted})
    public void onCheckedChange(RadioButton rg) {
         switch (rg.getId()) {
            case R.id.radioInProgress:
                if (radioInProgress.isChecked()) {
                    aviLoader.show();
                    shipmentPresenter.loadShipments(userId, companyId, "", AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), "0");
                }
                break;
            case R.id.radioCompleted:
                if (radioCompleted.isChecked()) {
                    aviLoader.show();
                    shipmentPresenter.loadShipments(userId, companyId, "", AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), "1");

                }
                break;
        }

    }

    /**
     * Keeps the full list for later search filtering, hides the loader that each load call showed,
     * then redraws.
     */
    @Override
    public void onShipmentsLoaded(ArrayList<Shipment> shipments) {
        this.shipments = shipments;
        aviLoader.hide();
        showShipments(shipments);
    }

    @Override
    public void onApprovedShipmentClick(Object shipments) {

    }

    /**
     * Reloads today's list for the current store selection after a shipment is submitted, so the
     * shown rows reflect the change.
     */
    @Override
    public void onShipmentSubmitted() {
        if (selectedStoreId == "") {
            loadShipments("");
        } else {
            loadShipments(selectedStoreId);
        }
    }

    /**
     * This and the callbacks below are empty, so a failed load leaves the loader that was shown
     * before the request still visible.
     */
    @Override
    public void onError() {

    }

    public void onNetConnectionError() {

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {

    }

    @Override
    public void showSuccess(String msg) {

    }


    @Override
    public void showError(String msg) {

    }

    /**
     * Acts only on ACTION_UP, so one tap toggles the list once rather than on both down and up.
     * The client list is fetched only when the tap shows the list. Returning false
     * lets the EditText still take its own touch handling, such as focus and cursor placement.
     */
    @OnTouch(R.id.mEditTextSelectStoreName)
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getId() == R.id.mEditTextSelectStoreName) {
                    // A visibility of INVISIBLE matches neither branch, so the tap does nothing
                    // then; this fragment only ever sets VISIBLE or GONE.
                    if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                        recyclerViewStoreList.setVisibility(View.GONE);
                    } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        // When this fetch answers, showClientLocations sets the list to VISIBLE.
                        storePresenter.fetchClientList(userId, companyId);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void showClientLocations(ArrayList<Location> locationArrayList) {
        // Forces the list visible even if the user closed it while the fetch was running, then
        // fills it with the fetched locations.
        try {
            recyclerViewStoreList.setVisibility(View.VISIBLE);
            showStoreList(locationArrayList);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Replaces the adapter on each fetch, so the list shows the latest response instead of adding
     * to old rows.
     */
    private void showStoreList(ArrayList<Location> locationArrayList) {
        try {
            ClientNamesAdapter clientListAdapter = new ClientNamesAdapter(getContext(), locationArrayList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerViewStoreList.setLayoutManager(layoutManager);
            recyclerViewStoreList.setAdapter(clientListAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Shared load for the store filter: both dates are today, an empty id means no store, and the
     * status is null rather than the "0" or "1" the radio buttons send.
     */
    private void loadShipments(String locationId) {
        aviLoader.show();
        shipmentPresenter.loadShipments(userId, companyId, locationId, AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), null);
    }

    @Override
    public void onShipmentCreated() {

    }

    /**
     * Only clientName and storeId are used. Keeping the id in selectedStoreId makes later resumes
     * and submits reload the same store, and the list is closed so the next tap on the field opens
     * and fetches it again.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress,
                               String storeId, String companyType) {
        /* Loading the todays shipments */
        aviLoader.show();
        AppUtils.hideKeyboard(getActivity());
        selectedStoreId = storeId;
        mEditTextSelectStoreName.setText(clientName);
        recyclerViewStoreList.setVisibility(View.GONE);
        loadShipments(storeId);
    }

    /**
     * ButterKnife.bind has to run before any bound view is touched below, and the presenters and
     * ids set here must exist before the onResume load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_todays_send_product, container, false);
        ButterKnife.bind(this, view);
        storePresenter = new ProductCatalogPresenter(getContext(), this);

        shipmentPresenter = new ShipmentPresenter(this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        /* Getting the logged in user details*/
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        ((Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1)).intValue();
        txtDataNotFount.setVisibility(View.GONE);
        // The store list starts closed, so the first tap on the store field opens and fetches it.
        recyclerViewStoreList.setVisibility(View.GONE);
        // With both buttons unchecked, no status load runs until the user picks one, and the first
        // list comes from onResume.
        radioInProgress.setChecked(false);
        radioCompleted.setChecked(false);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views live in the hosting activity's layout, not in this fragment's, so they are
        // found through getActivity(); if the host lacks one of these ids, that field is null.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        animationToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);

    }

    /**
     * Runs on every resume, including the first, and loads for selectedStoreId, or with an empty
     * location id when no store has been selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadShipments(selectedStoreId == null ? "" : selectedStoreId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem action_add_new_client = menu.findItem(R.id.action_add_new_client);
        // The add item from this shared menu is hidden, so the CreateShipmentActivity branch in
        // onOptionsItemSelected runs only if something shows the item again.
        action_add_new_client.setVisible(false);
        // Without an action_search item, no search setup happens and searchView stays null.
        if (item != null) {
            animationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, animationToolbar);

                }
            });
            searchView = (SearchView) item.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");

            // These appcompat ids reach the SearchView's inner parts so the field and its plate
            // are drawn white with dark text.
            EditText searchEditText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            searchView.findViewById(android.support.v7.appcompat.R.id.search_plate)
                    .setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the text field by child position inside the SearchView layout rather than by
            // id, so these casts depend on the appcompat SearchView keeping that nesting.
            SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Expanding the search hides the tabs, locks pager swiping and shows the white main
            // toolbar; collapsing undoes each step. Returning true from both lets the action view
            // expand and collapse.
            item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(),tabLayout,false);
                    AppUtils.showMainToolbar(getContext(),toolbar,animationToolbar,appBarLayout,true);

                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(),toolbar,animationToolbar,appBarLayout,false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;  // Return true to collapse action view
                }
            });

            theTextArea.setHintTextColor(getResources().getColor(R.color.color333333));
            theTextArea.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButton, R.color.color333333);

            // Set the searchable configuration
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * An exception from starting the activity is logged, and the item is still passed to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            int id = item.getItemId();

            if (id == R.id.action_add_new_client) {
                Intent intent = new Intent(getContext(), CreateShipmentActivity.class);
                startActivity(intent);
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering already
     * happens on each change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {

        return false;
    }

    /**
     * Filters the stored list by case-insensitive substring of the location name: the query "mar"
     * matches "Main Market" because both are lowercased before contains. An empty query restores
     * the full list.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        ArrayList<Shipment> mShipments = new ArrayList<>();
        String query = newText.toString();
        if (shipments != null) {
            if (query.equals("")) {
                showShipments(shipments);
            } else {

                for (int i = 0; i < shipments.size(); i++) {
                    if (shipments.get(i).getLocation_name().toLowerCase().contains(query.toLowerCase())) {
                        mShipments.add(shipments.get(i));
                    }
                }
                showShipments(mShipments);
            }
        }
        return false;
    }
}
