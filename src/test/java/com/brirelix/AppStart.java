/*
 * Starts the app's launcher screen under Robolectric against the local server from ServerTestBase
 * and prints the server's URL and the text of every visible TextView on that first screen. It is a
 * start command more than a check, since nothing is asserted.
 */
package com.brirelix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.module.activity.signin.MainActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the stand-in server on 127.0.0.1, then MyApplication and the launcher activity under
 * Robolectric; prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends ServerTestBase {

    @Test
    public void start() {
        System.out.println("Stand-in server: " + server.url());
        // setup() runs the activity through create, start and resume, so the printed views are the
        // ones a user would first see.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen " + activity.getClass().getName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so text inside hidden
        // or gone containers is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. String.valueOf turns a missing hint into
            // "null", which the next line filters out, so empty fields with no hint print nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!"null".equals(shown)) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
