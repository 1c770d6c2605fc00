/*
 * Lets the user choose a store from a searchable list and a from/to date, then opens
 * CollectionListActivity with those values. Touching the store field asks ClientListModel for
 * locations, which come back through clientList and fill the RecyclerView. Typing in the field
 * filters that list and clears any chosen store, and tapping a row goes through onNameSelected to
 * set both the text and storeId. The date fields ask EmployeeMontlyReportModel, built with this
 * fragment as its ReportCallback, and the chosen dates arrive through onFromDateSelected and
 * onToDateSelected. The models are created in onViewCreated, which the touch handler depends on.
 */
package com.brirelix.module.activity.collections;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import app.callback.LocationCallback;
import app.callback.ReportCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;

import java.util.ArrayList;

public class HistoryCollectionFragment extends Fragment implements LocationCallback,ClientNamesAdapter.ClientNameListener,ReportCallback {

    @BindView(R.id.lblTeam)
    TextView lblTeam;
    @BindView(R.id.mEditTextStoreName)
    EditText mEditTextStoreName;
    @BindView(R.id.etInputLayout1)
    TextInputLayout etInputLayout1;
    @BindView(R.id.recyclerViewStore)
    RecyclerView recyclerViewStore;
    /**
     * Result of the latest non-empty search. clientLocations keeps the full list from the last
     * clientList call and stays null until one arrives.
     */
    private ArrayList<Location> filteredLocations;
    private ArrayList<Location> clientLocations;
    private String companyId;
    /**
     * Location id of the row the user picked. It is null while nothing is picked or after any edit
     * of the name text, and is sent to the next screen as null in that case.
     */
    private String storeId=null;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    ClientListModel clientListModel;
    private EmployeeMontlyReportModel reportModel;
    /**
     * Builds a fresh adapter on each call instead of updating the old one; passing this as the
     * listener routes row taps to onNameSelected.
     */
    private void populateStores(ArrayList<Location> filteredLocations) {
        ClientNamesAdapter adapter = new ClientNamesAdapter(getContext(),filteredLocations,this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewStore.setLayoutManager(mLayoutManager);
        recyclerViewStore.setAdapter(adapter);
    }
    private void  filterStores(String query) {

        // An empty query shows the whole list. This check runs before the null check below.
        if (query==null ||query.isEmpty()){
            populateStores(clientLocations);
            return;
        }
        if(clientLocations == null){
            return;
        }
        filteredLocations=new ArrayList<>();
        for (int i = 0; i <clientLocations.size(); i++) {
            recyclerViewStore.setVisibility(View.VISIBLE);
            // Case-insensitive substring match. For example, the query "MAR" lowercases to "mar",
            // and "main market" contains it, so that store is kept.
            if(clientLocations.get(i).getName().toLowerCase().contains(query.toLowerCase())){
                filteredLocations.add(clientLocations.get(i));
            }
        }
        populateStores(filteredLocations);
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        AppUtils.hideKeyboard(getActivity());
        mEditTextStoreName.setText(clientName);
        // Set after the text, since the watcher clears it whenever the name text changes.
        this.storeId=locationId;
        recyclerViewStore.setVisibility(View.GONE);
    }

    @Override
    public void onFromDateSelected(String fromDate, String displayDate, int day, int month, int year) {
        // Only the display text is used; the other values are ignored.
        mEdiTextFromDate.setText(displayDate);
    }

    @Override
    public void clientList(ArrayList<Location> locations) {
        // Kept so that later searches always filter the full list, not the previous result.
        this.clientLocations=locations;
        populateStores(locations);
        recyclerViewStore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToDateSelected(String toDate, String displayDate, int day, int month, int year) {
        mEditTextToDate.setText(displayDate);

    }

    @OnFocusChange(R.id.mEditTextStoreName)
    public void hideListOnFocusLoss(View v, boolean hasFocus) {
        // Hides the suggestions once the store field loses focus, for example when the user moves
        // to a date field.
        switch (v.getId()) {
            case R.id.mEditTextStoreName:
                if (!hasFocus)
                    recyclerViewStore.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_history, container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.mButtonProceed)
    public void onViewClicked() {
        String textFromDate = mEdiTextFromDate.getText().toString();
        String textToDate =mEditTextToDate.getText().toString();
        // Only emptiness is checked. The dates are sent as their display text, and a range where
        // the from date is after the to date is not rejected here.
        if (textFromDate.equals("")||textToDate.equals(""))
            AppUtils.showMessage(getContext(),"Enter date.");
        else{
            Intent intent = new Intent(getContext(),CollectionListActivity.class);
            Bundle bundle = new Bundle();
            // storeId may be null here when no row was chosen after the last edit of the name
            // field.
            bundle.putString("storeId",storeId);
            bundle.putString("fromDate",textFromDate);
            bundle.putString("toDate",textToDate);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The models must exist before any touch on the fields, since setOnTouchEdiTextView calls
        // them without a null check.
        reportModel = new EmployeeMontlyReportModel(getContext(),this);
        clientListModel=new ClientListModel(this);
        companyId=(String) AppUtils.getPref(getContext(),"COMPANY_ID",2);
        String emplId=(String)AppUtils.getPref(getContext(), "USER_ID", 2);
        int role=(int)AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @OnTextChanged(R.id.mEditTextStoreName)
    public void searchStoreName(CharSequence s, int start, int before, int count) {
        // This also runs for the setText in onNameSelected, which is why storeId is assigned there
        // only after the text.
        storeId=null;
        filterStores(mEditTextStoreName.getText().toString());

    }


    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextStoreName, R.id.mEditTextToDate})
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        // Acting only on ACTION_UP gives one request per tap instead of one per down, move and up
        // event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.mEdiTextFromDate:
                        reportModel.onSelectFromDate();
                        break;
                    case R.id.mEditTextStoreName:
                        // Each tap on the store field reloads the full list with an empty query
                        // for the stored company.
                        clientListModel.getClientList("", companyId);
                        break;
                    case R.id.mEditTextToDate:
                        reportModel.onSelectToDate();
                        break;

                }
                break;
        }
        // Returning false leaves the event unconsumed, so the EditText still takes focus and
        // places the cursor as usual.
        return false;
    }
}
