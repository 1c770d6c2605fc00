/*
 * Callbacks that ProductCatalogPresenter sends to its screen: product and client lists, which are
 * non-null but may be empty, and success or error messages.
 */
package com.brirelix.module.activity.productcatalog;

import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.util.ArrayList;

public interface ProductCatalogView {

    void showProducts(ArrayList<ProductCatalog> products);

    void showClientLocations(ArrayList<Location> locations);

    void showSuccess(String msg);

    void showError(String msg);
}
