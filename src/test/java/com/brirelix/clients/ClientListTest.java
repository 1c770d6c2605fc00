package com.brirelix.clients;

import android.support.v7.widget.RecyclerView;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.ClientActivity;
import com.brirelix.module.activity.addclient.SearchClientsActivity;
import android.app.Dialog;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Reply;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClientListTest extends ServerTestBase {

    static void client(String companyId, String name, String status) {
        server.store.insert("client", Reply.obj("companyId", companyId, "locationName", name, "name", name,
                "client_status", status, "mobile_number", "9876543210", "contact_person", "Ravi", "assignedType", "0", "VisitCardImageName", ""));
    }

    @Test
    public void lettersPickTheCompanysClientsAtoZ() throws Exception {
        ClientActivity activity = Robolectric.buildActivity(ClientActivity.class).setup().get();
        String cid = signedIn(activity, "list@acme.test", 1);
        client(cid, "Beta Stores", "0");
        client(cid, "Apex Traders", "0");
        client(cid, "Alpha Mart", "0");
        client(cid, "Asha Lead", "2");
        client("99", "Another Co", "0");
        activity = Robolectric.buildActivity(ClientActivity.class).setup().get();
        RecyclerView letters = activity.findViewById(R.id.recyclerViewAlphabets);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // "A" is picked at first
        letters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mTextViewAlphabet).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void searchFindsClientsByPartOfTheName() throws Exception {
        SearchClientsActivity a = Robolectric.buildActivity(SearchClientsActivity.class).setup().get();
        String cid = signedIn(a, "find@acme.test", 1);
        client(cid, "Green Valley Stores", "0");
        client(cid, "Blue Valley Mart", "0");
        client(cid, "Hill Top", "0");
        a = Robolectric.buildActivity(SearchClientsActivity.class).setup().get();
        a.findViewById(R.id.mEditTextSearchHint).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEdiTextSearchClient)).setText("valley");
        d.findViewById(R.id.btnSave).performClick();
        final RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
