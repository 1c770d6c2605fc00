/*
 * Shared setup for the members and teams tests. Before each test, the Robolectric connectivity
 * service reports a connected Wi-Fi network. Static helpers write rows straight into the stub
 * server's store and read them back. insert builds a JSON row from alternating field and value
 * strings and returns the generated id, which employee and the tests chain into later rows. count
 * and row read a RecyclerView, and row forces a measure and layout first so that view holders
 * exist.
 */
package com.brirelix.members;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Members/teams tests: a signed-in admin on Wi-Fi, employees and teams put straight into the server's tables. */
abstract class MembersTestBase extends ServerTestBase {

    @Before
    public void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
        // Each test starts with an active, connected Wi-Fi network as reported through the
        // shadowed ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Signs in the admin of a new company; returns the company id. */
    static String admin(String email) throws Exception {
        // A bare Activity is built only to give signedIn a context.
        return signedIn(Robolectric.buildActivity(Activity.class).setup().get(), email, 0);
    }

    static String insert(String table, String... fieldValues) {
        JsonObject row = new JsonObject();
        // Arguments are read in pairs: name, then value. An odd count throws
        // ArrayIndexOutOfBoundsException when the last name has no value. Every value is stored as
        // a string property.
        for (int i = 0; i < fieldValues.length; i += 2) {
            row.addProperty(fieldValues[i], fieldValues[i + 1]);
        }
        // The stored row is returned by the store, and only its id field is handed back as text.
        return Store.text(server.store.insert(table, row), "id");
    }

    static String employee(String companyId, String fname, String superEmpId) {
        return insert("employee", "companyId", companyId, "fname", fname, "lname", "K", "email", fname + "@acme.test",
                "role", "Employee", "superEmpId", superEmpId);
    }

    static String field(String table, String id, String field) {
        JsonObject row = server.store.first(table, "id", id);
        // An id with no row gives null instead of throwing.
        return row == null ? null : Store.text(row, field);
    }

    static int count(RecyclerView rv) {
        // -1 stands for an adapter not yet attached, so a waitFor on count(...) == n keeps polling
        // until the adapter exists and holds n rows.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The laid-out view of row i. */
    static View row(RecyclerView rv, int i) {
        // An exact 1000x4000 size lays rows out so findViewHolderForAdapterPosition can return
        // holder i. Without a layout no holders exist and reading itemView would fail on null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
