/*
 * Checks sign-in against an account made by createCompany: the right password fills the stored
 * preferences, and a wrong one returns the app's invalid-credentials string and leaves USER_ID
 * empty.
 */
package com.brirelix.signin;

import android.app.Activity;

import com.brirelix.R;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.AppUtils;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SignInModelTest extends ServerTestBase {

    @Test
    public void employeeStoredByCreateCompanySignsInAndPreferencesAreKept() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = createCompany("owner@acme.test", 2);

        // signIn returns an empty string on success. The reads after it pass kinds 2, 1 and 0 and
        // expect text, an int and a boolean back.
        assertEquals("", signIn(activity, "owner@acme.test", "secret1"));
        assertEquals(companyId, AppUtils.getPref(activity, "COMPANY_ID", 2));
        assertEquals(2, AppUtils.getPref(activity, "COMPANY_TYPE", 1));
        assertEquals("Acme", AppUtils.getPref(activity, "F_NAME", 2));
        assertEquals(true, AppUtils.getPref(activity, "keyLoggedInUserId", 0));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        createCompany("boss@acme.test", 0);

        assertEquals(activity.getString(R.string.invalid_user_and_password), signIn(activity, "boss@acme.test", "wrong"));
        assertEquals("", AppUtils.getPref(activity, "USER_ID", 2));
    }
}
