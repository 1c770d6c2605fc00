/*
 * Callbacks through which the warehouse presenter hands list data and save outcomes back to the
 * screen.
 */
package com.brirelix.module.activity.warehouse;

import com.brirelix.module.adapter.datamodel.WareHouses;

import java.util.ArrayList;

public interface WareHouseView {
  public void setWareHouseList(ArrayList<WareHouses> wareHouses);

  void onSuccessAddedWareHouse(String msg);

  void onFailed();
}
