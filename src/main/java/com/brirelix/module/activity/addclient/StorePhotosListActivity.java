/*
 * Shows the photos recorded for one store as a two-column grid. onCreate reads the company and
 * user ids from preferences. onStart then takes the store from the intent extras and calls
 * fetchStoreImages, which posts a JSON request for the current date. The reply arrives in
 * onResponse, which flattens every record's detail entries into a StoreImage list and hands it to
 * showPhotos. The options menu styles a search view and offers an add action that opens
 * StorePhotoCapture for the same store.
 */
package com.brirelix.module.activity.addclient;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.attendance.StorePhotoCapture;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.StoreImage;
import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorePhotosListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback {
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String userId;
    String companyId;
    Location store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_photos);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both ids are read as Strings and used only when fetchStoreImages builds its request; the
        // Android lifecycle runs onCreate before onStart, so they are set by then.
        companyId = (String) AppUtils.getPref(StorePhotosListActivity.this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(StorePhotosListActivity.this, "USER_ID", 2);
        recyclerViewScrollEvent();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);

            final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
            final MenuItem action_add_new_client = menu.findItem(R.id.action_add_new_client);
            final MenuItem action_add_new_product = menu.findItem(R.id.action_add_new_artical);
            // The product action is set hidden here and in both expand and collapse callbacks, so
            // it never shows on this screen.
            action_add_new_product.setVisible(false);

            // If the menu has no search item, all search styling and listener wiring below is
            // skipped.
            if (myActionMenuItem != null) {
                final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(StorePhotosListActivity.this);
                searchView.setQueryHint("Search....");
                EditText searchEdit = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEdit.setHint("Search..");
                searchEdit.setHintTextColor(Color.DKGRAY);
                searchEdit.setBackgroundColor(getResources().getColor(R.color.white));
                searchEdit.setTextColor(getResources().getColor(R.color.color333333));
                searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
                // Text field nested inside the SearchView's own layout
                LinearLayout searchLl = (LinearLayout) searchView.getChildAt(0);
                // Each cast assumes a fixed child order in the support SearchView layout; only
                // Resources.NotFoundException is caught, so a ClassCastException or
                // NullPointerException here would leave this method.
                LinearLayout searchLl2 = (LinearLayout) searchLl.getChildAt(2);
                LinearLayout searchLl3 = (LinearLayout) searchLl2.getChildAt(1);
                AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) searchLl3.getChildAt(0);
                View searchplate = searchView.findViewById(R.id.search_edit_frame);
                // The search edit frame's background is set to white only on Jelly Bean and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchplate.setBackgroundColor(getResources().getColor(R.color.white));
                }
                // Expanding the search turns the toolbar white and hides the add action;
                // collapsing restores the dashboard colour and shows it again. Returning true lets
                // the expand or collapse go ahead.
                myActionMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        action_add_new_client.setVisible(true);
                        action_add_new_product.setVisible(false);

                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        action_add_new_client.setVisible(false);
                        action_add_new_product.setVisible(false);

                        return true;
                    }
                });

                searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
                searchTextView.setTextColor(getResources().getColor(R.color.color333333));
                View v = searchView.findViewById(R.id.search_button);
                ImageView img = (ImageView) v;
                img.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView close = (ImageView) searchView.findViewById(R.id.search_close_btn);
                close.setImageResource(R.drawable.ic_close_black_24dp);
                // The close icon is tinted to the same dark grey as the search text so it shows on
                // the white field.
                AppUtils.tintImageView(StorePhotosListActivity.this, close,R.color.color333333);

                // Assumes current activity is the searchable activity
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id1 = item.getItemId();
            // The toolbar's up arrow acts like the back button.
            if (id1 == android.R.id.home) {
                onBackPressed();
                return true;
            } else if (id1 == R.id.action_add_new_client) {
                Intent intent = new Intent(StorePhotosListActivity.this, StorePhotoCapture.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Store", store);
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false leaves submission to the SearchView's default handling; this screen does not
     * filter its own list.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Typed text is ignored; false lets the SearchView apply its default behaviour.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private void recyclerViewScrollEvent() {
    }

    /**
     * Requires store to be non-null; its only caller is onStart, right after store is read from
     * the extras.
     */
    private void fetchStoreImages() {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", companyId);
            jsonObject.put("store_id", store.getId());
            jsonObject.put("emp_id", userId);
            // The same current date is sent as both ends of the range, so the request asks for a
            // single day.
            jsonObject.put("from_date", AppUtils.getCurrentDateSlash());
            jsonObject.put("to_date", AppUtils.getCurrentDateSlash());
            String jsonDatas = jsonObject.toString();

            // The activity is passed as the callback, so the reply is delivered to onResponse.
            new HttpRequestTask("https://field-app.example/eTrackV1.5/webapi/storeimage/getStoreImage", jsonDatas, "POST", StorePhotosListActivity.this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponse(String response) {

        // Any missing key or wrong type throws JSONException, which is caught below. The whole
        // partial list is then dropped and the grid is left as it was.
        try {
            ArrayList<StoreImage> storeImageList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("storeimageList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsObj = jsonArray.getJSONObject(i);

                String FstoreId = jsObj.getString("store_id");
                String FcompanyId = jsObj.getString("company_id");
                String FphotoId = jsObj.getString("id");
                String FentereddDate = jsObj.getString("modified_date");
                String FenteredTime = jsObj.getString("entered_date");
                String FperString = jsObj.getString("emp_id");

                // Each record's detail array is flattened into one list. For example, two records
                // with three and one details yield four StoreImage entries, in response order.
                JSONArray productPhotos = jsObj.getJSONArray("storeimageDetails");
                for (int j = 0; j < productPhotos.length(); j++) {
                    JSONObject productPhotosObj = productPhotos.getJSONObject(j);
                    String NphotoName = productPhotosObj.getString("photo");
                    String productPhotoId = productPhotosObj.getString("id");
                    String productStoreId = productPhotosObj.getString("store_image_id");

                    StoreImage storeImage = new StoreImage();
                    storeImage.setPhoto(NphotoName);
                    storeImage.setId(productPhotoId);
                    storeImage.setStore_image_id(productStoreId);


                    storeImageList.add(storeImage);
                }


            }
            // This runs even when the array is empty, which replaces any earlier grid with an
            // empty one.
            showPhotos(storeImageList);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void showPhotos(ArrayList<StoreImage> storeImageList) {

        // A new adapter is built for each response, so the grid shows only the latest result.
        ClientPhotoAdapter clientPhotoAdapter = new ClientPhotoAdapter(StorePhotosListActivity.this, storeImageList);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(StorePhotosListActivity.this, 2));
        recyclerView.setAdapter(clientPhotoAdapter);
    }

    @Override
    protected void onStart() {


        // onStart runs on every return to this screen, including coming back from
        // StorePhotoCapture, so the photos are fetched again each time.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                store = (Location) extras.getSerializable("Store");
                fetchStoreImages();
            }
        }
        super.onStart();
    }
}
