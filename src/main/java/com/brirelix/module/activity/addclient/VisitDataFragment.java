/*
 * Shows client visits for a letter chosen in a horizontal strip, with text search,
 * swipe-to-refresh and a link to each visit's details. onCreateView creates a ClientVisitsModel
 * with this fragment as its callback and reads the user and company ids from preferences.
 * onViewCreated then finds the host activity's toolbar, tabs, pager and app bar and fills the
 * letter strip from the model. Picking a letter, refreshing, or selecting the second tab asks the
 * model for that letter's clients, and the model answers through showClientVisits.
 * showClientVisits stores the full list and binds it, and search then filters that stored list
 * locally without a new request.
 */
package com.brirelix.module.activity.addclient;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.AlphabetsAdapter;
import com.brirelix.module.adapter.AlphabetsAdapter1;
import com.brirelix.module.adapter.ClientVisitAdapter;
import com.brirelix.module.adapter.datamodel.Alphabets;
import com.brirelix.module.adapter.datamodel.ClientVisit;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.ClientVisitsModel;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.ClientVisitCallback;
import util.AppUtils;

import java.util.ArrayList;

/**
 * Registers itself as listener for several components: the model callback, the refresh gesture,
 * visit-row taps, search text and both letter-adapter interfaces. Each of them calls back into
 * this one instance.
 */
