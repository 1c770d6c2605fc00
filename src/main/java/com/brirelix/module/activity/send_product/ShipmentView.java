/*
 * Callbacks through which ShipmentPresenter reports loaded shipment lists, created shipments,
 * failures and warning messages to its screen.
 */
package com.brirelix.module.activity.send_product;

import com.brirelix.retrofit.Shipment;

import java.util.ArrayList;

public interface ShipmentView {

    void onShipmentsLoaded(ArrayList<Shipment> shipments);

    void onError();

    void onWarning(String message);

    void onShipmentCreated();
}
