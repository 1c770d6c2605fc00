package com.brirelix.orders;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.collections.CollectionActivity;
import com.brirelix.module.activity.collections.CollectionListActivity;
import com.brirelix.module.activity.collections.CreateNewPaymentActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ServerTestBase {

    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    static CreateNewPaymentActivity fill(Intent intent, String amount) {
        CreateNewPaymentActivity screen = Robolectric.buildActivity(CreateNewPaymentActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.mEditTextPaymentMode)).setText("CASH");
        screen.findViewById(R.id.mEditTextPaymentDate).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // today, as d-M-yyyy
        return screen;
    }

    @Test
    public void aPaymentIsRecordedListedAndEdited() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "pay@acme.test", 2);
        server.store.insert("client", Reply.obj("id", "c" + company, "companyId", company, "name", "Star Mart"));
        CreateNewPaymentActivity screen = fill(new Intent(), "100");
        screen.onNameSelected("Star Mart", "c" + company, "", "", "");
        click(screen.findViewById(R.id.mButtonSave1));
        waitFor(() -> server.store.first("payment", "company_id", company) != null);
        String id = Store.text(server.store.first("payment", "company_id", company), "payment_id");

        row(Robolectric.buildActivity(CollectionListActivity.class, new Intent().putExtra("storeId", "c" + company)
                .putExtra("fromDate", TODAY).putExtra("toDate", TODAY)).setup().get(), R.id.recyclerView, 1, 0);
        row(Robolectric.buildActivity(CollectionActivity.class).setup().get(), R.id.recyclerView, 1, 0);

        screen = fill(new Intent().putExtra("updatePaymentDetails", true).putExtra("PaymentId", Integer.parseInt(id)), "150");
        screen.onNameSelected("Star Mart", "c" + company, "", "", "");
        click(screen.findViewById(R.id.mButtonSave1));
        waitFor(() -> "150.0".equals(Store.text(server.store.first("payment", "payment_id", id), "recived_payment")));
    }

    @Test
    public void aPaymentWithoutAmountIsNotSent() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "nopay@acme.test", 2);
        CreateNewPaymentActivity screen = fill(new Intent(), "");
        click(screen.findViewById(R.id.mButtonSave1));
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText(".");
        click(screen.findViewById(R.id.mButtonSave1));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, server.store.find("payment", "company_id", company).size());
    }
}
