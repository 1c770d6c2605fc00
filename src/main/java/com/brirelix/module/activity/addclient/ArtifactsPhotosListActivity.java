/*
 * Shows the artifacts recorded for one client in a vertical RecyclerView. onStart reads a
 * serialized LeadSourceName from the intent extras and calls loadArtifacts, which sends the stored
 * employee and company ids plus that client id through the Retrofit service. Every outcome,
 * including an empty body or a network failure, reaches showArtifacts with a non-null list.
 * onCreate must run first because it prepares the ids and the service that loadArtifacts reads.
 * onCreateOptionsMenu restyles the toolbar SearchView and keeps both add items hidden, while the
 * HttpRequestTask callback parses a store-image JSON payload into StoreImage objects.
 */
package com.brirelix.module.activity.addclient;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.OpportunityClientHistoryAdapter;
import com.brirelix.module.adapter.datamodel.Artifact;
import com.brirelix.module.adapter.datamodel.LeadSourceName;
import com.brirelix.module.adapter.datamodel.StoreImage;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ArtifactsPhotosListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Client whose artifacts are shown. onStart assigns it from the DATA_KEY extra and
     * loadArtifacts dereferences it, so it must be set before that call.
     */
    LeadSourceName leadSource;
    /**
     * Read from saved preferences in onCreate and sent unchanged with every artifact request.
     */
    String employeeId,companyId;
    /**
     * Retrofit implementation of ApiInterface, created once in onCreate. Android runs onCreate
     * before onStart, so it exists by the time onStart loads data.
     */
    ApiInterface apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_photos);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Artifacts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);


        recyclerViewScrollEvent();
    }

    private void recyclerViewScrollEvent() {
    }

    /**
     * Replaces the list wholesale: each call builds a fresh adapter and LinearLayoutManager, so a
     * second load discards the previous rows and scroll position. An empty list simply shows no
     * rows.
     */
    private void showArtifacts(ArrayList<Artifact> artifactList) {

        OpportunityClientHistoryAdapter adapter = new OpportunityClientHistoryAdapter(this, artifactList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The call is asynchronous. enqueue returns at once and the result arrives later in one of the
     * two callbacks, which Retrofit delivers on the main thread on Android, so they can touch
     * views directly.
     */
    private void loadArtifacts() {
        Response request = new Response();
        request.setEmployee_id(employeeId);
        request.setCompany_id(companyId);
        request.setClient_id(leadSource.getClient_id());
        apiService.getArtifacts(request)
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call,retrofit2.Response<Response> response) {

                        ArrayList<Artifact> artifactList = null;
                        // Retrofit leaves body() null for a non-2xx reply, so a server error falls
                        // through to the empty list. A body without an artifacts list is turned
                        // into an empty list the same way, so showArtifacts never receives null.
                        if (response.body() != null) {
                            artifactList = response.body().getArtifacts();

                            if (artifactList == null) {
                                artifactList = new ArrayList<Artifact>();
                            }

                        } else {
                            artifactList = new ArrayList<Artifact>();
                        }

                        showArtifacts(artifactList);

                    }

                    @Override
                    public void onFailure(Call<Response> call,Throwable t) {

                        // A network or conversion failure also renders an empty list, so the
                        // screen looks the same as for a client with no artifacts.
                        ArrayList<Artifact> artifactList = null;
                        artifactList = new ArrayList<>();
                        showArtifacts(artifactList);
                    }
                });
    }


    /**
     * onStart runs on first launch and again whenever the activity comes back to the foreground,
     * so artifacts are refetched each time. If the intent carries no extras, leadSource stays
     * unset and nothing is requested.
     */
    @Override
    protected void onStart() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The DATA_KEY extra must have been stored as a Serializable LeadSourceName,
                // because any other type fails this cast with ClassCastException.
                leadSource = (LeadSourceName) bundle.getSerializable("DATA_KEY");
                loadArtifacts();
            }

        }
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem mSearchViewItem = menu.findItem(R.id.action_search);
            final MenuItem addClientMenuItem = menu.findItem(R.id.action_add_new_client);
            final MenuItem addMaterialMenuItem = menu.findItem(R.id.action_add_new_artical);
            // Both add items are hidden here and again in each expand and collapse callback, so
            // they stay hidden whatever state the search view is in.
            addMaterialMenuItem.setVisible(false);
            addClientMenuItem.setVisible(false);
            if (mSearchViewItem != null) {

                SearchView searchView = (SearchView) mSearchViewItem.getActionView();
                searchView.setFitsSystemWindows(true);
                // Configure the search info and add any event listeners...
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));

                searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

                // The query text field sits in the SearchView's nested layouts
                LinearLayout ll = (LinearLayout) searchView.getChildAt(0);

                // These child indexes follow the support SearchView's internal layout. If that
                // layout differs, the casts throw ClassCastException, which the
                // Resources.NotFoundException handler below does not catch.
                LinearLayout ll2 = (LinearLayout) ll.getChildAt(2);
                LinearLayout ll3 = (LinearLayout) ll2.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll3.getChildAt(0);
                View searchPlate = searchView.findViewById(R.id.search_edit_frame);
                // The edit frame background is recoloured only on API 16 and above.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
                }
                mSearchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {


                        // While searching, the toolbar turns white to blend with the white search
                        // field; collapsing restores dashboard_content_color.
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        addClientMenuItem.setVisible(false);
                        addMaterialMenuItem.setVisible(false);
                        // Returning true lets the item actually expand; returning false would veto
                        // it. The same applies to collapse below.
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));

                        addClientMenuItem.setVisible(false);
                        addMaterialMenuItem.setVisible(false);
                        return true;
                    }
                });

                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));
                ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_button);
                searchClose.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeButtonImage.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(this, closeButtonImage, R.color.color333333);
                // Links the view to the searchable configuration declared for this activity's
                // component. That configuration decides what a submitted query launches, since
                // onQueryTextSubmit returns false.
                searchView.setSearchableInfo(
                        searchManager.getSearchableInfo(getComponentName()));
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Flattens the payload: every entry of storeimageList contributes one StoreImage per item in
     * its storeimageDetails array, so two stores with three and one photos give four objects.
     * getString and getJSONArray throw JSONException when a key is absent, and so does the
     * constructor when the text is not JSON. The catch then stops parsing at that point.
     */
    @Override
    public void onResponse(String response) {
        try {


            ArrayList<StoreImage> imageList = new ArrayList<StoreImage>();

            JSONObject jObj = new JSONObject(response);
            JSONArray jsonArray = jObj.getJSONArray("storeimageList");
            for (int a = 0; a < jsonArray.length(); a++) {
                JSONObject jsonObject = jsonArray.getJSONObject(a);
                String storeId = jsonObject.getString("store_id");
                String cId = jsonObject.getString("company_id");
                String ID = jsonObject.getString("id");
                String modDate = jsonObject.getString("modified_date");
                String enterDate = jsonObject.getString("entered_date");
                String empid = jsonObject.getString("emp_id");
                JSONArray subArray = jsonObject.getJSONArray("storeimageDetails");
                for (int s = 0; s < subArray.length(); s++) {
                    JSONObject subObject = subArray.getJSONObject(s);
                    String photo = subObject.getString("photo");
                    String imageId = subObject.getString("id");
                    String storeImageId = subObject.getString("store_image_id");
                    StoreImage storeImage = new StoreImage();
                    storeImage.setPhoto(photo);
                    storeImage.setId(imageId);
                    storeImage.setStore_image_id(storeImageId);
                    imageList.add(storeImage);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetConnectionError() {

    }

    /**
     * Returning false hands the submit to the SearchView's default handling instead of filtering
     * here.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Query changes are not acted on here; returning false leaves them to the SearchView.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The toolbar's up arrow arrives as android.R.id.home and acts like the back button;
            // other items go to the superclass.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

}
