package com.brirelix.clients;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.ClientActivity;
import com.brirelix.module.activity.addclient.VisitDetailsActivity;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.activity.visit.VisitHistoryActivity;
import com.brirelix.module.activity.visit.VisitHistoryDetailsActivity;
import com.brirelix.module.activity.visit.VisitHistoryFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitsTest extends ClientsTestBase {

    static String cid, emp, apex;

    /** A company with clients Apex (two visits, one plain task) and Acme (no visit). */
    static ClientActivity setUp(String email) throws Exception {
        ClientActivity a = Robolectric.buildActivity(ClientActivity.class).setup().get();
        cid = signedIn(a, email, 1);
        emp = (String) AppUtils.getPref(a, "USER_ID", 2);
        apex = Store.text(server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Apex",
                "client_status", "0", "locationAddress", "Pune", "VisitCardImageName", "")), "id");
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Acme", "client_status", "0", "VisitCardImageName", ""));
        for (String[] v : new String[][]{{"2026-01-10", "10:00", "Closed"}, {"2026-01-12", "11:00", "Closed"}, {"2026-01-12", "", "Open"}}) {
            server.store.insert("task", Reply.obj("companyId", cid, "empId", emp, "locationId", apex, "locationName", "Apex",
                    "locationAddress", "Pune", "date", v[0], "in", v[1], "out", "", "status", v[2], "jobDesc", "Demo",
                    "image", "in.jpg", "outImage", "out.jpg"));
        }
        return a;
    }

    @Test
    public void visitCountsPerClientAndOneClientsVisitLog() throws Exception {
        setUp("visits@acme.test");
        ClientActivity a = Robolectric.buildActivity(ClientActivity.class).setup().get();
        Fragment tab = a.getSupportFragmentManager().getFragments().get(1);
        final RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) row.findViewById(R.id.txtTotalVisits)).getText().toString().contains("2"));
        row.findViewById(R.id.mButtonClientDetails).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(apex, open.getStringExtra("locationId"));
        VisitDetailsActivity d = Robolectric.buildActivity(VisitDetailsActivity.class, open).setup().get();
        final RecyclerView log = d.findViewById(R.id.recyclerView);
        waitFor(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 2);
    }

    @Test
    public void visitHistoryByMemberAndDatesOpensOneVisitWithItsPhotos() throws Exception {
        setUp("history@acme.test");
        Intent filter = new Intent().putExtra("status", (String) null).putExtra("fromDate", "11-1-2026")
                .putExtra("toDate", "31-1-2026").putExtra("userId", emp);
        VisitHistoryFilterActivity f = Robolectric.buildActivity(VisitHistoryFilterActivity.class, filter).setup().get();
        final RecyclerView list = f.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(f).getNextStartedActivity();
        VisitHistoryDetailsActivity d = Robolectric.buildActivity(VisitHistoryDetailsActivity.class, open).setup().get();
        assertEquals("Apex", ((TextView) d.findViewById(R.id.txtClientName)).getText().toString());
        assertEquals("11:00", ((TextView) d.findViewById(R.id.txtInTime)).getText().toString());
        d.findViewById(R.id.imgIn).performClick();
        Intent photo = shadowOf(d).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringArrayListExtra("imageList").get(0).endsWith("in.jpg"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    @Test
    public void todaysVisitsAreListed() throws Exception {
        setUp("today@acme.test");
        server.store.insert("task", Reply.obj("companyId", cid, "empId", emp, "locationId", apex, "locationName", "Apex",
                "date", AppUtils.getCurrentDateShort(), "in", "09:30", "out", "", "status", "CheckIn"));
        VisitHistoryActivity a = Robolectric.buildActivity(VisitHistoryActivity.class).setup().get();
        final RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
