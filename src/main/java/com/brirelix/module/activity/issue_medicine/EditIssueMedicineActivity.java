package com.brirelix.module.activity.issue_medicine;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits one issue of medicine, opened from a row's edit action with the issue under "DATA_KEY". The
 * issue's lines are loaded as on IssueMedicineOrderDetails, whose screen and handlers this binding
 * shares, but listed by EditIssueMedicineAdapter with an editable quantity; Save posts the lines
 * back under the issue's tran_id.
 */
public class EditIssueMedicineActivity extends IssueMedicineOrderDetails {
    private ArrayList<ClientTransactionDetail> lines;

    @Override
    public void showTransactionDetails(ArrayList<ClientTransactionDetail> transactionDetail) {
        super.showTransactionDetails(transactionDetail);
        // The adapter writes each quantity typed into these same line objects.
        lines = transactionDetail;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new EditIssueMedicineAdapter(this, lines, 2));
        recyclerView.setVisibility(View.VISIBLE);
        mButtonSave.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewClicked(View view) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("companyId", AppUtils.getPref(this, "COMPANY_ID", 2));
            postParam.put("empId", AppUtils.getPref(this, "USER_ID", 2));
            postParam.put("tran_id", selectedTransaction.getTran_id());
            JSONArray itemList = new JSONArray();
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i).getTran_qty().isEmpty()) {
                    AppUtils.showToast(this, getString(R.string.selected_product_empty_qty));
                    return;
                }
                JSONObject item = new JSONObject();
                item.put("product_id", lines.get(i).getProduct_id());
                item.put("tran_qty", lines.get(i).getTran_qty());
                itemList.put(item);
            }
            postParam.put("clientTranDetails", itemList);
            mButtonSave.setVisibility(View.GONE);
            homeProgressBar.setVisibility(View.VISIBLE);
            new HttpRequestTask("https://server.example/eTrackV1.5/webapi/warehouse/insertClientTransaction",
                    postParam.toString(), "POST", this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "Success" closes the screen, so the list it was opened from reloads on resume; any other
     * reply is handled as on IssueMedicineOrderDetails.
     */
    @Override
    public void onResponse(String response) {
        if (response.equals("Success")) {
            AppUtils.showToast(this, "Issue updated successfully.");
            finish();
            return;
        }
        super.onResponse(response);
    }
}
