/*
 * Shows a list of notifications for the user and company ids kept in preferences, and lets the
 * user delete rows, acting as the view for NotificationPresenter. onCreateView reads the ids,
 * starts the first load and hooks up pull-to-refresh. The presenter answers with a list, a load
 * error or a delete result. A delete, whether it succeeds or fails, is followed by a fresh load,
 * so the list is always rebuilt from the server rather than edited in place.
 */
package com.brirelix.module.fragments.notificaiton;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.NotificationItemAdapter;
import com.brirelix.module.adapter.datamodel.NotificationListItemDataModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class NotificationFragment extends Fragment implements NotificationView, SwipeRefreshLayout.OnRefreshListener, NotificationItemAdapter.NotificationActionListener
{
    private NotificationPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    /**
     * Read once in onCreateView and reused for every refresh and delete.
     */
    String userId;
    String companyId;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        // The bound widgets are null until this call, so it must come before any of them is used.
        ButterKnife.bind(this,rootView);
        presenter= new NotificationPresenter(this);
        // Both values are cast to String, so getPref must return a String or null for these keys,
        // or a ClassCastException is thrown.
        userId= (String) AppUtils.getPref(getContext(),"USER_ID",2);
        companyId= (String) AppUtils.getPref(getContext(),"COMPANY_ID",2);
        presenter.loadNotifications(userId,companyId);
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        return rootView;
    }

    @Override
    public void onRefresh()
    {
        // The custom loader stands in for the swipe spinner. The swipe indicator is cleared at
        // once, and aviLoader stays visible until showNotifications or onLoadError hides it.
        aviLoader.show();
        swipeToRefresh.setRefreshing(false);
        presenter.loadNotifications(userId,companyId);
    }

    @Override
    public void showNotifications(ArrayList<NotificationListItemDataModel> list)
    {
        aviLoader.hide();
        // Each result builds a new adapter and a new layout manager, so the whole list is replaced
        // rather than updated.
        NotificationItemAdapter adapter= new NotificationItemAdapter(getContext(),list,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNotificationDelete(int id)
    {
        // The adapter reports an int id, which is sent to the presenter as its decimal string.
        presenter.deleteNotification(String.valueOf(id),userId,companyId);
    }

    @Override
    public void onError()
    {
        // Only a failed delete ends here; reloading makes the list match the server again.
        presenter.loadNotifications(userId,companyId);
        AppUtils.showToast(getContext(),"Try again.");
    }

    @Override
    public void onLoadError()
    {
        // Without this, the loader shown by onRefresh would keep spinning after a failed load.
        aviLoader.hide();
        AppUtils.showToast(getContext(),"Try again.");
    }

    @Override
    public void onSuccess()
    {
        // Reloading drops the deleted row from the list.
        presenter.loadNotifications(userId,companyId);
        AppUtils.showToast(getContext(),"Notification delete success.");
    }
}
