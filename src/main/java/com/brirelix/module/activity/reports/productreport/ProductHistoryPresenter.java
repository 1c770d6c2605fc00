/*
 * Builds a monthly product report request from eight filter values, posts it as JSON to a fixed
 * endpoint through HttpRequestTask, and turns the reply into ProductHistory rows for a
 * ProductHistoryView. fetchMonthlyReport starts the exchange. The task then calls back either
 * onNetConnectionError or onResponse on this presenter, which passes the outcome to the view given
 * at construction. onResponse shows the parsed rows, or an empty list for the "error:" marker or a
 * parse failure.
 */
package com.brirelix.module.activity.reports.productreport;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestTask;

public class ProductHistoryPresenter implements HttpRequestTask.RequestCallback {
    /**
     * Set once in the constructor; every outcome, including a lost connection, is reported to this
     * view.
     */
    ProductHistoryView view;

    public ProductHistoryPresenter(ProductHistoryView view) {
        this.view = view;
    }

    public void fetchMonthlyReport(String companyId, String empId,String fromDate,
                                   String toDate,String productId,String productGroupId,
                                   String clientId,String memberId) {
        // org.json drops a key whose value is null, so any filter passed as null is left out of
        // the body rather than sent as null.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("companyId",companyId);
            jsonBody.put("empId", empId);
            jsonBody.put("clientId", clientId);
            jsonBody.put("productId", productId);
            jsonBody.put("productGroupId", productGroupId);
            jsonBody.put("memberId", memberId);
            jsonBody.put("fromDate", fromDate);
            jsonBody.put("toDate", toDate);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached even after a put failure, so the request still goes out with whatever keys were
        // added before it.
        String param = jsonBody.toString();

        // The presenter passes itself as the callback, so the reply comes back through
        // onNetConnectionError or onResponse below.
        new HttpRequestTask("https://fieldapp.example/eTrackV1.5/webapi/product/getMonthlyTransactionReport", param, "POST", this).execute();
    }

    /**
     * Passed straight through; the view, not the presenter, decides how to present a lost
     * connection.
     */
    @Override
    public void onNetConnectionError() {

        view.onNetConnectionError();
    }

    /**
     * The literal "error:" is treated as a failed request and gives an empty list; any other text
     * is parsed as a JSON object.
     */
    @Override
    public void onResponse(String result) {

        ArrayList<ProductHistory> productHistorieArrayList=new ArrayList<>();
        if (result.equals("error:")) {
            view.showProductHistory(productHistorieArrayList);
        } else {
            try {
                JSONObject json = new JSONObject(result);
                // Rows must sit under "MonthlyTransactionReport". Every field below is read with
                // getString, so any missing key throws. That ends the loop, and the view is shown an
                // empty list for that response.
                JSONArray productHistoryJsonArray = json.getJSONArray("MonthlyTransactionReport");

                // Rows are added in array order; a reply of {"MonthlyTransactionReport":[]} skips
                // the loop and shows an empty list through the normal path.
                for (int i = 0; i < productHistoryJsonArray.length(); i++) {
                    JSONObject productHistoryojb =productHistoryJsonArray.getJSONObject(i);
                    String transactionId = productHistoryojb.getString("transactionId");
                    String productGroupId = productHistoryojb.getString("productGroupId");
                    String productGroupName = productHistoryojb.getString("productGroupName");
                    String productId = productHistoryojb.getString("productId");
                    String productName = productHistoryojb.getString("productName");

                    String transactionDate=productHistoryojb.getString("transactionDate");
                    String openingBalance=productHistoryojb.getString("openingBalance");
                    String inward=productHistoryojb.getString("inward");
                    String closingBalance=productHistoryojb.getString("closingBalance");

                    String clientId=productHistoryojb.getString("clientId");
                    String locationName=productHistoryojb.getString("locationName");

                    String empId=productHistoryojb.getString("empId");
                    String userName=productHistoryojb.getString("userName");

                    String returnValue=productHistoryojb.getString("return");
                    String salesValue=productHistoryojb.getString("sales");


                    ProductHistory productHistory=new ProductHistory();

                    // The transaction, group, product, client and employee ids plus the group and
                    // location names go into the setUnused* fields. The product name, date,
                    // balance, inward, return, sales and user name use the named setters, and all
                    // values stay strings as received.
                    productHistory.setUnusedSeven(transactionId);
                    productHistory.setUnusedFour(productGroupId);
                    productHistory.setUnusedFive(productGroupName);
                    productHistory.setUnusedSix(productId);
                    productHistory.setProductName(productName);
                    productHistory.setTransactionDate(transactionDate);
                    productHistory.setOpeningBalance(openingBalance);
                    productHistory.setInwardValue(inward);

                    productHistory.setClosingBalance(closingBalance);
                    productHistory.setReturnValue(returnValue);
                    productHistory.setSalesValue(salesValue);

                    productHistory.setUnusedOne(clientId);
                    productHistory.setUnusedThree(locationName);

                    productHistory.setUnusedTwo(empId);
                    productHistory.setEmployeeName(userName);

                    productHistorieArrayList.add(productHistory);
                }
                view.showProductHistory(productHistorieArrayList);

            } catch (JSONException e) {
                e.printStackTrace();
                // A fresh list is passed here, so rows parsed before the failing one are dropped
                // rather than shown in part.
                view.showProductHistory(new ArrayList<ProductHistory>());
            }
        }
    }
}
