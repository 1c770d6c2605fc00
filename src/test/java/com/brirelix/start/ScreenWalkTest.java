/*
 * Walks the app by real touches: it signs in, opens each dashboard tile in turn and selects each
 * tab of the screen opened, running check on the way. Problems are gathered in faults rather than
 * failing at once, and the one assertion at the end prints them all. settle runs the main looper
 * and draws frames between steps. touch sends a down and an up at a view's centre through the
 * root, so hit-testing decides which view gets them, and controls chooses the views that check
 * examines.
 */
package com.brirelix.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;

import com.brirelix.R;
import com.brirelix.module.activity.signin.MainActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The walk from the start on a phone of 360 x 740 dp, by touch: sign-in, the dashboard, each tile's screen and each of
 * its tabs. On every screen, each control (a view with an id that takes touches, or a text field) must have a size,
 * lie on the screen (or in a list or scroll view) and be the view that a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends ServerTestBase {

    /**
     * Gathered across every screen so that one run reports all failing controls; it must be empty
     * at the end.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlWithinTheTilesAndTabsIsShownAndTouchable() throws Exception {
        createCompany("walk@acme.test", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        check(main);
        ((EditText) main.findViewById(R.id.mEditEmailId)).setText("walk@acme.test");
        ((EditText) main.findViewById(R.id.mEditPassword)).setText("secret1");
        touch(main.findViewById(R.id.mButtonLogin));
        waitFor(main::isFinishing);
        Activity dash = open(shadowOf(main).getNextStartedActivity());
        RecyclerView tiles = dash.findViewById(R.id.recyclerView);
        // Scrolling to tile i and settling lets the list bind that row, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            settle(dash);
            touch(tiles.findViewHolderForAdapterPosition(i).itemView);
            Intent next = shadowOf(dash).getNextStartedActivity();
            assertNotNull("tile " + i + " opened nothing", next);
            Activity screen = open(next);
            TabLayout tabs = screen.findViewById(R.id.tabs);
            // Tab 0 is already shown and checked by open, so the loop starts at 1. The tab views
            // are the children of the TabLayout's first child.
            for (int t = 1; tabs != null && t < tabs.getTabCount(); t++) {
                View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(t);
                touch(tab);
                settle(screen);
                assertTrue(screen.getLocalClassName() + " tab " + t + " not reached", tab.isSelected());
                check(screen);
            }
        }
        assertEquals("", String.join("\n", faults));
    }

    private Activity open(Intent intent) throws Exception {
        // The class named in the intent is loaded and built with that same intent, so its extras
        // reach the new screen.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle(a);
        check(a);
        return a;
    }

    /** Lets replies from the stand-in server land and the screen's scrolls run, drawing frames as they go. */
    private static void settle(Activity a) throws InterruptedException {
        // The decor view must already be laid out, since a bitmap of zero width or height cannot
        // be created.
        View root = a.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty rounds of a 20 ms real sleep, which lets other threads finish, and a 50 ms
        // advance of the main looper's clock, which runs posted and delayed tasks. That is about
        // 0.4 s of wall time and 1 s of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.draw(frame);
        }
    }

    /** A tap at the view's centre, given to the window as a finger would. */
    private static void touch(View v) {
        int[] at = centre(v);
        long now = SystemClock.uptimeMillis();
        // Dispatched at the root rather than the view, so the touch reaches whatever view lies on
        // top at that point. The up follows 50 ms later, and the looper then runs the click.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        ShadowLooper.idleMainLooper();
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the centre, by integer division: a 101 by 40 px view at 10, 20
        // gives 60, 40.
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private void check(Activity a) {
        View root = a.getWindow().getDecorView();
        List<View> controls = new ArrayList<>();
        controls(root, false, controls);
        for (View v : controls) {
            String name = a.getLocalClassName() + " " + v.getResources().getResourceEntryName(v.getId());
            int[] at = centre(v);
            boolean sized = v.getWidth() > 0 && v.getHeight() > 0;
            if (!sized) {
                faults.add(name + " is 0 px");
            } else if (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) {
                faults.add(name + " is off the screen");
            }
            // Controls that are unsized or disabled get no touch test.
            if (!sized || !v.isEnabled()) {
                continue;
            }
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            // The down is held past the tap timeout because views inside scrolling parents set
            // their pressed state only after it. The cancel then ends the gesture without a click.
            ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + 1, TimeUnit.MILLISECONDS);
            boolean reached = v.isPressed();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, at[0], at[1], 0));
            if (!reached) {
                faults.add(name + " is not reached by a touch");
            }
        }
    }

    /** The shown controls with ids outside lists and scroll views (those may lie past the screen's edge). */
    private static void controls(View v, boolean scrolled, List<View> out) {
        // A hidden view hides its whole subtree, so nothing in it is collected.
        if (!v.isShown()) {
            return;
        }
        // A container is tested before its own flag is set, so a clickable list or scroll view is
        // itself collected while everything below it is skipped.
        if (!scrolled && v.getId() != View.NO_ID && (v.isClickable() || v instanceof EditText)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            boolean inner = scrolled || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                    || v instanceof NestedScrollView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // Within a ViewPager, only the child whose left edge equals the pager's scroll
                // offset, the page in view, is walked.
                if (!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) {
                    controls(child, inner, out);
                }
            }
        }
    }
}