public class VisitDataFragment extends Fragment implements ClientVisitCallback, SwipeRefreshLayout.OnRefreshListener, ClientVisitAdapter.OnVisitDetailsListener,
        SearchView.OnQueryTextListener, AlphabetsAdapter.AlphabetSelectListener, AlphabetsAdapter1.AlphabetSelectListener1 {

    /**
     * Inflated in onCreateView and used both as the ButterKnife binding root and as the fragment's
     * returned view.
     */
    View rootView;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Read from preferences in onCreateView and passed unchanged as the first argument of every
     * getClientListNew call.
     */
    String userId;
    /**
     * Full list from the last model response; it is null until the first response arrives, so
     * typing a search before then changes nothing. Search results are built as new lists and never
     * replace it.
     */
    private ArrayList<ClientVisit> clientVisits;
    private ClientVisitsModel clientVisitsModel;
    /**
     * Read alongside userId and passed as the second argument of every getClientListNew call.
     */
    String companyId;
    /**
     * Used only for the letter strip; bindVisitList builds its own local layout manager for the
     * visit list.
     */
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    /**
     * These views belong to the host activity, not to this fragment's layout, and are looked up in
     * onViewCreated. The menu, search-expand and tab code all dereference them.
     */
    private Toolbar toolbar;
    private Toolbar animatedToolbar;
    private TabLayout tabLayout;
    private AppBarLayout appBarLayout;
    @BindView(R.id.recyclerViewAlphabets)
    RecyclerView recyclerViewAlphabets;
    /**
     * Letter last picked in the strip; null until the first pick. Refresh and tab-selection
     * reloads are skipped while it is null.
     */
    private Alphabets selectedAlphabets;

    private LockableViewPager viewPager;

    /**
     * Kept so onPause can remove exactly the listener instance that onResume added.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Allows swipe-to-refresh only when the list sits at its very top, so a downward drag inside a
     * scrolled list scrolls instead of refreshing.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The computed value is 0 for an empty list and -1 when the first visible
                    // child is past adapter position 0; otherwise it is that child's top offset.
                    // For example, row 0 scrolled up by 20 px gives -20 and disables refresh,
                    // while row 0 fully shown gives 0 and enables it.
                    super.onScrolled(recyclerView, dx, dy);
                    //measure the position of the first item in the list
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                            0 : (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 0 ?
                            -1 : recyclerView.getChildAt(0).getTop());
                    //	disable swipe-to-refresh mechanism if we are not at the top
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * AlphabetsAdapter1 receives this fragment as its listener, so taps on a letter arrive in
     * onAlphabetSelected.
     */
    private void populateAlphabets(ArrayList<Alphabets> listAlphabets) {
        AlphabetsAdapter1 adapter = new AlphabetsAdapter1(getContext(), listAlphabets, this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAlphabets.setLayoutManager(layoutManager);
        recyclerViewAlphabets.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("OnAttach", "onAttach");
    }

    /**
     * Needs toolbar, animatedToolbar, viewPager, tabLayout and appBarLayout already set by
     * onViewCreated, because the listeners attached below use them.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem item = menu.findItem(R.id.action_search);
        final MenuItem addClientItem = menu.findItem(R.id.action_add_new_client);

        // All search-view styling and listeners are skipped when the inflated menu has no search
        // item.
        if (item != null) {
            animatedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, animatedToolbar);
                }
            });
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setFitsSystemWindows(true);
            // Each text change goes to onQueryTextChange, which filters the stored list without a
            // network request.
            searchView.setOnQueryTextListener(this);

            searchView.setQueryHint(getString(R.string.lbl_search));
            EditText searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(getString(R.string.lbl_search));
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the text field by walking the SearchView's child hierarchy by index. These
            // casts throw if that hierarchy is laid out differently, and nothing here catches the
            // exception.
            LinearLayout searchLayout = (LinearLayout) searchView.getChildAt(0);
            LinearLayout ll1 = (LinearLayout) searchLayout.getChildAt(2);
            LinearLayout ll2 = (LinearLayout) ll1.getChildAt(1);
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) ll2.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);

            // The edit frame's background is only recoloured on Jelly Bean and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Expanding search hides the add-client action, stops pager swiping and hides the
            // tabs, so the user stays on this page while searching. Collapsing restores all three
            // and the toolbar colour, passing false instead of true to showMainToolbar.
            item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    addClientItem.setVisible(true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, animatedToolbar, appBarLayout, false);

                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    addClientItem.setVisible(false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, animatedToolbar, appBarLayout, true);
                    return true; // Return true to expand action view
                }
            });
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView imgIconSearch = (ImageView) searchView.findViewById(R.id.search_button);
            imgIconSearch.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView imgClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            imgClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), imgClose, R.color.color333333);
            // Attaches the searchable configuration registered for the host activity's component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after inflation sets the @BindView fields before the try block below uses
        // them.
        rootView = inflater.inflate(R.layout.layout_list_view, container, false);
        ButterKnife.bind(this, rootView);
        try {
            // The model must exist before onViewCreated runs, since that method calls its
            // getAlphabets.
            clientVisitsModel = new ClientVisitsModel(this);
            // The results are cast, so USER_ID and COMPANY_ID must be stored as strings and
            // COMPANY_TYPE as an Integer. Otherwise the exception is caught below and the
            // remaining setup steps are skipped.
            userId = ((String) AppUtils.getPref(getContext(), "USER_ID", 2));
            companyId = ((String) AppUtils.getPref(getContext(), "COMPANY_ID", 2));
            int companyType = ((Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1)).intValue();

            // The loader stays up until showClientVisits hides it. No list request is sent here;
            // the first one comes from a letter pick or a tab selection.
            aviLoader.show();
            swipeToRefresh.setOnRefreshListener(this);
            lblDataNotFound.setVisibility(View.GONE);
            recyclerViewScrollEvent();
        } catch (Exception  e) {
            Log.e("Exception ", e.getMessage());
        }
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        Log.e("Method", "OnCreateView");
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add-client item is handled here, and the item is still passed on to super
        // afterwards.
        if (item.getItemId() == R.id.action_add_new_client) {
            Intent intent = new Intent(getContext(), AddNewClientActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Case-insensitive substring match on the visit name. For example, the query "LA" keeps a
        // visit named "Plant A", because "plant a" contains "la". An empty query rebinds the full
        // list.
        if (clientVisits != null) {
            if (newText.equals("")) {
                bindVisitList(clientVisits);
            } else {
                ArrayList<ClientVisit> list = new ArrayList<>();
                for (int i = 0; i < clientVisits.size(); i++) {
                    if (clientVisits.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                        list.add(clientVisits.get(i));
                    }
                }
                bindVisitList(list);
            }
        }

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because filtering already happens on every text change.
        return false;
    }

    @Override
    public void onRefresh() {

        try {
            // The swipe spinner is stopped at once and the centred loader is shown instead;
            // showClientVisits hides the loader when data returns. No request is sent while
            // selectedAlphabets is null.
            swipeToRefresh.setRefreshing(false);
            aviLoader.show();
            if (selectedAlphabets != null)
                clientVisitsModel.getClientListNew(userId, companyId, selectedAlphabets.getAlphabets(), "0", "", "");
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("method ", "OnResume");
        try {
            // A new listener is built on every resume and removed in onPause. Without that
            // removal, each resume would add another listener and one tab tap would trigger
            // several loads.
            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only selecting the tab at index 1 reloads. It uses the last picked letter
                    // with the same arguments as onAlphabetSelected.
                    if (tab.getPosition() == 1) {
                        if (selectedAlphabets != null)
                            clientVisitsModel.getClientListNew(userId, companyId, selectedAlphabets.getAlphabets(), "0", "", "");
                    }
                }
            };
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a pause that follows an onResume which failed before registering
        // its listener.
        if (tabLayout != null && tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("Method", "onStart");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so clientVisitsModel already exists when getAlphabets is called
        // below.
        tabLayout = getActivity().findViewById(R.id.tabs);
        toolbar = getActivity().findViewById(R.id.toolbar);
        animatedToolbar = getActivity().findViewById(R.id.toolbar_animation);
        viewPager = getActivity().findViewById(R.id.viewPager);
        appBarLayout = getActivity().findViewById(R.id.appbar);
        populateAlphabets(clientVisitsModel.getAlphabets());
    }

    @Override
    public void onAlphabetSelected(Object object, int position) {
        // The object is cast without a type check. The request then uses the letter, "0" and two
        // empty strings, matching the refresh and tab paths.
        Alphabets alphabets = ((Alphabets) object);
        selectedAlphabets = alphabets;
        if (alphabets != null)
            clientVisitsModel.getClientListNew(userId, companyId, alphabets.getAlphabets(), "0", "", "");
    }

    /**
     * Model callback for a finished load. It hides the loader, stops the swipe spinner and stores
     * the list as the source for later searches.
     */
    @Override
    public void showClientVisits(ArrayList<ClientVisit> clientVisitList) {

        try {
            aviLoader.hide();

            this.clientVisits = clientVisitList;
            swipeToRefresh.setRefreshing(false);
            // An empty response hides the list itself; any other response shows it.
            if (clientVisitList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                lblDataNotFound.setVisibility(View.VISIBLE);
            }
            // bindVisitList sets the final label visibility from whether the list is empty.
            bindVisitList(clientVisitList);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call, so the list returns to its top. It
     * serves both the full list and search results, and the not-found label shows only when the
     * bound list is empty.
     */
    private void bindVisitList(ArrayList<ClientVisit> clientVisitList) {
        lblDataNotFound.setVisibility(clientVisitList.isEmpty() ? View.VISIBLE : View.GONE);
        ClientVisitAdapter clientVisitAdapter = new ClientVisitAdapter(getContext(), clientVisitList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(clientVisitAdapter);
    }

    @Override
    public void onVisitDetailsRequested(String clientCompanyId, String locationId, String clientCompanyName) {
        try {
            Intent intent = new Intent(getContext(), VisitDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("companyId", clientCompanyId);
            bundle.putString("locationId", locationId);
            bundle.putString("companyName", clientCompanyName);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
