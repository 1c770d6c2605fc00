/*
 * Sends product requests to a web service and turns the replies into calls on an AddProductView.
 * The constructor reads the company and user ids from preferences, and the three fetch methods
 * post them as JSON. The add-category dialog posts a new group name. Every request names this
 * presenter as its callback, so all replies arrive in the one onResponse. That method tells them
 * apart only by the reply's content: a fixed string, or a JSON object holding productGroupList,
 * measurementList or gstList. The dialog field is shared between showAddCategoryDialog and
 * onResponse, which closes it on some replies.
 */
package com.brirelix.module.activity.addproduct;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.net.HttpGetTask;
import app.net.HttpRequestTask;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.UnitOfMeasurement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the add product screen
 */

public class AddProductPresenter implements HttpRequestTask.RequestCallback, HttpGetTask.GetRequestCallback {

    private AddProductView view;
    private Context context;
    private String companyId;
    private String userId;
    /**
     * This dialog is created in the constructor, so onResponse can dismiss it even when the user
     * opened no dialog. Each showAddCategoryDialog call replaces it, so a reply closes only the
     * latest dialog.
     */
    private Dialog dialog;

    public AddProductPresenter(Context context, AddProductView activity) {

        try {
            this.context = context;
            this.view = activity;
            dialog = new Dialog(context);

            // The ids are read once here and reused by every fetch method. The add-category Save
            // handler reads them again at click time instead.
            companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            ((Integer) AppUtils.getPref(context, "COMPANY_TYPE", 1)).intValue();
            userId = (String) AppUtils.getPref(context, "USER_ID", 2);
        } catch (Exception ex) {
            // If a read throws, such as a failed cast, the remaining assignments are skipped; for
            // example, userId stays null when the COMPANY_ID read fails.
            Log.e("Exception ", ex.getMessage());
        }

    }

