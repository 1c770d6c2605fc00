package com.brirelix.orders;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirelix.testsupport.ServerTestBase;

import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the orders part's screen tests. */
public abstract class OrdersTestBase extends ServerTestBase {

    /** ButterKnife's click debounce is static; a test that ended before it re-enabled clicks must not swallow ours. */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row pos of a list once it holds n rows, laid out so that its views exist. */
    static View row(Activity screen, int list, int n, int pos) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 3000);
        return rows.findViewHolderForAdapterPosition(pos).itemView;
    }
}
