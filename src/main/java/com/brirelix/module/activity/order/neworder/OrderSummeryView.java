/*
 * Callbacks the presenter uses to report results; OrderSummeryActivity implements them and leaves
 * the list and quantity callbacks empty.
 */
package com.brirelix.module.activity.order.neworder;

import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.util.ArrayList;

public interface OrderSummeryView {

    public void onNetConnectionError();

    void showEmptyQuantityError();


    void showLocationList(ArrayList<Location> clientList);

    void showProductList(ArrayList<ProductCatalog> productList);

    void showSaveError();

    void showOrderSuccess();
}
