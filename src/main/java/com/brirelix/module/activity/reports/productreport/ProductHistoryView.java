/*
 * Callbacks through which ProductHistoryPresenter hands parsed report rows, or a connection
 * failure, to whatever implements it.
 */
package com.brirelix.module.activity.reports.productreport;

import java.util.ArrayList;

public interface ProductHistoryView {
    void showProductHistory(ArrayList<ProductHistory> productHistoryArrayList);

    void onNetConnectionError();
}
