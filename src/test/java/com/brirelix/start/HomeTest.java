/*
 * Exercises the screens reached after sign-in: the profile (details, photo and password),
 * notifications with their count, the help video page, and one-to-one chat, including a send while
 * the server is unreachable. host places a fragment in a bare AppCompatActivity, and rows and row
 * read the list whose id is recyclerView. Each test changes state through a screen and then polls
 * the server's store or the preferences until they agree, because replies land after the click
 * returns.
 */
package com.brirelix.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.Chat.ChatFragment;
import com.brirelix.module.activity.Chat.EmployeeListActivity;
import com.brirelix.module.activity.Chat.OneToOneChattingActivity;
import com.brirelix.module.activity.VideoActivity;
import com.brirelix.module.activity.dashboard.NotificationCountPresenter;
import com.brirelix.module.activity.profile.ProfileActivity;
import com.brirelix.module.fragments.help.HelpFragment;
import com.brirelix.module.fragments.notificaiton.NotificationFragment;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTestBase {

    /**
     * Adds the fragment under android.R.id.content with commitNow, so its view exists as soon as
     * this returns and getView is not null.
     */
    static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /**
     * Returns -1 while the list has no adapter, so a wait for 0 rows tells an empty list apart
     * from one not yet filled.
     */
    static int rows(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Lays the list out at 1000 by 2000 px so that its rows become child views. Child i is row i
     * only while the list is unscrolled and those rows fit.
     */
    static View row(View root, int i) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(i);
    }


    @Test
    public void profileIsShownEditedAndGetsANewPhoto() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(a, "me@acme.test", 1);
        String me = (String) AppUtils.getPref(a, "USER_ID", 2);
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The first name starts as Acme, the name the signed-in account was created with.
        assertEquals("Acme", ((EditText) p.findViewById(R.id.mEditTextFirstName)).getText().toString());
        ((EditText) p.findViewById(R.id.mEditTextFirstName)).setText("Asha");
        ((EditText) p.findViewById(R.id.mEditTextLastName)).setText("Patil");
        click(p.findViewById(R.id.mButtonSave));
        waitFor(() -> "Asha".equals(Store.text(server.store.first("employee", "id", me), "fname")));
        // A save must update both the employee row and the F_NAME preference. Each is awaited on
        // its own, since either may land first.
        waitFor(() -> "Asha".equals(AppUtils.getPref(p, "F_NAME", 2)));

        click(p.findViewById(R.id.mButtonChangePhoto));
        Intent camera = shadowOf(p).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 4 by 4 bitmap in the data extra answers the camera intent the way a thumbnail result
        // would.
        shadowOf(p).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        waitFor(() -> !Store.text(server.store.first("employee", "id", me), "profilePic").isEmpty());
        // The stored picture name must become non-empty and then equal PRO_IMAGE_NAME in
        // preferences.
        waitFor(() -> Store.text(server.store.first("employee", "id", me), "profilePic").equals(AppUtils.getPref(p, "PRO_IMAGE_NAME", 2)));
    }

    @Test
    public void profileWithoutFirstNameIsNotSent() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(a, "blank@acme.test", 1);
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) p.findViewById(R.id.mEditTextFirstName)).setText("");
        // An empty first name is refused at once with invalid_first_name, and the stored fname
        // stays Acme.
        click(p.findViewById(R.id.mButtonSave));
        assertEquals(p.getString(R.string.invalid_first_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Acme", Store.text(server.store.first("employee", "email", "blank@acme.test"), "fname"));
    }

    @Test
    public void passwordChangedFromTheProfileAsksForANewSignIn() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(a, "pw@acme.test", 1);
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Once the new password is saved, the profile must finish, clear the logged-in flag and
        // start MainActivity.
        click(p.findViewById(R.id.mButtonChangePassword));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEdiTextPassword)).setText("fresh12");
        ((EditText) d.findViewById(R.id.mEditTextConformPassword)).setText("fresh12");
        click(d.findViewById(R.id.btnSave));
        waitFor(() -> "fresh12".equals(Store.text(server.store.first("employee", "email", "pw@acme.test"), "password")));
        waitFor(p::isFinishing);
        assertEquals(false, AppUtils.getPref(p, "keyLoggedInUserId", 0));
        assertEquals("com.brirelix.module.activity.signin.MainActivity", shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsAreListedCountedAndDeleted() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(a, "bell@acme.test", 1);
        String me = (String) AppUtils.getPref(a, "USER_ID", 2);
        for (String m : new String[]{"Task assigned", "Leave approved"}) {
            // Both alerts are stored unread, with readstatus 0, for the signed-in user.
            server.store.insert("alert", Reply.obj("companyId", company, "empId", me, "message", m, "date", "2026-01-05", "readstatus", "0"));
        }
        // The one-element array lets the lambda write the count, and -1 marks that no count has
        // arrived yet.
        final int[] badge = {-1};
        new NotificationCountPresenter(count -> badge[0] = count).fetchNotificationCount(me, company);
        waitFor(() -> badge[0] == 2);

        NotificationFragment f = new NotificationFragment();
        host(f);
        waitFor(() -> rows(f.getView()) == 2);
        // Deleting from the first row must remove one stored alert and one listed row.
        click(row(f.getView(), 0).findViewById(R.id.imgDeleteNotification));
        waitFor(() -> server.store.find("alert", "empId", me).size() == 1 && rows(f.getView()) == 1);

        // The badge is expected to read 0 now, even though one alert is still stored after the
        // list was shown.
        new NotificationCountPresenter(count -> badge[0] = count).fetchNotificationCount(me, company);
        waitFor(() -> badge[0] == 0);
    }

    @Test
    public void helpOpensTheVideoPageFromTheServer() throws Exception {
        HelpFragment f = new HelpFragment();
        AppCompatActivity a = host(f);
        // The button must start VideoActivity, whose WebView then loads the help videos path under
        // the server's base URL.
        click(f.getView().findViewById(R.id.mButtonWatchVideo));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        VideoActivity v = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        WebView web = v.findViewById(R.id.webView);
        assertEquals(server.url() + "eTrackV1.5/webapi/help/videos", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void chatWithAColleague() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(a, "talk@acme.test", 1);
        // A second employee in the same company gives the colleague list two entries.
        server.store.insert("employee", Reply.obj("companyId", company, "fname", "Neha", "lname", "Joshi", "userName", "neha@acme.test", "email", "neha@acme.test"));
        String neha = Store.text(server.store.first("employee", "email", "neha@acme.test"), "id");

        ChatFragment empty = new ChatFragment();
        AppCompatActivity tab = host(empty);
        // Zero rows rather than -1 means the conversation list has its adapter and is empty.
        waitFor(() -> rows(empty.getView()) == 0);
        click(empty.getView().findViewById(R.id.floating_action_button));
        Intent colleagues = shadowOf(tab).getNextStartedActivity();
        assertEquals(EmployeeListActivity.class.getName(), colleagues.getComponent().getClassName());

        EmployeeListActivity list = Robolectric.buildActivity(EmployeeListActivity.class, colleagues).setup().get();
        View root = list.findViewById(android.R.id.content);
        waitFor(() -> rows(root) == 2);
        // Row 1 is expected to open OneToOneChattingActivity, and that intent is passed on to
        // build the chat screen.
        click(row(root, 1));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OneToOneChattingActivity.class.getName(), open.getComponent().getClassName());

        OneToOneChattingActivity chat = Robolectric.buildActivity(OneToOneChattingActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.mEditBody)).setText("Hello Neha");
        click(chat.findViewById(R.id.mSendButton));
        // One stored chat addressed to Neha, plus one message row on the chat screen, confirms the
        // send.
        waitFor(() -> server.store.find("chat", "to_empid", neha).size() == 1);
        waitFor(() -> rows(chat.findViewById(android.R.id.content)) == 1);

        ChatFragment conversations = new ChatFragment();
        host(conversations);
        // A new ChatFragment must now list the single conversation.
        waitFor(() -> rows(conversations.getView()) == 1);
    }

    @Test
    public void aMessageSentWhileOfflineSaysSoAndStaysInTheBox() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(a, "talk-away@acme.test", 1);
        server.store.insert("employee", Reply.obj("companyId", company, "fname", "Neha", "lname", "Joshi", "userName", "neha.away@acme.test", "email", "neha.away@acme.test"));
        EmployeeListActivity list = Robolectric.buildActivity(EmployeeListActivity.class).setup().get();
        waitFor(() -> rows(list.findViewById(android.R.id.content)) == 2);
        click(row(list.findViewById(android.R.id.content), 1));
        OneToOneChattingActivity chat = Robolectric.buildActivity(OneToOneChattingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText body = chat.findViewById(R.id.mEditBody);
        body.setText("Hello Neha");
        // Binding port 0 takes a free port, and closing it leaves nothing listening there, so
        // requests to it are refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // The server address is switched through the brirelix.server property. The finally block
        // restores server.url() so that later steps reach the server again.
        System.setProperty("brirelix.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        try {
            click(chat.findViewById(R.id.mSendButton));
            waitFor(() -> chat.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("brirelix.server", server.url());
        }
        // The failed send must leave the typed text in the box.
        assertEquals("Hello Neha", body.getText().toString());
    }
}
