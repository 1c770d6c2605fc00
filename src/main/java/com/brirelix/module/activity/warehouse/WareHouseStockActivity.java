/*
 * Edit screen for one warehouse. onCreate reads the optional id and name extras and the device
 * position. onViewClicked then sends the name, the position and the saved ids to
 * WareHouseStockPresenter.saveWareHouse. On onSuccessAddedWareHouse it shows a toast, sets
 * RESULT_OK and finishes. On onFailed the screen stays open with a retry message.
 */
package com.brirelix.module.activity.warehouse;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import location.LocationHelper;
import util.AppUtils;

/**
 * Adds a warehouse or van at the current position, or renames the one given by the extras "id" and
 * "name".
 */
public class WareHouseStockActivity extends BaseActivity implements WareHouseView {

    TextView tvToolbarTitle;
    Toolbar toolbar;
    LinearLayout toolbarContainer;
    AVLoadingIndicatorView aviLoader;
    TextView mTextViewEmptyList;
    TextView mTextViewCurrentDate;
    TextView mTextViewReferCode;
    EditText mEditTextSelectStoreName;
    RecyclerView recyclerViewSoterList;
    View viewLine;
    TextView txtDataNotFount;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeToRefresh;
    ProgressBar ProgressBar;
    Button mButtonSave;

    /**
     * Null when the screen was opened for a new warehouse. It decides the save mode.
     */
    private String id;
    private double latitude, longitude;
    private WareHouseStockPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        tvToolbarTitle.setText(getString(R.string.warehouse));
        mEditTextSelectStoreName.setHint(getString(R.string.warehouse_name));
        presenter = new WareHouseStockPresenter(this);
        id = getIntent().getStringExtra("id");
        mEditTextSelectStoreName.setText(getIntent().getStringExtra("name"));
        // The position is read once here and not refreshed, so a save uses the coordinates from
        // when the screen opened.
        LocationHelper locationHelper = new LocationHelper(this);
        latitude = locationHelper.getLatitude();
        longitude = locationHelper.getLongitude();
        // The coordinates are joined with a comma: 12.5 and 77.25 give "12.5, 77.25". This text is
        // also sent as the third save argument.
        mTextViewReferCode.setText(latitude + ", " + longitude);
    }

    public void onViewClicked() {
        String name = mEditTextSelectStoreName.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces is rejected. The toast reuses the
        // name hint as its prompt.
        if (name.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.warehouse_name));
            return;
        }
        // Mode 0 with a null id creates a warehouse, and mode 1 with the given id updates it.
        presenter.saveWareHouse(id == null ? 0 : 1, id, mTextViewReferCode.getText().toString(), String.valueOf(latitude),
                String.valueOf(longitude), (String) AppUtils.getPref(this, "USER_ID", 2), name,
                (String) AppUtils.getPref(this, "COMPANY_ID", 2));
    }

    @Override
    public void setWareHouseList(ArrayList<WareHouses> wareHouses) {
    }

    @Override
    public void onSuccessAddedWareHouse(String msg) {
        AppUtils.showToast(this, msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailed() {
        AppUtils.showToast(this, getString(R.string.try_again));
    }
}
