/*
 * Robolectric tests of product screens against the stub server. AddProductActivity lists the
 * company's GST rates and units, adds a product group only once, and takes images back from the
 * album picker. Its client-wise price list keeps a cleared price empty after the row is bound
 * again. ArticalCodeCatalogActivity stores an article number for a product and client. Data is
 * seeded or posted before each screen is built, and results are read from the store, the toasts or
 * the laid-out rows.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.addproduct.AddProductActivity;
import com.brirelix.module.activity.productcatalog.ArticalCodeCatalogActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductScreenTest extends ServerTestBase {

    @Test
    public void productScreenListsGstUnitsAndAddsAGroupAndGalleryImages() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "prod@acme.test", 2);
        server.store.insert("gst", Reply.obj("companyId", company, "rate", "18"));
        server.store.insert("uom", Reply.obj("companyId", company, "uom", "KG"));
        AddProductActivity screen = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        // The one seeded GST rate and the one seeded unit each appear as a single row.
        row(screen, R.id.recyclerViewGst, 1, 0);
        row(screen, R.id.recyclerViewUnitView, 1, 0);

        click(screen.findViewById(R.id.mTextViewAddCategory));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEditTextView)).setText("Soaps");
        dialog.findViewById(R.id.btnSave).performClick();
        // The first save stores the Soaps group for the company.
        waitFor(() -> server.store.first("product_group", "companyId", company, "productGroupName", "Soaps") != null);
        dialog.findViewById(R.id.btnSave).performClick();
        // Saving the same name again must bring the duplicate toast, and the count below shows the
        // company still has one group.
        waitFor(() -> "Product group already present.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.find("product_group", "companyId", company).size());

        click(screen.findViewById(R.id.imgSelectProductImage));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The image button starts AlbumSelectActivity.
        assertEquals(AlbumSelectActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, "soap.png", "/sdcard/soap.png"));
        // The picker's result is fed back with one Image under "images", which the screen must
        // then show as the one row of its image list.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        row(screen, R.id.recyclerView, 1, 0);
    }

    @Test
    public void aClientPriceClearedKeyByKeyStaysEmpty() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "price@acme.test", 2);
        // Setting client type Retail through the server's endpoint gives the client-wise list its
        // one row.
        post("postcompany/setClientType", Reply.obj("client_type", "Retail", "company_id", company).toString());
        AddProductActivity screen = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        click(screen.findViewById(R.id.mTextViewClientWise));
        // The price list sits in the fragment placed in R.id.container by the click.
        RecyclerView rows = screen.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Exact 480x1000 specs, reused after the rebind, so both layouts create holder 0.
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), height = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        rows.measure(width, height);
        rows.layout(0, 0, 480, 1000);
        EditText price = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mEditTextAmount);
        // The price is typed and then deleted key by key, ending empty; the check below requires
        // the row to keep "" rather than "1" or "12".
        price.setText("12");
        price.setText("1");
        price.setText("");
        // The row is bound again from its client type, as when it scrolls back into view.
        rows.getAdapter().notifyItemChanged(0);
        rows.measure(width, height);
        rows.layout(0, 0, 480, 1000);
        assertEquals("", ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mEditTextAmount)).getText().toString());
    }

    @Test
    public void articleCodeOfAProductForAClient() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "art@acme.test", 2);
        server.store.insert("client", Reply.obj("id", "c" + company, "companyId", company, "name", "Star Mart"));
        server.store.insert("product", Reply.obj("productId", 3, "companyId", company, "productName", "Soap", "price", "10"));
        ArticalCodeCatalogActivity screen = Robolectric.buildActivity(ArticalCodeCatalogActivity.class).setup().get();
        // The client is chosen by calling onNameSelected directly, with the company id and the
        // client id in the third and fourth places.
        screen.onNameSelected("Star Mart", "", company, "c" + company, "");
        // The icon on the product row opens the article-code dialog.
        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.imgCurrentBalance));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdiTextOpenBalance)).setText("A-77");
        dialog.findViewById(R.id.btnSave).performClick();
        // Waits for the article row for this client, then checks it holds the typed number A-77.
        waitFor(() -> server.store.first("article", "clientId", "c" + company) != null);
        assertEquals("A-77", Store.text(server.store.first("article", "clientId", "c" + company), "article_number"));
    }
}
