/*
 * Shows the company's employees in a searchable list and opens a one-to-one chat with the employee
 * the user picks. onCreate binds views, reads the company id from preferences and builds the
 * Retrofit API. Each onResume calls fetchEmployees, which posts the company id and keeps the
 * returned list in the employees field. onQueryTextChange filters that stored list by name, and
 * displayEmployees rebuilds the adapter for whatever list it is given. Tapping a row reaches
 * onItemClick or onTab, which pass the chosen EmployeeList to OneToOneChattingActivity under
 * "DATA_KEY".
 */
package com.brirelix.module.activity.Chat;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtils;
import app.util.TabCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.EmployeeList;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListActivity extends AppCompatActivity implements TabCallback, SearchView.OnQueryTextListener, UserChatListAdapter.OnItemClickListener {

  ApiInterface apiInterface;
  @BindView(R.id.aviLoader)
  AVLoadingIndicatorView aviLoader;
  @BindView(R.id.txtDataNotFount)
  TextView txtDataNotFount;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.mLayoutAppBar)
  RelativeLayout mLayoutAppBar;
  @BindView(R.id.floating_action_button)
  FloatingActionButton floatingActionButton;
  @BindView(R.id.tvToolbarTitle)
  TextView tvToolbarTitle;
  /**
   * Read once in onCreate and sent with every employee list request, so a changed preference takes
   * effect only when the activity is created again.
   */
  String companyId;
  /**
   * Full, unfiltered result of the last fetch. It stays null until a response with a body, or a
   * failure, arrives; after that it always holds a list, possibly empty.
   */
  List<EmployeeList> employees;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_chat_user_list);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    mLayoutAppBar.setVisibility(View.VISIBLE);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle("Users");
    tvToolbarTitle.setText("List");

    // Hidden on this screen; its binding class sets no click listener on it.
    floatingActionButton.setVisibility(View.GONE);
    companyId = (String) AppUtils.getPref(EmployeeListActivity.this, "COMPANY_ID", 2);

    // init retrofit client
    apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Only Resources.NotFoundException is caught here; in that case the method still returns
    // through super.
    try {

      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.menu_product, menu);

      SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
      MenuItem searchMenuItem = menu.findItem(R.id.action_search);
      // menu_product also holds add-client and add-article actions, which are hidden on this
      // screen.
      MenuItem addNewClientMenuItem = menu.findItem(R.id.action_add_new_client);
      MenuItem addNewArticalMenuItem = menu.findItem(R.id.action_add_new_artical);
      addNewClientMenuItem.setVisible(false);
      addNewArticalMenuItem.setVisible(false);

      if (searchMenuItem != null) {
        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        searchView.setFitsSystemWindows(true);
        // Every keystroke reaches onQueryTextChange, which filters the already fetched list
        // locally without a new request.
        searchView.setOnQueryTextListener(EmployeeListActivity.this);

        searchView.setQueryHint("Search....");

        // change Text Color of search view
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search..");
        searchEditText.setHintTextColor(Color.DKGRAY);
        searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
        searchEditText.setTextColor(getResources().getColor(R.color.color333333));


        View searchPlateView = searchView.findViewById(R.id.search_plate);
        searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));


        // Reaches the query text field by the fixed child positions 0, 2, 1, 0 inside the
        // SearchView. This depends on how the support library nests its SearchView views.
        SearchView.SearchAutoComplete searchAutoComplete =
            (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout)
                searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);

        View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

          searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The toolbar turns white while search is open, matching the white search field set above,
        // and goes back to the dashboard colour when search closes.
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
          @Override
          public boolean onMenuItemActionCollapse(MenuItem item) {
            toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
            return true; // Return true to collapse action view
          }

          @Override
          public boolean onMenuItemActionExpand(MenuItem item) {
            toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            return true; // Return true to expand action view
          }
        });

        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));

        // change Search Button icon
        ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);

        searchButton.setImageResource(R.drawable.ic_search_white_24dp);

        // change Close Button icon
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_black_24dp);

        // change Close icon color
        AppUtils.tintImageView(EmployeeListActivity.this, closeButton, R.color.color333333);

        // get search information from the SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

      }

    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    int id = item.getItemId();

    // The up arrow enabled in onCreate behaves like the back button.
    if (id == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returns false so the SearchView keeps its default submit handling; filtering already happens
    // as the text changes.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Before the first fetch finishes there is nothing to filter, so typing changes nothing.
    if (employees != null) {
      // Clearing the query shows the full list again.
      if (newText.equals("")) {
        displayEmployees(employees);
      } else {
        // Case-insensitive substring match on emp_name; employees with no name are left out. For
        // example, the query "an" keeps "Anna" and "Dan" but not "Bob".
        ArrayList<EmployeeList> filteredEmployees = new ArrayList<>();
        for (int i = 0; i < employees.size(); i++) {
          if (employees.get(i).getEmp_name() != null
              && employees.get(i).getEmp_name().toLowerCase().contains(newText.toLowerCase())) {
            filteredEmployees.add(employees.get(i));
          }
        }

        displayEmployees(filteredEmployees);
      }
    }
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refetches on every resume, so the list is current again after returning from a chat.
    fetchEmployees();
  }

  @Override
  public void onTab(Object data) {
    try {
      EmployeeList employee = (EmployeeList) data;

      Intent intent = new Intent(EmployeeListActivity.this, OneToOneChattingActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("DATA_KEY", employee);
      intent.putExtras(bundle);
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }

  /**
   * Builds a fresh adapter and layout manager on every call rather than updating the old ones, so
   * the list returns to the top. The empty message shows exactly when the given list is empty,
   * whether the server sent nothing or the filter matched nothing.
   */
  public void displayEmployees(List<EmployeeList> employeeArrayList) {

    if (employeeArrayList.isEmpty()) {
      txtDataNotFount.setVisibility(View.VISIBLE);
    } else {
      txtDataNotFount.setVisibility(View.GONE);
    }

    UserChatListAdapter userChatListAdapter = new UserChatListAdapter(this, employeeArrayList, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(userChatListAdapter);
  }

  /**
   * Asynchronous: the callbacks run later, and they are the only code that sets employees.
   */
  public void fetchEmployees() {

    // Hides the empty message while the request is in flight.
    txtDataNotFount.setVisibility(View.GONE);
    Response request = new Response();
    request.setCompany(companyId);
    apiInterface.getEmployeeList(request).enqueue(new Callback<Response>() {
      @Override
      public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
        // A response with no body leaves employees and the shown list unchanged; only the loader
        // is hidden.
        if (response != null && response.body() != null) {
          employees = response.body().getEmployeeArrayList();
          // A null list from the server becomes an empty one, so the empty message shows and
          // search has a list to filter.
          if (employees == null) {
            employees = new ArrayList<EmployeeList>();
          }

          displayEmployees(employees);
        }

        aviLoader.hide();
      }

      @Override
      public void onFailure(Call<Response> call, Throwable t) {
        aviLoader.hide();

        // On failure the list is cleared and the empty message shown, the same as a reply with no
        // employees.
        employees = new ArrayList<EmployeeList>();
        displayEmployees(employees);
      }
    });

  }

  @Override
  public void onItemClick(Object data) {
    EmployeeList employee = (EmployeeList) data;

    Intent intent = new Intent(EmployeeListActivity.this, OneToOneChattingActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("DATA_KEY", employee);
    intent.putExtras(bundle);
    startActivity(intent);
  }
}
