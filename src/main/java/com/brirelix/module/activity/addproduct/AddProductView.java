/*
 * Callbacks that AddProductPresenter makes on the screen: a connection error, messages for adding
 * or updating a product or group, and the group, unit and GST lists parsed from service replies.
 */
package com.brirelix.module.activity.addproduct;

import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.UnitOfMeasurement;

import java.util.ArrayList;
import java.util.List;

/**
 * View class interface
 */

public interface AddProductView {

    void onNetConnectionError();

    void onProductAdded(String message);

    void onProductAddFailed(String message);

    void onProductUpdated(String message);

    void onProductUpdateFailed(String message);

    void showClientAdded(String message);

    void showProductGroups(ArrayList<ProductCatalog> productGroupList);

    void showUnitsOfMeasurement(List<UnitOfMeasurement> unitList);

    void showGstRates(List<GstRate> gstRates);
}
