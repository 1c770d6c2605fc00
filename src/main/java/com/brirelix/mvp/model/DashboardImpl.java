/*
 * Builds the dashboard for the current user and fetches its live figures. The constructor reads
 * the company type, the opening-balance user and the user id from preferences once.
 * dashboardContents uses these to pick which tiles appear, and setDashboardContent hands that list
 * to the DashboardCallback. getStatusDetails fills one report panel per index: it first shows zero
 * placeholders, then replaces them from either a Retrofit call or an HttpRequestTask whose
 * callback, made by callbackFor, stamps responseService before reaching the shared onResponse. The
 * attendance methods store flag and object and post a status request, and onResponse routes the
 * marked or notMarked answer back to the view.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.util.Log;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.DashboardContent;
import com.brirelix.module.adapter.datamodel.DashboardReport;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.callback.DashboardCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RequestCallback so the wrapper built by callbackFor can forward replies to this
 * instance's onResponse and onNetConnectionError; every HttpRequestTask in this class is created
 * with such a wrapper rather than with this object itself.
 */
public class DashboardImpl implements HttpRequestTask.RequestCallback {

    private Context context;
    private DashboardCallback attendanceView;
    /**
     * User id stored under the opening preference; when it equals userId, types 1 and 2 also get
     * the Update Balance tile.
     */
    private String openingBal;
    private String userId;
    private int id;
    /**
     * Value from the last checkAttendanceForContent call, handed back unchanged to the view when a
     * type 1 status reply arrives.
     */
    private Object object;
    /**
     * Read once in the constructor, so a later change to the preference does not affect this
     * instance.
     */
    private int companyType;
    /**
     * Flag of the most recent status request; onResponse reads whatever value is here when a reply
     * arrives, not the value at send time.
     */
    private String flag;
    private ApiInterface apiInterface;
    // Tells onResponse which HTTP request its result belongs to
    private int responseService = 0;
    private final static int PRODUCT_ORDER_FOR_BUTTERNUT = 16;

