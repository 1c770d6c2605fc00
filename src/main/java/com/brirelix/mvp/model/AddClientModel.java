/*
 * Backs the add and edit client screen. It builds requests for client types, categories,
 * distributors and client records, sends them, and reports each result to the AddClientView.
 * Retrofit calls (client types, categories, distributors) answer through their own anonymous
 * callbacks. JSON bodies posted through HttpRequestTask all return through the single onResponse,
 * which tells replies apart only by their content. One Dialog, made in the constructor, is shared
 * by createClientType and onResponse, and companyType, read once at construction, shapes both the
 * update body and the success wording.
 */
package com.brirelix.mvp.model;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.callback.AddClientView;
import app.net.HttpGetTask;
import app.net.HttpRequestTask;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientBranches;
import com.brirelix.module.adapter.datamodel.ClientCategory;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class AddClientModel implements HttpGetTask.GetRequestCallback, HttpRequestTask.RequestCallback {
    private int action;
    private Context context;
    private AddClientView addClientView;
    /**
     * Created once with the constructor's context and reused by every createClientType call;
     * onResponse dismisses it when a plain Success or Fail reply arrives.
     */
    private Dialog dialog;
    ApiInterface apiInterface;
    /**
     * Company type read once in the constructor; updateClient sends distributor fields only for 3,
     * 4 or 5, and onResponse uses the store wording only for 2.
     */
    int companyType;

    public AddClientModel(Context context, AddClientView addClientView) {

        // Any exception here is only logged; fields assigned after the failing step keep their
        // null or zero default.
        try {
            this.context = context;
            this.addClientView = addClientView;
            dialog = new Dialog(context);
            apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
            companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * This is a method to open a popup
     * for the add new a client type
     */

    public void createClientType(String companyId) {

        // Each call inflates a fresh layout into the shared dialog, so the EditText and buttons
        // found below belong to this call. Because the dialog is not cancelable, back and outside
        // touches do nothing; it closes only through Cancel or a Success/Fail reply in onResponse.
        try {

            View view = LayoutInflater.from(context).inflate(R.layout.add_client_type_dialog, null, false);
            dialog.setContentView(view);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            dialog.setCancelable(false);
            dialog.show();
            final EditText mEditTextClientType = dialog.findViewById(R.id.mEditTextView);
            TextInputLayout etTextInputLayout = dialog.findViewById(R.id.etTextInputLayout);
            etTextInputLayout.setHint("Client Type");
            Button btnSave = dialog.findViewById(R.id.btnSave);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismiss() detaches the window; the next createClientType call shows this
                    // same dialog again.
                    dialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The text is sent as typed, with no trimming or empty check, so an empty
                    // field posts an empty client_type.
                    String clientType = mEditTextClientType.getText().toString();

                    JSONObject object = new JSONObject();
                    try {
                        object.put("client_type", clientType);
                        // companyId is the createClientType argument captured by this listener,
                        // not the COMPANY_ID preference read by the other methods.
                        object.put("company_id", companyId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String requestJson = object.toString();
                    String serviceUrl = "https://api.example/eTrackV1.5/webapi/postcompany/setClientType";

                    // The reply reaches onResponse, where a plain "Success" or "Fail" dismisses
                    // this dialog.
                    HttpRequestTask httpRequestTask = new HttpRequestTask(serviceUrl, requestJson, "POST", AddClientModel.this);
                    httpRequestTask.execute();
                }
            });


        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is a method to get a list of all client type
     */

    public void getClientTypeList() {

        try {

            // The company id comes from the stored COMPANY_ID preference here, unlike
            // createClientType, which takes it as an argument.
            String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

            Call<User> getClientTypeList = apiInterface.getClientTypeList(companyId);

            // enqueue returns at once; the outcome arrives later in exactly one of the two
            // callbacks below.
            getClientTypeList.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, retrofit2.Response<User> response) {

                    ArrayList<ClientType> clientTypeArrayList;
                    // Three outcomes: no body gives the view an empty list, a body whose
                    // client-type list is null returns without calling the view at all, and
                    // otherwise the list is passed on as received.
                    if (response.body() != null) {

                        User user = response.body();
                        if (user.getClientTypeArrayList() == null) {

                            return;
                        }
                        clientTypeArrayList = response.body().getClientTypeArrayList();
                    } else {

                        clientTypeArrayList = new ArrayList<>();
                    }

                    addClientView.onClientTypesLoaded(clientTypeArrayList);
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {

                    // A network or conversion failure is reported as an empty list, the same
                    // result the view gets for a reply with no body.
                    ArrayList<ClientType> clientTypeArrayList = new ArrayList<>();
                    addClientView.onClientTypesLoaded(clientTypeArrayList);

                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is a method to get a list of all group of client type
     */

    public void getClientCategoryList(String companyId) {

        // Unlike the other loaders this method has no try/catch, so an exception while building or
        // enqueuing the call reaches the caller. The request body is a Response carrying only the
        // company id, set through setCompany_id.
        Response response = new Response();
        response.setCompany_id(companyId);

        Call<Response> getClientCategoryList = apiInterface.getClientCategory(response);

        getClientCategoryList.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                ArrayList<ClientCategory> clientCategoryArrayList;
                // Either a missing body or a null category list becomes an empty list, so within
                // this method onCategoriesLoaded never receives null.
                if (response.body() != null) {

                    Response responseDto = response.body();
                    clientCategoryArrayList = responseDto.getCategoryArrayList();

                    if (clientCategoryArrayList == null) {

                        clientCategoryArrayList = new ArrayList<>();
                    }
                } else {

                    clientCategoryArrayList = new ArrayList<>();
                }

                addClientView.onCategoriesLoaded(clientCategoryArrayList);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                ArrayList<ClientCategory> clientCategoryArrayList = new ArrayList<>();
                addClientView.onCategoriesLoaded(clientCategoryArrayList);
            }
        });
    }

    /**
     * Loads the distributors linked to the stored company and employee ids and reports them
     * through onDistributorsLoaded.
     */
    public void getClientList() {

        try {

            String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            String empId = (String) AppUtils.getPref(context, "USER_ID", 2);


            // The same Response type serves as the request body, filled here through setCompanyId
            // and setEmpId rather than the setCompany_id used for categories.
            Response response = new Response();
            response.setCompanyId(companyId);
            response.setEmpId(empId);

            Call<Response> getDistributorList = apiInterface.getDistributorList(response);

            getDistributorList.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    // The view is called only when a body arrives, and getDistributorList's result
                    // is passed on without a null check; onFailure tells the view nothing.
                    if (response.body() != null) {

                        Response distributorResponse = response.body();
                        addClientView.onDistributorsLoaded(distributorResponse.getDistributorList());
                    }
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is a method to get editable client type
     *
     * @param companyId
     * @param locationId
     */

    public void getEditClientType(String companyId, String locationId) {

        // The reply to this post comes back through onResponse, where a record with a name key
        // becomes an onSaveResult call and a getDetails array becomes onBranchesLoaded.
        try {

            JSONObject object = new JSONObject();

            try {
                object.put("companyId", companyId);
                object.put("locationId", locationId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String jsonParams = object.toString();
            String serviceUrl = "https://api.example/eTrackV1.5/webapi/saveLocation/clientDetailsNew";

            HttpRequestTask httpRequestTask = new HttpRequestTask(serviceUrl, jsonParams, "POST", this);
            httpRequestTask.execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is a method to store client information
     *
     * @param distFlag
     * @param distId
     * @param empId
     * @param person
     * @param email
     * @param clientType
     * @param companyId
     * @param contact
     * @param locationLng
     * @param locationLat
     * @param locationName
     * @param locationAddress
     * @param date
     * @param clientBranches
     * @param isClientHasBranches
     * @param visitCardImage
     * @param distLogin
     * @param distPswd
     * @param categoryId
     * @param birthdate
     * @param anniversary
     */

    public void saveClient(int distFlag, String distId, String empId, String person, String email, String clientType, String companyId, String contact, String locationLng, String locationLat, String locationName, String locationAddress, String date, ArrayList<ClientBranches> clientBranches, boolean isClientHasBranches, String visitCardImage, String distLogin, String distPswd, String gstNumber, String categoryId, String birthdate, String anniversary, String routeFlag, String routeId, String gender, String age) {

        // Builds one flat JSON object from the arguments, adds branches when asked, and posts it;
        // onResponse reports the outcome through the reply's Message key.
        try {

            JSONArray jsonArray = new JSONArray();

            JSONObject object = new JSONObject();

            // If a put throws, the keys written before it remain and the partial object is still
            // posted below, since this catch only prints the stack trace.
            try {
                object.put("empId", empId);
                object.put("person", person);
                object.put("email", email);
                object.put("client_type", clientType);
                object.put("companyId", companyId);
                object.put("contact", contact);
                object.put("locationlng", locationLng);
                object.put("locationlat", locationLat);
                object.put("locationName", locationName);
                object.put("locationAddress", locationAddress);
                object.put("date", date);
                object.put("visitCardImage", visitCardImage);
                object.put("gst_number", gstNumber);
                // distFlag is an int, so it goes into the JSON as a number while every other field
                // here is a string.
                object.put("dist_flag", distFlag);
                object.put("dist_id", distId);
                object.put("dist_login", distLogin);
                object.put("dist_pswd", distPswd);
                object.put("category_id", categoryId);
                object.put("birthdate", birthdate);
                object.put("anniversary", anniversary);
                object.put("routeFlag", routeFlag);
                object.put("routeId", routeId);
                object.put("gender", gender);
                object.put("age", age);

                jsonArray.put(object);

                JSONArray jsonArrayBranch = new JSONArray();

                // branchList is added only when the flag is set and the list is non-empty. With
                // the flag set and a null list, isEmpty throws, the outer catch logs it and no
                // request is sent.
                if (isClientHasBranches) {

                    if (!clientBranches.isEmpty()) {

                        for (int i = 0; i < clientBranches.size(); i++) {

                            JSONObject objectBranch = new JSONObject();

                            objectBranch.put("branchlat", clientBranches.get(i).getBranchlat());
                            objectBranch.put("branchlng", clientBranches.get(i).getBranchlng());
                            objectBranch.put("branchAddress", clientBranches.get(i).getBranchAddress());
                            objectBranch.put("branchContactPerson", clientBranches.get(i).getBranchContactPerson());
                            objectBranch.put("contactNumber", clientBranches.get(i).getContactNumber());
                            objectBranch.put("email", clientBranches.get(i).getEmail());
                            // Each branch sends its own masterId here, whereas updateClient writes
                            // the stored company id in its place.
                            objectBranch.put("masterId", clientBranches.get(i).getMasterId());

                            jsonArrayBranch.put(objectBranch);
                        }

                        object.put("branchList", jsonArrayBranch);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The body is the single JSON object, not wrapped in an array.
            String jsonParams = object.toString();
            String serviceUrl = "https://api.example/eTrackV1.5/webapi/saveLocation/saveLocationNew";
            HttpRequestTask httpRequestTask = new HttpRequestTask(serviceUrl, jsonParams, "POST", this);
            httpRequestTask.execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is a method to store client information
     *
     * @param distFlag
     * @param distId
     * @param empId
     * @param person
     * @param email
     * @param clientType
     * @param companyId
     * @param contact
     * @param locationLng
     * @param locationLat
     * @param locationName
     * @param locationAddress
     * @param date
     * @param clientBranches
     * @param isClientHasBranches
     * @param visitCardImage
     * @param distLogin
     * @param distPswd
     * @param categoryId
     * @param birthdate
     * @param anniversary
     */

    public void saveClientAndTask(int distFlag, String distId, String empId, String person, String email, String clientType, String companyId, String contact, String locationLng, String locationLat, String locationName, String locationAddress, String date, ArrayList<ClientBranches> clientBranches, boolean isClientHasBranches, String visitCardImage, String distLogin, String distPswd, String categoryId, String birthdate, String anniversary, String routeFlag, String routeId) {

        // Same body as saveClient without gst_number, gender and age, posted to the endpoint that
        // also creates a task; the reply goes through the same onResponse.
        try {

            JSONArray jsonArray = new JSONArray();

            JSONObject object = new JSONObject();

            try {
                object.put("empId", empId);
                object.put("person", person);
                object.put("email", email);
                object.put("client_type", clientType);
                object.put("companyId", companyId);
                object.put("contact", contact);
                object.put("locationlng", locationLng);
                object.put("locationlat", locationLat);
                object.put("locationName", locationName);
                object.put("locationAddress", locationAddress);
                object.put("date", date);
                object.put("visitCardImage", visitCardImage);
                object.put("dist_flag", distFlag);
                object.put("dist_id", distId);
                object.put("dist_login", distLogin);
                object.put("dist_pswd", distPswd);
                object.put("category_id", categoryId);
                object.put("birthdate", birthdate);
                object.put("anniversary", anniversary);
                object.put("routeFlag", routeFlag);
                object.put("routeId", routeId);

                jsonArray.put(object);

                JSONArray jsonArrayBranch = new JSONArray();

                if (isClientHasBranches) {

                    if (!clientBranches.isEmpty()) {

                        for (int i = 0; i < clientBranches.size(); i++) {

                            JSONObject objectBranch = new JSONObject();

                            objectBranch.put("branchlat", clientBranches.get(i).getBranchlat());
                            objectBranch.put("branchlng", clientBranches.get(i).getBranchlng());
                            objectBranch.put("branchAddress", clientBranches.get(i).getBranchAddress());
                            objectBranch.put("branchContactPerson", clientBranches.get(i).getBranchContactPerson());
                            objectBranch.put("contactNumber", clientBranches.get(i).getContactNumber());
                            objectBranch.put("email", clientBranches.get(i).getEmail());
                            objectBranch.put("masterId", clientBranches.get(i).getMasterId());

                            jsonArrayBranch.put(objectBranch);
                        }

                        object.put("branchList", jsonArrayBranch);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String jsonParams = object.toString();
            String serviceUrl = "https://api.example/eTrackV1.5/webapi/saveLocation/SaveLocationAndCreateTask";
            HttpRequestTask httpRequestTask = new HttpRequestTask(serviceUrl, jsonParams, "POST", this);
            httpRequestTask.execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is a method to update a client details
     *
     * @param distFlag
     * @param distId
     * @param locationId
     * @param empId
     * @param person
     * @param email
     * @param clientType
     * @param companyId
     * @param contact
     * @param locationLng
     * @param locationLat
     * @param locationName
     * @param locationAddress
     * @param date
     * @param clientBranches
     * @param isClientHasBranches
     * @param visitCardImage
     * @param visitCardImageName
     * @param action
     * @param distLogin
     * @param distPswd
     * @param categoryId
     * @param birthdate
     * @param anniversary
     */

    public void updateClient(int distFlag, String distId, String locationId, String empId, String person, String email, String clientType, String companyId, String contact, String locationLng, String locationLat, String locationName, String locationAddress, String date, ArrayList<ClientBranches> clientBranches, boolean isClientHasBranches, String visitCardImage, String visitCardImageName, int action, String distLogin, String distPswd, String gstNumber, String categoryId, String birthdate, String anniversary, String routeFlag, String routeId, String gender, String age) {

        this.action = action;

        try {

            // Used only as every branch's masterId, replacing whatever masterId the ClientBranches
            // objects hold.
            String mCompanyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

            JSONArray jsonArray = new JSONArray();

            JSONObject object = new JSONObject();

            try {
                object.put("empId", empId);
                object.put("person", person);
                object.put("email", email);
                object.put("client_type", clientType);
                object.put("companyId", companyId);
                object.put("contact", contact);
                object.put("locationlng", locationLng);
                object.put("locationlat", locationLat);
                object.put("locationName", locationName);
                object.put("locationAddress", locationAddress);
                // locationId names the existing record to update; saveClient never sends it.
                object.put("locationId", locationId);
                object.put("date", date);
                object.put("visitCardImage", visitCardImage);
                object.put("gst_number", gstNumber);
                object.put("visitCardImageName", visitCardImageName);
                object.put("category_id", categoryId);
                object.put("birthdate", birthdate);
                object.put("anniversary", anniversary);
                object.put("routeFlag", routeFlag);
                object.put("routeId", routeId);
                object.put("gender", gender);
                object.put("age", age);

                // Distributor fields go out only when companyType is 3, 4 or 5; for any other type
                // the body has no dist_flag, dist_id, dist_login or dist_pswd.
                if (companyType == 3 || companyType == 4 || companyType == 5) {
                    object.put("dist_flag", distFlag);
                    object.put("dist_id", distId);
                    object.put("dist_login", distLogin);
                    object.put("dist_pswd", distPswd);
                }

                jsonArray.put(object);

                JSONArray jsonArrayBranch = new JSONArray();

                if (isClientHasBranches) {

                    if (!clientBranches.isEmpty()) {

                        for (int i = 0; i < clientBranches.size(); i++) {

                            JSONObject objectBranch = new JSONObject();

                            objectBranch.put("branchlat", clientBranches.get(i).getBranchlat());
                            objectBranch.put("branchlng", clientBranches.get(i).getBranchlng());
                            objectBranch.put("branchAddress", clientBranches.get(i).getBranchAddress());
                            objectBranch.put("branchContactPerson", clientBranches.get(i).getBranchContactPerson());
                            objectBranch.put("contactNumber", clientBranches.get(i).getContactNumber());
                            objectBranch.put("email", clientBranches.get(i).getEmail());
                            objectBranch.put("masterId", mCompanyId);
                            // Unlike saveClient, each branch here also carries its branchId.
                            objectBranch.put("branchId", clientBranches.get(i).getBranchId());

                            jsonArrayBranch.put(objectBranch);
                        }

                        object.put("branchList", jsonArrayBranch);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String jsonParams = object.toString();
            String serviceUrl = "https://api.example/eTrackV1.5/webapi/saveLocation/updateLocationNew";
            HttpRequestTask httpRequestTask = new HttpRequestTask(serviceUrl, jsonParams, "POST", this);
            httpRequestTask.execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Shared handler for every HttpRequestTask this model starts, so it identifies a reply only by
     * its text. First it checks the exact strings Fail and Success, then it makes three
     * independent JSON passes: getClientType list, Message status, and client details with name or
     * getDetails. Each pass parses the reply anew and skips keys it does not find, so one reply
     * can trigger several view calls.
     */
    @Override
    public void onResponse(String responseData) {

        // Plain-text replies come from setClientType. They are not JSON, so they end here.
        if (responseData.equals("Fail")) {

            dialog.dismiss();
            // Fail is shown with the already_add_client_type message. In both plain-text cases the
            // dialog closes before any JSON parsing.
            addClientView.onClientTypeAddError(context.getString(R.string.already_add_client_type));
            return;
        } else if (responseData.equals("Success")) {

            dialog.dismiss();
            addClientView.onClientTypeAdded(context.getString(R.string.client_type_created_successful));
            return;
        }

        // Pass one: a getClientType array becomes a ClientType list, e.g.
        // {"getClientType":[{"id":"7","type":"Retail"}]} gives one item with id 7 and type Retail.
        // Replies without the array, or with an item missing id or type, throw and end this pass
        // with only a printed stack trace.
        ArrayList<ClientType> clientTypeArrayList = new ArrayList<>();

        try {

            JSONObject mainObject = new JSONObject(responseData);

            JSONArray jsonArray = mainObject.getJSONArray("getClientType");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object = jsonArray.getJSONObject(i);

                String id = object.getString("id");
                String type = object.getString("type");

                ClientType clientType = new ClientType();
                clientType.setId(id);
                clientType.setType(type);

                clientTypeArrayList.add(clientType);
            }

            addClientView.onClientTypesLoaded(clientTypeArrayList);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Pass two: a Message of Success reports an add, worded as a store when companyType is 2
        // and as a client otherwise; Fail calls onSaveError with an empty text. A reply that is
        // not JSON, other than the two plain strings above, makes this pass and the next each call
        // onSaveError.
        try {

            JSONObject object = new JSONObject(responseData);

            if (object.has("Message")) {

                String message = object.getString("Message");
                if (message.equals("Success")) {

                    if (companyType == 2) {

                        addClientView.onClientAdded("Store added successfully.");
                    } else if (companyType == 3 || companyType == 4) {

                        addClientView.onClientAdded("Client added successfully.");
                    } else {

                        addClientView.onClientAdded("Client added successfully.");
                    }
                } else if (message.equals("Fail")) {

                    addClientView.onSaveError("");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            addClientView.onSaveError("");
        }

        try {

            JSONObject object = new JSONObject(responseData);

            String moduleName = "";

            // Pass three: a name key marks a single client record. Keys read with getString and no
            // has check are required; one missing key throws and leads to onSaveError instead of
            // onSaveResult. Optional keys default to an empty string, and dist_flag defaults to 0.
            if (object.has("name")) {

                String name = object.getString("name");
                String mobileNos = object.getString("contactNumber");
                String uName = object.getString("contactPerson");
                String locAddress = object.getString("locationAddress");
                String email = object.getString("email");
                String type = object.getString("type");
                String locId = object.getString("id");
                String gender = object.getString("gender");
                String age = object.getString("age");

                String gstNumber = "";
                if (object.has("gst_number")) {

                    gstNumber = object.getString("gst_number");
                }
                int flag = 0;

                if (object.has("dist_flag")) {

                    // getInt also accepts a numeric string such as "1"; a non-numeric value throws
                    // and ends the pass with onSaveError.
                    flag = object.getInt("dist_flag");
                }

                String distPassword = "";
                if (object.has("dist_pswd")) {

                    distPassword = object.getString("dist_pswd");
                }

                String distLogin = "";
                if (object.has("dist_login")) {

                    distLogin = object.getString("dist_login");
                }

                String distName = "";

                if (object.has("dist_name")) {

                    distName = object.getString("dist_name");
                }

                String distId = "";
                if (object.has("dist_id")) {

                    distId = object.getString("dist_id");
                }

                String birthdate = "";

                if (object.has("birthdate")) {

                    birthdate = object.getString("birthdate");
                }

                String category = "";
                if (object.has("category")) {

                    category = object.getString("category");
                }

                String anniversary = "";
                if (object.has("anniversary")) {

                    anniversary = object.getString("anniversary");
                }

                addClientView.onSaveResult(flag, moduleName, type, locId, name, uName, email, mobileNos, locAddress, distName, distId, distLogin, distPassword, gstNumber, birthdate, category, anniversary, age, gender);
            }

            // getDetails is checked independently of name, so a reply carrying both produces
            // onSaveResult followed by onBranchesLoaded.
            if (object.has("getDetails")) {

                JSONArray jsonArray = object.getJSONArray("getDetails");
                ArrayList<ClientBranches> clientBranchesArrayList = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String branchPhone = jsonObject.getString("branchPhone");

                    // branchContactPerson is the only optional branch key and stays null when
                    // absent. A missing required key in any item drops every branch, skips
                    // onBranchesLoaded and calls onSaveError.
                    String branchUsername = null;

                    if (jsonObject.has("branchContactPerson")) {

                        branchUsername = jsonObject.getString("branchContactPerson");
                    }

                    String branchAddress = jsonObject.getString("branchAddress");
                    String branchLat = jsonObject.getString("branchLat");
                    String branchLng = jsonObject.getString("branchLng");
                    String branchEmail = jsonObject.getString("branchEmail");
                    String branchId = jsonObject.getString("branchId");

                    ClientBranches clientBranches = new ClientBranches();
                    clientBranches.setEmail(branchEmail);
                    clientBranches.setBranchId(branchId);
                    clientBranches.setBranchlng(branchLng);
                    clientBranches.setBranchlat(branchLat);
                    clientBranches.setBranchContactPerson(branchUsername);
                    clientBranches.setBranchAddress(branchAddress);
                    clientBranches.setContactNumber(branchPhone);
                    clientBranchesArrayList.add(clientBranches);
                }

                addClientView.onBranchesLoaded(clientBranchesArrayList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            addClientView.onSaveError("");
        }
    }

    /**
     * Connection failures are passed straight to the view; the shared dialog is not dismissed
     * here.
     */
    @Override
    public void onNetConnectionError() {

        addClientView.onNetConnectionError();

    }

}