    public void showAddCategoryDialog() {

        try {
            dialog = new Dialog(context);
            View dialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null, false);
            dialog.setContentView(dialogLayout);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Because the dialog is not cancelable, Back and outside taps do nothing. Only Cancel
            // or one of the replies handled in onResponse closes it.
            dialog.setCancelable(false);
            dialog.show();

            final EditText categoryEditText = dialog.findViewById(R.id.mEditTextView);
            TextInputLayout textInputLayout = dialog.findViewById(R.id.etTextInputLayout);
            textInputLayout.setHint("Enter category");
            Button btnCancel, btnSave;

            btnCancel = dialog.findViewById(R.id.btnCancel);
            btnSave = dialog.findViewById(R.id.btnSave);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String categoryName = categoryEditText.getText().toString();

                    // Only an empty string is rejected; text made of spaces passes and is sent.
                    if (categoryName.isEmpty()) {
                        AppUtils.showToast(context, context.getString(R.string.invalid_product_category));
                    } else {
                        String comapnyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
                        String userIdId = (String) AppUtils.getPref(context, "USER_ID", 2);

                        JSONObject json = new JSONObject();
                        try {
                            json.put("productGroupName", categoryName);
                            json.put("companyId", comapnyId);
                            json.put("empId", userIdId);

                        } catch (JSONException e) {
                            // If a put fails, the request is still sent with whatever keys were
                            // added before the failure.
                            e.printStackTrace();
                        }
                        String jsonString = json.toString();
                        // The request runs asynchronously, and Save leaves the dialog open. It
                        // closes when onResponse sees "Failed", "Success" or "Product group
                        // already present". Each further tap on Save sends another request.
                        new HttpRequestTask("https://service.example/eTrackV1.5/webapi/product/createProductGroup", jsonString, "POST", AddProductPresenter.this).execute();
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Posts companyId and empId. onResponse shows GST rates only if the reply is a JSON object
     * with a gstList array.
     */
    public void fetchGstRates() {
        try {
            JSONObject json = new JSONObject();
            try {
                json.put("companyId", companyId);
                json.put("empId", userId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonString = json.toString();
            new HttpRequestTask("https://service.example/eTrackV1.5/webapi/product/getGst1", jsonString, "POST", AddProductPresenter.this).execute();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Same body as fetchGstRates. onResponse looks for a productGroupList array in the reply.
     */
    public void fetchProductGroups() {
        try {
            JSONObject json = new JSONObject();
            try {
                json.put("companyId", companyId);
                json.put("empId", userId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonString = json.toString();
            new HttpRequestTask("https://service.example/eTrackV1.5/webapi/product/getProductGroup", jsonString, "POST", AddProductPresenter.this).execute();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Same body again. onResponse looks for a measurementList array in the reply.
     */
    public void fetchUnitsOfMeasurement() {

        try {
            JSONObject json = new JSONObject();
            try {
                json.put("companyId", companyId);
                json.put("empId", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonString = json.toString();
            new HttpRequestTask("https://service.example/eTrackV1.5/webapi/product/getUom1", jsonString, "POST", AddProductPresenter.this).execute();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        view.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {

        try {
            // A null reply throws here; the outer catch logs it, and no view method is called.
            if (response.equals("Failed")) {
                dialog.dismiss();
            } else if (response.equals("Success")) {
                dialog.dismiss();
                view.showClientAdded(context.getResources().getString(R.string.success_add_client));
            } else if (response.equals("Product group already present")) {
                AppUtils.showToast(context, "Product group already present.");
                dialog.dismiss();
            }

            // Each block parses the reply again. A plain-text reply such as "Success" throws
            // JSONException in all three blocks, which is caught and printed, so the string checks
            // further down still run.
            ArrayList<ProductCatalog> productGroupList = new ArrayList<>();
            JSONObject json = null;
            try {
                json = new JSONObject(response);
                if (json.has("productGroupList")) {
                    JSONArray jArray = json.getJSONArray("productGroupList");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject object = jArray.getJSONObject(i);
                        // A missing or non-integer productGroupId throws, which drops the whole
                        // list; showProductGroups is then not called at all.
                        int groupId = object.getInt("productGroupId");
                        String groupName = object.getString("productGroupName");
                        ProductCatalog productCatalog = new ProductCatalog();
                        productCatalog.setProductGroupName(groupName);
                        productCatalog.setProductGroupId(groupId);
                        productGroupList.add(productCatalog);
                    }
                    // This call is made even when the array is empty, passing an empty list.
                    view.showProductGroups(productGroupList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            List<UnitOfMeasurement> unitList = new ArrayList<>();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                if (jsonObject.has("measurementList")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("measurementList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // A missing uom key in any entry drops the whole unit list in the same
                        // way.
                        String uom = jsonObject1.getString("uom");
                        UnitOfMeasurement unitOfMeasurement = new UnitOfMeasurement(uom);
                        unitList.add(unitOfMeasurement);
                    }
                    view.showUnitsOfMeasurement(unitList);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            List<GstRate> gstList = new ArrayList<>();
            JSONObject gstJSON;
            try {
                gstJSON = new JSONObject(response);
                if (gstJSON.has("gstList")) {
                    JSONArray jsonArray = gstJSON.getJSONArray("gstList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // getDouble followed by String.valueOf turns a rate of 18 into "18.0" and
                        // 5.5 into "5.5".
                        Double gstRate = jsonObject1.getDouble("rate");
                        GstRate gstRate2 = new GstRate();
                        gstRate2.setRate(String.valueOf(gstRate));

                        gstList.add(gstRate2);
                    }
                    view.showGstRates(gstList);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The match is exact, so "ProductSuccess" never reaches the "Success" branch above,
            // and the reverse is also true.
            if (response.equals("ProductSuccess")) {
                view.onProductAdded(context.getResources().getString(R.string.success_add_client));
            } else if (response.equals("ProductFailed")) {
                view.onProductAddFailed(context.getResources().getString(R.string.failed_add));
            }

            // "true" and "false" are the update replies. They are not JSON objects, so they pass
            // through the parse blocks above without effect.
            if (response.equals("false")) {
                view.onProductUpdateFailed(context.getResources().getString(R.string.update_error));
            } else if (response.equals("true")) {
                view.onProductUpdated(context.getResources().getString(R.string.update_product));
            }

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

    }
}