    /**
     * Preferences are read once here, so the tile list and the user id sent with order, attendance
     * and payment requests reflect the values at construction; sendRequest and
     * onCheckOutAttendanceStatus re-read USER_ID on every call instead.
     */
    public DashboardImpl(Context context, DashboardCallback attendanceView) {
        this.context = context;
        this.attendanceView = attendanceView;
        companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        openingBal = (String) AppUtils.getPref(context, "opening", 2);
        userId = (String) AppUtils.getPref(context, "USER_ID", 2);
        // Retrofit service used only by indexes 0 and 3 of getStatusDetails; the other requests go
        // through HttpRequestTask.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }


    /**
     * Sends the check-in style status request with an empty flag. For company type 1 the stored
     * object comes back through onAttendanceNeededForContent (not marked) or
     * onAttendanceMarkedForContent (marked).
     */
    public void checkAttendanceForContent(Object object) {
        this.object = object;
        sendRequest("");
    }


    /**
     * Tiles are appended in a fixed order: the task tile, the type-specific people tiles, eight
     * tiles every type gets, then per-type blocks. For type 5 this yields 22 tiles: Task, Lead,
     * Opportunity, Client, the eight shared ones, Product, Stock, Order, Update Balance, Routes,
     * Route Map, WareHouses and the three asset tiles. Types 3 and 4 add Payments and Shipment for
     * 24, and type 7 ends with 14.
     */
    public ArrayList<DashboardContent> dashboardContents() {
        ArrayList<DashboardContent> arrayList = new ArrayList<>();
        try {
            // Type 7 gets Appointment instead of Task; both carry the same id, 0.
            if (companyType == 7)
                arrayList.add(new DashboardContent(R.drawable.ic_assign_task, "Appointment", 0));
            else
                arrayList.add(new DashboardContent(R.drawable.ic_assign_task, "Task", 0));
            // Type 2 and the fallback both show Lead, Opportunity and Client with the same ids but
            // different icons; type 7 shows only Beneficiary, with id 1.
            if (companyType == 2) {
                arrayList.add(new DashboardContent(R.drawable.ic_person_white_24dp, "Lead", 21));
                arrayList.add(new DashboardContent(R.drawable.ic_person_white_24dp, "Opportunity", 22));
                arrayList.add(new DashboardContent(R.drawable.ic_store, "Client", 1));
            } else if (companyType == 7) {
                arrayList.add(new DashboardContent(R.drawable.ic_person_white_24dp, "Beneficiary", 1));
            } else {
                arrayList.add(new DashboardContent(R.drawable.ic_lead_client, "Lead", 21));
                arrayList.add(new DashboardContent(R.drawable.ic_opportunity, "Opportunity", 22));
                arrayList.add(new DashboardContent(R.drawable.ic_person_white_24dp, "Client", 1));
            }
            // These eight tiles are added for every company type.
            arrayList.add(new DashboardContent(R.drawable.ic_history_black_24dp, "Visits", 5));
            arrayList.add(new DashboardContent(R.drawable.file, "Reports", 2));
            arrayList.add(new DashboardContent(R.drawable.ic_attendance, "Attendance", 7));
            arrayList.add(new DashboardContent(R.drawable.ic_leave, "Leave", 20));
            arrayList.add(new DashboardContent(R.drawable.ic_location_on_white_24dp, "Track Teams", 8));
            arrayList.add(new DashboardContent(R.drawable.ic_teams, "Teams", 3));
            arrayList.add(new DashboardContent(R.drawable.ic_members, "Members", 4));
            arrayList.add(new DashboardContent(R.drawable.ic_expenses, "Expenses", 6));

            if (companyType == 1) {
                arrayList.add(new DashboardContent(R.drawable.ic_product_black_24dp, "Product", 9));
                arrayList.add(new DashboardContent(R.drawable.ic_order, "Order", 11));
                arrayList.add(new DashboardContent(R.drawable.ic_collections, "Payments", 13));
                // Shown only when the stored opening-balance user is this user; a null openingBal
                // throws here, and the catch below returns the tiles added so far.
                if (openingBal.equals(userId)) {
                    arrayList.add(new DashboardContent(R.drawable.ic_autorenew_black_24dp, "Update Balance", 12));
                }
            }
            if (companyType == 7) {
                arrayList.add(new DashboardContent(R.drawable.ic_product_black_24dp, "Product", 9));
                arrayList.add(new DashboardContent(R.drawable.ic_assignment_black_24dp, "Stock", 18));
            }

            if (companyType == 2) {
                arrayList.add(new DashboardContent(R.drawable.ic_product_black_24dp, "Product", 9));
                arrayList.add(new DashboardContent(R.drawable.ic_assignment_black_24dp, "Stock", 18));
                arrayList.add(new DashboardContent(R.drawable.ic_order, "Order", 11));
                arrayList.add(new DashboardContent(R.drawable.ic_shipment, "Shipment", 17));
                arrayList.add(new DashboardContent(R.drawable.ic_warehouse, "WareHouses", 19));
                if (openingBal.equals(userId)) {
                    arrayList.add(new DashboardContent(R.drawable.ic_autorenew_black_24dp, "Update Balance", 12));
                }
            }

            if (companyType == 7) {
                arrayList.add(new DashboardContent(R.drawable.ic_baseline_local_shipping_24, "Van", 19));
            }
            // Types 3, 4 and 5 always get Update Balance with no user check; type 5 alone skips
            // Payments and Shipment.
            if (companyType == 3 || companyType == 4 || companyType == 5) {
                arrayList.add(new DashboardContent(R.drawable.ic_product_black_24dp, "Product", 9));
                arrayList.add(new DashboardContent(R.drawable.ic_assignment_black_24dp, "Stock", 18));
                arrayList.add(new DashboardContent(R.drawable.ic_order, "Order", 11));
                arrayList.add(new DashboardContent(R.drawable.ic_autorenew_black_24dp, "Update Balance", 12));
                if (companyType != 5) {
                    arrayList.add(new DashboardContent(R.drawable.ic_collections, "Payments", 13));
                    arrayList.add(new DashboardContent(R.drawable.ic_shipment, "Shipment", 17));
                }
                arrayList.add(new DashboardContent(R.drawable.ic_routes, "Routes", 14));
                arrayList.add(new DashboardContent(R.drawable.ic_route_map, "Route Map", 16));
            }

            if (companyType == 2) {
                arrayList.add(new DashboardContent(R.drawable.ic_routes, "Routes", 14));
                arrayList.add(new DashboardContent(R.drawable.ic_route_map, "Route Map", 16));
            }

            // Added after the route tiles, so for types 3 to 5 WareHouses comes after Route Map
            // and before the asset tiles.
            if (companyType == 3 || companyType == 4 || companyType == 5)
                arrayList.add(new DashboardContent(R.drawable.ic_warehouse, "WareHouses", 19));

            if (companyType == 3 || companyType == 4 || companyType == 5) {
                arrayList.add(new DashboardContent(R.drawable.ic_order, "Assets", 23));
                arrayList.add(new DashboardContent(R.drawable.ic_order, "Assets Inventory", 24));
                arrayList.add(new DashboardContent(R.drawable.ic_order, "Scan QR", 25));
            }

            if (companyType == 7)
                arrayList.add(new DashboardContent(R.drawable.ic_baseline_medical_services_24, "Issue Medicine", 26));
        } catch (Exception ex) {
            // Any exception stops adding tiles, and the partly filled list is still returned.
            Log.e("Exception ", ex.getMessage());
        }
        return arrayList;
    }

    /**
     * Replies are dispatched by responseService, which each request's callback sets to that
     * request's type just before calling here; status requests use 0.
     */
    @Override
    public void onResponse(String result) {
        try {
            // Order reply: the last element of order_count wins, and an empty array leaves count 0
            // and value 0.0. A non-numeric order_count makes parseInt throw into the outer catch,
            // which resets the attendance buttons and skips the status check.
            if (responseService == 1) {
                JSONObject json = new JSONObject(result);
                String count = "0";
                Double Value = 0.0;
                // Zero placeholders are shown first, so if parsing below fails the order panel
                // keeps zeros.
                emptyOrderList();
                JSONArray array = json.getJSONArray("order_count");
                ArrayList<DashboardReport> reports = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    count = object.getString("order_count");
                    Value = object.getDouble("order_value");
                }
                reports.add(new DashboardReport(Integer.parseInt(count), "Order Count"));
                reports.add(new DashboardReport("Order Value", Value));
                attendanceView.showDashboardReports(reports, "order", 0);
            }

            // Attendance reply: an entry with an empty status counts as absent, any other status
            // as present, and All is the array length. For example, statuses "", "IN" and "OUT"
            // show All 3, Present 2, Absent 1. Without the key, only the zeros from
            // emptyAttendanceList remain.
            if (responseService == 2) {
                JSONObject json = new JSONObject(result);
                emptyAttendanceList();
                if (json.has("getdailyAttendanceDashboard")) {
                    JSONArray array = json.getJSONArray("getdailyAttendanceDashboard");
                    int arraylength = array.length();
                    int present = 0;
                    int absent = 0;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String status = object.getString("status");
                        if (status.equalsIgnoreCase("")) {
                            absent++;
                        } else {
                            present++;
                        }
                    }
                    ArrayList<DashboardReport> reportArrayList = new ArrayList<>();
                    reportArrayList.add(new DashboardReport(arraylength, "All"));
                    reportArrayList.add(new DashboardReport(present, "Present"));
                    reportArrayList.add(new DashboardReport(absent, "Absent"));
                    attendanceView.showDashboardReports(reportArrayList, "", 0);
                }
            }

            // Every reply, including order and attendance replies, also reaches this status check.
            // A body without a "Status" array ends in resetAttendanceButtons through the
            // JSONException catch.
            if (result.equals("")) {
                attendanceView.resetAttendanceButtons();
            } else {
                try {
                    // Only the first element of the Status array is read.
                    JSONArray dataCollector = new JSONObject(result).getJSONArray("Status");
                    JSONObject response = dataCollector.getJSONObject(0);
                    String message = response.getString("message");
                    if (message.equals("notMarked")) {

                        // For type 1, only the flags "in" and "out" reach onAttendanceNotMarked; any
                        // other flag, including the empty one from checkAttendanceForContent, passes
                        // the stored object back.
                        if (companyType == 1) {
                            if (flag.equals("in")) {
                                attendanceView.onAttendanceNotMarked("", flag);
                            } else if (flag.equals("out")) {
                                attendanceView.onAttendanceNotMarked("", flag);
                            } else {
                                attendanceView.onAttendanceNeededForContent(object);
                            }
                        } else {
                            // Other company types always report not-marked with the flag and
                            // ignore the stored object.
                            attendanceView.onAttendanceNotMarked("", flag);
                        }

                    } else if (message.equals("marked")) {

                        // Type 1 shows a toast only for in or out, then returns the stored object
                        // for every flag, including the empty content-check flag.
                        if (companyType == 1) {
                            if (flag.equals("in")) {
                                AppUtils.showToast(context, context.getString(R.string.marked_attendance));
                            } else if (flag.equals("out")) {
                                AppUtils.showToast(context, context.getString(R.string.marked_attendance));
                            }
                            attendanceView.onAttendanceMarkedForContent(object);
                        } else {
                            // Other types get the marked message text together with the flag.
                            String mark = context.getString(R.string.marked_attendance);
                            attendanceView.onAttendanceAlreadyMarked(mark, flag);
                        }
                    } else {
                        // Any message other than marked or notMarked resets the buttons.
                        attendanceView.resetAttendanceButtons();
                    }
                } catch (JSONException er) {
                    er.printStackTrace();
                    attendanceView.resetAttendanceButtons();
                }
            }
        } catch (Exception ex) {
            // Errors outside the inner JSON parse land here and also reset the buttons, for
            // example an order count that is not a number or a null flag.
            Log.e("Exception ", ex.getMessage());
            attendanceView.resetAttendanceButtons();
        }
    }

    @Override
    public void onNetConnectionError() {
        // Forwarded unchanged; no placeholder or button reset happens here.
        attendanceView.onNetConnectionError();
    }

    /**
     * Wraps this object so each reply first sets responseService to the tag given at send time and
     * then runs the shared onResponse. Because the tag is written when the reply arrives, an order
     * reply (1) and an attendance reply (2) in flight together are each parsed by the right
     * branch.
     */
    private HttpRequestTask.RequestCallback callbackFor(final int service) {
        return new HttpRequestTask.RequestCallback() {
            @Override
            public void onResponse(String result) {
                // Must precede the call below, since onResponse branches on this field.
                responseService = service;
                DashboardImpl.this.onResponse(result);
            }

            @Override
            public void onNetConnectionError() {
                DashboardImpl.this.onNetConnectionError();
            }
        };
    }

    /**
     * Builds the check-in payload and posts it to the daily attendance status endpoint tagged 0,
     * so onResponse only runs the status check. The payload has the current time and short date in
     * the in fields, empty out fields and status IN. A JSON error while filling it still sends the
     * keys already put; any other exception is logged and nothing reaches the view.
     */
    private void sendRequest(String flag) {
        try {
            // Stored before sending so that onResponse can choose the reply path.
            this.flag = flag;
            // Read fresh from preferences here, unlike the userId field set in the constructor.
            String empId = (String) AppUtils.getPref(context, "USER_ID", 2);
            String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            JSONObject CategoryObj = new JSONObject();
            try {
                CategoryObj.put("empId", empId);
                CategoryObj.put("attendanceInTime", AppUtils.getCurrentTime());
                CategoryObj.put("attendanceOutTime", "");
                CategoryObj.put("attendanceInDate", AppUtils.getCurrentDateShort());
                CategoryObj.put("attendanceOutDate", "");
                CategoryObj.put("status", "IN");
                CategoryObj.put("outImage", "");
                CategoryObj.put("image", "");
                CategoryObj.put("companyId", companyId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = "https://field.example/eTrackV1.5/webapi/beatPlan/checkDailyAttendanceStatus";
            String PostVar = CategoryObj.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask(url, PostVar, "POST", callbackFor(0));
            httpRequestTask.execute();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }


    /**
     * Check-in and the content check send the same payload; only the stored flag differs.
     */
    public void onCheckInAttendanceStatus(String flag) {
        sendRequest(flag);
    }


    /**
     * Mirror of sendRequest with the out time and date filled, the in fields empty and status OUT;
     * the reply goes through the same status check, tagged 0.
     */
    public void onCheckOutAttendanceStatus(String flag) {
        try {
            this.flag = flag;
            String empId = (String) AppUtils.getPref(context, "USER_ID", 2);
            String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            JSONObject CategoryObj = new JSONObject();
            try {
                CategoryObj.put("empId", empId);
                CategoryObj.put("attendanceInTime", "");
                CategoryObj.put("attendanceOutTime", AppUtils.getCurrentTime());
                CategoryObj.put("attendanceInDate", "");
                CategoryObj.put("attendanceOutDate", AppUtils.getCurrentDateShort());
                CategoryObj.put("status", "OUT");
                CategoryObj.put("inImage", "");
                CategoryObj.put("image", "");
                CategoryObj.put("companyId", companyId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = "https://field.example/eTrackV1.5/webapi/beatPlan/checkDailyAttendanceStatus";
            String PostVar = CategoryObj.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask(url, PostVar, "POST", callbackFor(0));
            httpRequestTask.execute();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Resets the order panel to zeros; called before the order request and again at the start of
     * parsing its reply.
     */
    private void emptyOrderList() {
        ArrayList<DashboardReport> reports = new ArrayList<>();
        reports.add(new DashboardReport(Integer.parseInt("0"), "Order Count"));
        reports.add(new DashboardReport(Integer.parseInt("0"), "Order Value"));
        attendanceView.showDashboardReports(reports, "order", 0);
    }

    /**
     * Zero payment panel, shown before the payment call and again when the reply has no body or no
     * report list, or when the call fails.
     */
    private void emptyPaymentList() {
        ArrayList<DashboardReport> reports = new ArrayList<>();
        reports.add(new DashboardReport(Integer.parseInt("0"), "Payment Count"));
        reports.add(new DashboardReport(Integer.parseInt("0"), "Payment Value"));
        attendanceView.showDashboardReports(reports, "payment", 0);
    }

    /**
     * Public so callers can clear the attendance panel; also used before the attendance request
     * and when its reply is parsed.
     */
    public void emptyAttendanceList() {
        ArrayList<DashboardReport> reports1 = new ArrayList<>();
        reports1.add(new DashboardReport(0, "All"));
        reports1.add(new DashboardReport(0, "Present"));
        reports1.add(new DashboardReport(0, "Absent"));
        attendanceView.showDashboardReports(reports1, "", 0);
    }

    /**
     * Zero status panel with the five labels that index 0 fills; getStatusDetails' catch also uses
     * it, whatever the index.
     */
    private void emptyReportList() {
        ArrayList<DashboardReport> reports1 = new ArrayList<>();
        reports1.add(new DashboardReport(0, "All"));
        reports1.add(new DashboardReport(0, "Open"));
        reports1.add(new DashboardReport(0, "In Progress"));
        reports1.add(new DashboardReport(0, "Pending"));
        reports1.add(new DashboardReport(0, "Closed"));
        attendanceView.showDashboardReports(reports1, "", 0);
    }

    /**
     * The index selects the panel: 0 live status, 1 orders, 2 attendance, 3 payments; any other
     * value only resets responseService. Each branch shows zero placeholders before sending, so
     * the previous figures are replaced while the reply is pending.
     */
    public void getStatusDetails(String companyId, String employeeId, int index) {
        try {
            // Cleared first; indexes 1 to 3 overwrite it below, and HttpRequestTask replies set it
            // again through callbackFor.
            responseService = 0;
            if (index == 0) {
                String date = AppUtils.getCurrentDateShort();
                Response response = new Response();
                response.setDate(date);
                response.setId(companyId);
                // The given employeeId is sent here, while the other indexes send the stored
                // userId.
                response.setEmployee_id(employeeId);
                emptyReportList();
                // The surrounding try does not cover this callback. A missing list gives zero
                // counts, and an entry without a status counts only toward All.
                apiInterface.getDashboardLiveData(response).enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        // A successful reply with a null body keeps the placeholders from
                        // emptyReportList.
                        if (response.isSuccessful()) {
                            String message = response.message();
                            if (response.body() != null) {
                                int logoutHour = 0;
                                ArrayList<DashboardReport> reportArrayList = response.body().getReportArrayList();
                                ArrayList<LoginSession> sessionArrayList = response.body().getLoginSessionArrayList();
                                int all = 0, open = 0, checkin = 0, pending = 0, closed = 0;
                                // Server statuses map to labels as Pending to Open, CheckIn to In
                                // Progress, NotCompleted to Pending and CheckOut to Closed. For
                                // example, statuses Pending, CheckIn, CheckIn and null give All 4,
                                // Open 1, In Progress 2, Pending 0, Closed 0.
                                for (int m = 0; reportArrayList != null && m < reportArrayList.size(); m++) {
                                    String status = reportArrayList.get(m).getStatus();
                                    all = all + 1;
                                    if (status == null) continue;
                                    if (status.equals("Pending")) {
                                        open = open + 1;
                                    }
                                    if (status.equals("CheckIn")) {
                                        checkin = checkin + 1;
                                    }
                                    if (status.equals("CheckOut")) {
                                        closed = closed + 1;
                                    }
                                    if (status.equals("NotCompleted")) {
                                        pending = pending + 1;
                                    }
                                }

                                // Only the last session's logout value is kept and passed as the
                                // third argument of showDashboardReports; with no sessions it
                                // stays 0.
                                for (int m = 0; m < sessionArrayList.size(); m++) {
                                    logoutHour = sessionArrayList.get(m).getLogout();
                                }
                                ArrayList<DashboardReport> reportArrayList1 = new ArrayList<>();
                                reportArrayList1.add(new DashboardReport(all, "All"));
                                reportArrayList1.add(new DashboardReport(open, "Open"));
                                reportArrayList1.add(new DashboardReport(checkin, "In Progress"));
                                reportArrayList1.add(new DashboardReport(pending, "Pending"));
                                reportArrayList1.add(new DashboardReport(closed, "Closed"));
                                attendanceView.showDashboardReports(reportArrayList1, "", logoutHour);
                            }
                        } else {
                            // An unsuccessful HTTP status shows the zero panel again.
                            emptyReportList();
                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable throwable) {
                        emptyReportList();
                    }
                });
            }

            // Order figures use the userId field and a slash-formatted date; the reply returns
            // through callbackFor(1) to the order branch of onResponse.
            if (index == 1) {
                responseService = 1;
                emptyOrderList();
                JSONObject json = new JSONObject();
                json.put("company_id", companyId);
                json.put("employee_id", userId);
                json.put("date", AppUtils.getCurrentDateSlash());
                String global_url = "https://field.example/eTrackV1.5/webapi/order/getOrderCountValue";
                String strData = json.toString();
                HttpRequestTask task = new HttpRequestTask(global_url, strData, "POST", callbackFor(1));
                task.execute();
            }

            // Attendance query for today's in and out dates; the reply reaches the attendance
            // branch through callbackFor(2).
            if (index == 2) {
                responseService = 2;
                emptyAttendanceList();
                JSONObject json = new JSONObject();
                json.put("companyId", companyId);
                json.put("empId", userId);
                json.put("attendanceInDate", AppUtils.getCurrentDateSlash());
                json.put("attendanceOutDate", AppUtils.getCurrentDateSlash());
                String global_url = "https://field.example/eTrackV1.5/webapi/beatPlan/getdailyAttendanceDashboard";
                String strData = json.toString();
                HttpRequestTask task = new HttpRequestTask(global_url, strData, "POST", callbackFor(2));
                task.execute();
            }

            // Payments use Retrofit with a dash-formatted date, so its callback does not read the
            // tag set here.
            if (index == 3) {
                responseService = 3;
                emptyPaymentList();
                Response model = new Response();
                model.setCompany_id(companyId);
                model.setEmp_id(userId);
                model.setDate_of_payment(AppUtils.getCurrentDateDashed());
                apiInterface.getPaymentCountValue(model).enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        Double value = 0.0;
                        if (response.body() != null) {
                            ArrayList<DashboardReport> reports = response.body().getDashboardPaymentReports();
                            int count = 0;
                            if (reports != null) {
                                // The last report wins. A null count keeps the previous one, so
                                // counts 3 then null give 3, while the value is always taken from
                                // the last report.
                                for (int j = 0; j < reports.size(); j++) {
                                    if (reports.get(j).getPayment_count() != null) {
                                        count = Integer.parseInt(reports.get(j).getPayment_count());
                                    }
                                    value = reports.get(j).getPayment_value();
                                }
                                ArrayList<DashboardReport> reportArrayList = new ArrayList<>();
                                reportArrayList.add(new DashboardReport(count, "Payment Count"));
                                reportArrayList.add(new DashboardReport("Payment Value", value));
                                attendanceView.showDashboardReports(reportArrayList, "payment", 0);
                            } else {
                                emptyPaymentList();
                            }
                        } else {
                            emptyPaymentList();
                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable throwable) {
                        emptyPaymentList();
                    }
                });
            }

        } catch (Exception ex) {
            // Any exception while building a request, for any index, shows the zero status panel
            // rather than the panel of the failing index.
            Log.e("Exception ", ex.getMessage());
            emptyReportList();
        }
    }

    /**
     * Rebuilds the tile list on each call from the company type read at construction.
     */
    public void setDashboardContent() {
        attendanceView.showDashboardContents(dashboardContents());
    }

}
