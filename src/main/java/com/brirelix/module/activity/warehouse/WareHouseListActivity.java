/*
 * Lists the company's warehouses from WareHouseStockPresenter and opens WareHouseStockActivity to
 * add or rename one. The presenter answers through setWareHouseList. Tapping a row passes its id
 * and name as extras. The add button passes none, which the edit screen treats as a new entry.
 */
package com.brirelix.module.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.view.View;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.WareHouseNamesListAdapter;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.myapp.BaseActivity;

import java.util.ArrayList;

import util.AppUtils;

/** The company's warehouses and vans; a row opens it for a change, the button adds a new one. */
public class WareHouseListActivity extends BaseActivity implements WareHouseView, WareHouseNamesListAdapter.WareHouseListener {

    private RecyclerView recyclerView;
    private WareHouseStockPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tvToolbarTitle)).setText(getString(R.string.warehouse));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The shared catalog layout's save button is relabelled as the add button.
        Button add = findViewById(R.id.mButtonSave);
        add.setText(getString(R.string.add_warehouse));
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WareHouseListActivity.this, WareHouseStockActivity.class));
            }
        });
        presenter = new WareHouseStockPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on every return, so a warehouse added or renamed on the edit
        // screen appears in the list. The company and user ids are read from preferences each
        // time.
        presenter.fetchWareHouseList((String) AppUtils.getPref(this, "COMPANY_ID", 2), (String) AppUtils.getPref(this, "USER_ID", 2));
    }

    @Override
    public void setWareHouseList(ArrayList<WareHouses> wareHouses) {
        // A null list is shown as empty, and each call replaces the adapter.
        recyclerView.setAdapter(new WareHouseNamesListAdapter(this, wareHouses == null ? new ArrayList<WareHouses>() : wareHouses, this));
    }

    @Override
    public void onHouseSelect(Object wareHouse) {
        // The listener receives an Object and casts it to WareHouses, so the adapter has to pass
        // WareHouses items.
        WareHouses house = (WareHouses) wareHouse;
        startActivity(new Intent(this, WareHouseStockActivity.class).putExtra("id", house.getId()).putExtra("name", house.getName()));
    }

    @Override
    public void onSuccessAddedWareHouse(String msg) {
    }

    @Override
    public void onFailed() {
    }
}
