/*
 * Callback interface through which a loader hands each fetched list to the screen: locations,
 * client transactions, transaction details and warehouses, each as an ArrayList that the loader in
 * this package makes empty when a request fails.
 */
package com.brirelix.module.activity.issue_medicine;

import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.WareHouses;

import java.util.ArrayList;

public interface IssueMedicineView {
    void showLocations(ArrayList<Location> locationArrayList);
    void showClientTransactions(ArrayList<ClientTransactionList> clientTransactions);
    void showTransactionDetails(ArrayList<ClientTransactionDetail> clientTransactionDetailList);
    void showWarehouses(ArrayList<WareHouses> wareHousesArrayList);
}
