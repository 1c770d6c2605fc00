/*
 * Lists route records for the stored employee and company and reloads them from the server
 * whenever the fragment resumes or is pulled to refresh. It also filters the loaded routes in
 * memory by employee name from a toolbar search box. onCreateView binds the views and reads the
 * ids that fetchRoutes sends, and onViewCreated finds the host activity's toolbars, tabs and
 * pager, which the search expand and collapse handlers restyle. Each load keeps the full list in
 * myRoutes. Every display, filtered or not, goes through showRoutes, which installs a fresh
 * adapter.
 */
package com.brirelix.module.activity.route.routes.employee_route_list;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.route.create_route.CreateRouteActivity;
import com.brirelix.module.activity.route.routes.EmployeeDetailListAdapter;
import com.brirelix.module.adapter.datamodel.MyRoutes;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class EmployeeRoutesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {
  @BindView(R.id.recyclerViewEmployeeList)
  RecyclerView recyclerViewEmployeeList;
  @BindView(R.id.swipeToRefresh)
  SwipeRefreshLayout swipeToRefresh;
  @BindView(R.id.txtDataNotFount)
  TextView txtDataNotFount;
  @BindView(R.id.aviLoader)
  AVLoadingIndicatorView aviLoader;

  /**
   * Created in onCreateView, which runs before onResume, so it exists by the time the first
   * fetchRoutes call uses it.
   */
  ApiInterface apiInterface;

  /**
   * Read from preferences in onCreateView and sent as the employee and company ids of every route
   * request.
   */
  String userId, companyId;
  /**
   * Full, unfiltered result of the latest reply that had a body; null until then, and the list
   * that searching filters or restores.
   */
  ArrayList<MyRoutes> myRoutes;
  /**
   * These host-activity views are set in onViewCreated and used only by the search item's expand
   * and collapse handlers.
   */
  private Toolbar toolbar;
  private Toolbar toolbarAnimation;
  private AppBarLayout appBarLayout;
  private LockableViewPager viewPager;
  private TabLayout tabLayout;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * Pull-to-refresh is allowed only while the list sits at its top, meaning the first laid-out
   * child's top edge is at or below the list's top. Scrolling 40px into the first row gives -40
   * and disables the gesture; an empty list counts as 0 and keeps it enabled.
   */
  private void recyclerViewScrollEvent() {
    try {
      recyclerViewEmployeeList.setNestedScrollingEnabled(false);
      recyclerViewEmployeeList.setOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          int topRowVerticalPosition =
                  (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
          swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
        }
      });
    } catch (Exception e) {
      Log.e("Exception ", e.getMessage());
    }
  }

  /**
   * Creates a new adapter and layout manager on every call, so each filter keystroke replaces the
   * list's whole contents instead of updating the old adapter.
   */
  private void showRoutes(ArrayList<MyRoutes> myRoutes) {
    EmployeeDetailListAdapter employeeDetailListAdapter = new EmployeeDetailListAdapter(myRoutes, getContext());
    recyclerViewEmployeeList.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerViewEmployeeList.setAdapter(employeeDetailListAdapter);

  }

  /**
   * Sends the company id, the employee id and an empty member id in one request object; the call
   * is asynchronous, so the screen changes only when a callback runs.
   */
  private void fetchRoutes() {
    Response request = new Response();
    request.setCompanyId(companyId);
    request.setEmpId(userId);
    request.setMemberId("");
    apiInterface.getMyRouteList(request).enqueue(new Callback<Response>() {
      @Override
      public void onFailure(Call<Response> call, Throwable t) {
        // On a network or parsing failure, the rows already shown stay on screen; only the
        // not-found message appears, and the loader is hidden.
        Log.d("EmployeeRoutesFragment", "onFailure: " + t.getMessage());
        txtDataNotFount.setVisibility(View.VISIBLE);
        aviLoader.hide();
      }

      @Override
      public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
        if (response.body() != null) {
          txtDataNotFount.setVisibility(View.GONE);
          // The stored list is kept for later filtering, even when it is null or empty.
          myRoutes = response.body().getMyRoutesArrayList();
          ArrayList<MyRoutes> mRoutes = response.body().getMyRoutesArrayList();
          // With no routes, the not-found message shows and an empty list is installed, so rows
          // from an earlier load are cleared.
          if (mRoutes == null || mRoutes.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
            mRoutes = new ArrayList<>();
          } else {
            mRoutes.get(0).getArrayList();
          }

          showRoutes(mRoutes);


        } else {
          // A response without a body, such as an HTTP error, shows the message but leaves the
          // current rows and myRoutes unchanged.
          txtDataNotFount.setVisibility(View.VISIBLE);
        }
        // Reached on both branches, so the loader hides after every reply.
        aviLoader.hide();
      }
    });
  }

  private void filterRoutes(String query) {
    try {
      if ((query == null) && query.isEmpty()) {
        showRoutes(myRoutes);
      } else {
        // Keeps routes whose employee name contains the query, ignoring case: the query "no"
        // matches "North" and "Snow" but not "East". Routes without a name are skipped, and
        // nothing is redrawn while no list has loaded.
        ArrayList<MyRoutes> filteredList = new ArrayList<>();
        if (myRoutes != null) {
          for (int i = 0; i < myRoutes.size(); i++) {
            String employeeName = myRoutes.get(i).getEmployee_name();
            if (employeeName != null && employeeName.toLowerCase().contains(query.toLowerCase())) {
              filteredList.add(myRoutes.get(i));
            }
          }
          showRoutes(filteredList);
        }

      }

    } catch (Exception e) {
      // Any exception during filtering is logged, and the list on screen stays as it was.
      Log.e("Exception", "filterRoutes", e);
    }


  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.material_search_view, menu);
    final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
    final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
    final MenuItem addNewProductItem = menu.findItem(R.id.action_add_new_product);
    if (searchMenuItem != null) {
      final SearchView searchView = (SearchView) searchMenuItem.getActionView();
      searchView.setFitsSystemWindows(true);
      searchView.setOnQueryTextListener(this);
      searchView.setQueryHint("Search....");
      EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
      searchEditText.setHint("Search..");
      searchEditText.setHintTextColor(Color.DKGRAY);
      searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
      searchEditText.setTextColor(getResources().getColor(R.color.color333333));
      View searchPlate = searchView.findViewById(R.id.search_plate);
      searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
      // Reaches the query field by the child index path 0, 2, 1, 0 inside the SearchView's own
      // layout, so this depends on that nesting; a different arrangement fails the casts.
      LinearLayout lp = (LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2))
              .getChildAt(1);
      AutoCompleteTextView myEditText = (SearchView.SearchAutoComplete) lp.getChildAt(0);
      View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
      }
      // Expanding search hides the add item, locks pager swiping, whitens the toolbar, hides the
      // tabs and shows the search toolbar; collapsing reverses each of these steps. Returning true
      // lets the action view expand or collapse.
      searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
        @Override
        public boolean onMenuItemActionCollapse(MenuItem menuItem) {
          addNewProductItem.setVisible(true);
          viewPager.setSwipeAble(true);
          toolbar.setBackground(new ColorDrawable(getContext().getResources()
                  .getColor(R.color.dashboard_content_color)));
          AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);

          AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);

          return true;
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem menuItem) {
          addNewProductItem.setVisible(false);
          viewPager.setSwipeAble(false);
          toolbar.setBackground(new ColorDrawable(getContext().getResources()
                  .getColor(R.color.white)));
          AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
          AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
          return true;
        }
      });
      myEditText.setHintTextColor(getResources().getColor(R.color.color333333));
      myEditText.setTextColor(getResources().getColor(R.color.color333333));
      ImageView voiceImageView = (ImageView) searchView.findViewById(R.id.search_button);
      voiceImageView.setImageResource(R.drawable.ic_search_white_24dp);
      ImageView closeImageView = (ImageView) searchView.findViewById(R.id.search_close_btn);
      closeImageView.setImageResource(R.drawable.ic_close_black_24dp);
      AppUtils.tintImageView(getContext(), closeImageView, R.color.color333333);
      // Gives the search view the host activity's searchable configuration from the SearchManager.
      searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_employee, container, false);
    // Views must be bound before the refresh and scroll listeners below touch them.
    ButterKnife.bind(this, view);
    swipeToRefresh.setOnRefreshListener(this);
    apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    // Both ids are read as Strings from stored preferences and reused by every fetchRoutes call.
    userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
    companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
    // Without this, onCreateOptionsMenu is not called and no search view is set up.
    setHasOptionsMenu(true);
    recyclerViewScrollEvent();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Opens the route creation screen; returning from it triggers onResume, which refetches the
      // list.
      case R.id.action_add_new_product:
        Intent intent = new Intent(getContext(), CreateRouteActivity.class);
        startActivity(intent);
        break;
    }
    // Every item, including the add item, is still passed on to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // An empty query restores the full loaded list directly, and any other text is filtered;
    // returning false leaves SearchView's default handling in place.
    if (newText.equals("")) {
      if (myRoutes != null) {
        showRoutes(myRoutes);
      }
    } else {
      filterRoutes(newText);
    }
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Filtering already happens as the text changes; returning false leaves submission to
    // SearchView's own handling.
    return false;
  }

  @Override
  public void onRefresh() {
    // Shows the loader, which the reply hides, and stops the swipe spinner at once instead of
    // waiting for data. Two requests are enqueued, and each reply redraws the list when it
    // arrives.
    aviLoader.show();
    fetchRoutes();
    swipeToRefresh.setRefreshing(false);
    fetchRoutes();
  }

  @Override
  public void onResume() {
    // Reloads on every resume, including the first display and every return from another screen.
    super.onResume();
    fetchRoutes();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Finds the host activity's tabs, pager and toolbars by id, because the search expand and
    // collapse handlers change them.
    super.onViewCreated(view, savedInstanceState);
    tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
    viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
    toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
    appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
  }
}
