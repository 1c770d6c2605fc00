/*
 * Callback through which the payments presenter delivers a loaded list to its screen.
 */
package com.brirelix.module.activity.collections;

import com.brirelix.module.adapter.datamodel.PaymentList;

import java.util.ArrayList;

public interface PaymentListView {
    void onPaymentListLoaded(ArrayList<PaymentList> paymentLists);
}
