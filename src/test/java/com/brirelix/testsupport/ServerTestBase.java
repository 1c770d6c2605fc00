package com.brirelix.testsupport;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brirelix.R;
import com.brirelix.mvp.model.SignInModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.Callable;

import app.callback.MessageCallback;
import util.AppUtils;

import stubserver.Reply;
import stubserver.StubServer;

/** Starts the stand-in server and points the app's server setting at it. */
public abstract class ServerTestBase {

    protected static StubServer server;

    /** One server for the whole run: the app keeps clients and connections to the address it first used. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new StubServer().start();
            System.setProperty("brirelix.server", server.url());
        }
    }

    /**
     * ButterKnife re-enables clicks through a post on the main looper; a test that ends before that post runs would
     * leave every later click swallowed.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), failing after 30 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !condition.call(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Creates a company of the given type with its admin (email, password "secret1") on the server. */
    protected static String createCompany(String email, int companyType) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "eTrackV1.5/webapi/postcompany").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"name\":\"Acme\",\"email\":\"" + email + "\",\"mobile\":\"9876543210\",\"password\":\"secret1\","
                    + "\"address\":\"Pune\",\"latitude\":\"18.5\",\"longitude\":\"73.8\"}").getBytes("UTF-8"));
        }
        c.getInputStream().close();
        String id = stubserver.Store.text(server.store.first("company", "email", email), "id");
        server.store.update("company", id, "companyType", String.valueOf(companyType));
        return id;
    }

    /** Posts a body to an endpoint of the server, as the app does. */
    protected static void post(String path, String body) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "eTrackV1.5/webapi/" + path).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        post.getInputStream().close();
    }

    /** Signs in through the app's SignInModel, as the sign-in screen does; returns the message shown, "" on success. */
    protected static String signIn(Activity activity, String email, String password) throws Exception {
        final String[] shown = {null};
        MessageCallback view = new MessageCallback() {
            public void onNetConnectionError() { shown[0] = "offline"; }
            public void showMessage(String message) { shown[0] = message; }
            public void showWarning(String message) { shown[0] = message; }
            public void showError(String error) { shown[0] = error; }
        };
        new SignInModel(view, activity).performLogin(email, password, "18.5", "73.8", "device-1");
        waitFor(() -> shown[0] != null);
        return shown[0];
    }

    /** A company of the given type on the server, its admin signed in on this activity; returns the company id. */
    protected static String signedIn(Activity activity, String email, int companyType) throws Exception {
        String id = createCompany(email, companyType);
        String shown = signIn(activity, email, "secret1");
        if (!shown.isEmpty() || !id.equals(AppUtils.getPref(activity, "COMPANY_ID", 2))) {
            throw new AssertionError("sign-in failed: " + shown);
        }
        return id;
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's list, R.id.recyclerView. */
    protected static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recyclerView);
    }

    /** Row pos of a list once it holds n rows, laid out so that its views exist (null when n is 0). */
    protected static View row(Activity screen, int list, int n, int pos) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 3000);
        return n == 0 ? null : rows.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A one-field (Budget) lead conversion form for the company, as the back office stores it. */
    protected static void conversionForm(String company) {
        server.store.insert("form", Reply.obj("companyId", company, "form_event", "lead_conversion", "status", "0", "form_id", "1",
                "no_of_fields", "1", "form_details", Collections.singletonList(
                Reply.obj("field_mandatory", "1", "field_label", "Budget", "field_type", "TEXTAREA", "field_values", ""))));
    }

    /** Waits for the conversion form's dialog, types the answer into its one field and presses Proceed. */
    protected static void answerConversionForm(String answer) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mLayoutContainer) != null);
        LinearLayout form = ShadowDialog.getLatestDialog().findViewById(R.id.mLayoutContainer);
        ((EditText) form.getChildAt(0)).setText(answer);
        form.getChildAt(1).performClick();
    }
}
