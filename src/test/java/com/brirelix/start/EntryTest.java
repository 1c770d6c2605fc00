/*
 * Covers the screens used before sign-in: password recovery through SignInModel's two dialogs,
 * employee sign-up against an existing company id, and company creation with its address checks.
 * Fields are filled with type and tapped with click. Several tests then poll the server's store,
 * since a save is confirmed by the stored row. The company tests share companyForm, which opens a
 * fresh form with name, email and mobile filled, and pickAddress, which answers the map picker
 * with an address and coordinates.
 */
package com.brirelix.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.createcompany.CreateCompanyActivity;
import com.brirelix.module.activity.map.GoogleLocationActivity;
import com.brirelix.module.activity.signup.SignUpActivity;
import com.brirelix.mvp.model.SignInModel;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callback.MessageCallback;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntryTest extends ServerTestBase {

    /**
     * Finds an EditText by id and sets its text. A wrong id, or a view that is not an EditText,
     * fails the test with an exception.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The create-company form with its name, email and mobile typed. */
    static CreateCompanyActivity companyForm(String name, String email, String mobile) {
        CreateCompanyActivity a = Robolectric.buildActivity(CreateCompanyActivity.class).setup().get();
        type(a, R.id.mEdiTextCompanyName, name);
        type(a, R.id.mEdiTextCompanyEmail, email);
        type(a, R.id.mEdiTextCompanyMobileNumber, mobile);
        return a;
    }

    /** Picks the address on the map screen, which answers with its text and coordinates. */
    static void pickAddress(CreateCompanyActivity a, String address, String latitude, String longitude) {
        // Fine location is granted before the tap, and the assertion below then expects the tap to
        // start GoogleLocationActivity directly.
        shadowOf(a.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        click(a.findViewById(R.id.txtPickAddress));
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(GoogleLocationActivity.class.getName(), picker.getComponent().getClassName());
        // The form receives this as the picker's reply, with latitude and longitude passed as
        // strings.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("address", address).putExtra("latitude", latitude).putExtra("longitude", longitude));
    }


    @Test
    public void forgotPasswordThenResetInTheDialog() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        createCompany("lost@acme.test", 1);
        // A MessageCallback that ignores every call, since the outcome is judged by the dialogs
        // and the store rather than by messages.
        MessageCallback view = new MessageCallback() {
            public void onNetConnectionError() { }
            public void showMessage(String message) { }
            public void showWarning(String message) { }
            public void showError(String error) { }
        };
        new SignInModel(view, a).showForgotPasswordDialog();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.mEdiTextTeamName)).setText("lost@acme.test");
        ((EditText) ask.findViewById(R.id.mEditTextContactNumber)).setText("9876543210");
        click(ask.findViewById(R.id.btnSave));
        // The reset dialog is recognised by its password field. Until the recovery reply arrives,
        // the latest dialog is still the first one, which has no such field.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mEdiTextPassword) != null);
        Dialog reset = ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(R.id.mEdiTextPassword)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.mEditTextConformPassword)).setText("newpass1");
        click(reset.findViewById(R.id.btnSave));
        waitFor(() -> "newpass1".equals(Store.text(server.store.first("employee", "email", "lost@acme.test"), "password")));
        assertEquals("", signIn(a, "lost@acme.test", "newpass1"));
    }

    @Test
    public void signUpAsEmployeeWithTheChosenRole() throws Exception {
        String companyId = createCompany("hr@acme.test", 1);
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        EditText id = a.findViewById(R.id.mEditCompanyId);
        id.setText(companyId);
        // setText does not move focus, so the focus-lost listener is called directly to start the
        // company lookup.
        id.getOnFocusChangeListener().onFocusChange(id, false);
        Spinner roles = a.findViewById(R.id.mSpinnerAutoCompleted);
        // The form counts as loaded once sign-up is enabled and the role spinner holds three
        // entries; the address field is then expected to read Pune.
        waitFor(() -> a.findViewById(R.id.mButtonSignUp).isEnabled() && roles.getCount() == 3);
        assertEquals("Pune", ((TextView) a.findViewById(R.id.mAutoCompletedAddress)).getText().toString());
        // Spinner position 1 is expected to be stored as the role Manager.
        roles.setSelection(1);
        type(a, R.id.mEditTextFirstName, "Ravi");
        type(a, R.id.mEditTextLastName, "Kale");
        type(a, R.id.mEditUserEmailId, "ravi@acme.test");
        type(a, R.id.mEditTextDesignation, "Sales");
        type(a, R.id.mEditUserMobileNumber, "9876500000");
        type(a, R.id.mEditUserPassword, "secret9");
        type(a, R.id.mEditConformPassword, "secret9");
        click(a.findViewById(R.id.mButtonSignUp));
        waitFor(() -> server.store.first("employee", "email", "ravi@acme.test") != null);
        assertEquals("Manager", Store.text(server.store.first("employee", "email", "ravi@acme.test"), "role"));
    }

    /**
     * A company id the server does not know, 999, must bring up a dialog and leave sign-up
     * disabled.
     */
    @Test
    public void unknownCompanyIdClearsTheForm() throws Exception {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        EditText id = a.findViewById(R.id.mEditCompanyId);
        id.setText("999");
        id.getOnFocusChangeListener().onFocusChange(id, false);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, a.findViewById(R.id.mButtonSignUp).isEnabled());
    }

    @Test
    public void createCompanyWithTheAddressPickedOnTheMap() throws Exception {
        CreateCompanyActivity a = companyForm("Blue Ltd", "blue@blue.test", "9876511111");
        pickAddress(a, "MG Road, Pune", "18.52", "73.85");
        click(a.findViewById(R.id.mButtonSave));
        waitFor(() -> server.store.first("company", "email", "blue@blue.test") != null);
        assertEquals("MG Road, Pune", Store.text(server.store.first("company", "email", "blue@blue.test"), "address"));
        assertEquals("18.52", Store.text(server.store.first("company", "email", "blue@blue.test"), "latitude"));
    }

    /**
     * With no address picked, save is refused at once with the invalid_address toast and no
     * company row is written.
     */
    @Test
    public void createCompanyWithoutAddressIsRefused() throws Exception {
        CreateCompanyActivity a = companyForm("Red Ltd", "red@red.test", "9876522222");
        click(a.findViewById(R.id.mButtonSave));
        assertEquals(a.getString(R.string.invalid_address), ShadowToast.getTextOfLatestToast());
        assertNull(server.store.first("company", "email", "red@red.test"));
    }

    @Test
    public void saveWithAnAddressButNoCoordinatesShowsSaveAgain() throws Exception {
        CreateCompanyActivity a = companyForm("Grey Ltd", "grey@grey.test", "9876533333");
        // Coordinates of 0.0 count as missing: save shows address_invalid and the save button
        // stays visible for another try.
        pickAddress(a, "Pune", "0.0", "0.0");
        click(a.findViewById(R.id.mButtonSave));
        assertEquals(a.getString(R.string.address_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mButtonSave).getVisibility());
    }
}
