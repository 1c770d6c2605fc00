package com.brirelix.clients;

import com.brirelix.testsupport.ServerTestBase;

import org.junit.After;
import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

/** A click whose re-enabling was left in an earlier test's looper keeps ButterKnife from taking clicks: let it take them, before and after each test. */
public abstract class ClientsTestBase extends ServerTestBase {

    @Before
    @After
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
