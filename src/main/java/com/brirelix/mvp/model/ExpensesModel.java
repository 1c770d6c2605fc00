/*
 * Handles expense data for the expense screens: it lists expenses by approval status over
 * Retrofit, and through HttpRequestTask it lists expenses from a date, creates an expense and
 * changes an expense's approval. The three HttpRequestTask requests share one onResponse. It tells
 * a list reply from a save reply by the "expense" and "msg" keys and reports to the
 * ExpenseCallback given at construction. The Context supplies string resources, stored preferences
 * and the date dialog. The Retrofit path bypasses onResponse and calls the view from its own
 * callback.
 */
package com.brirelix.mvp.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.callback.ExpenseCallback;
import app.net.HttpRequestTask;
import util.AppUtils;
import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ExpensesModel implements HttpRequestTask.RequestCallback {


    /**
     * Receives every outcome of this model, from expense lists to save messages and network
     * errors.
     */
    ExpenseCallback expensesView;
    Context context;

    /**
     * Created once in the constructor from the shared Retrofit instance. Among the methods shown,
     * only getExpenseByStatus uses it.
     */
    private ApiInterface apiInterface;

    /**
     * pickDate fills the first three with the current date so the dialog opens on today. The month
     * is zero-based, as Calendar returns it.
     */
    public int mYear, mMonth, mDay, mHour, mMinute;
    public boolean is12HourView;

    public ExpensesModel(Context context, ExpenseCallback expensesView) {
        this.context = context;
        this.expensesView = expensesView;

        this.apiInterface =
                ApiClient.getRetrofit()
                        .create(ApiInterface.class);
    }


    /**
     * status is converted to text, so 1 is sent as "1". The reply is handled by the anonymous
     * callback below, not by onResponse.
     */
    public void getExpenseByStatus(String empId, String comId, int status) {
        Response request = new Response();
        request.setCompany_id(comId);
        request.setApproved(String.valueOf(status));
        request.setEmployee_id(empId);

        apiInterface.getExpenseListByStatus(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {
                // An error status goes to showExpenseFailure. A result without an expense list
                // gets an empty list, as in onFailure.
                if (response.body() != null && response.body().getExpenseArrayList() != null) {
                    ArrayList<Expense> expenses = response.body().getExpenseArrayList();
                    expensesView.showExpenses(expenses);

                } else if (!response.isSuccessful()) {
                    expensesView.showExpenseFailure(context.getString(R.string.try_again));
                } else {
                    expensesView.showExpenses(new ArrayList<Expense>());
                }
            }

            @Override
            public void onFailure(Call<Response> apiCall, Throwable t) {
                // A transport failure is shown as an empty list with no error message, so the
                // screen sees the same thing as when there are no expenses.
                ArrayList<Expense> expenses = new ArrayList<>();
                expensesView.showExpenses(expenses);
            }

        });
    }


    /**
     * fromDate is sent under "createdDate". Unlike postExpenses, a failed put does not stop the
     * request, because execute runs outside the try.
     */
    public void getExpensesList(String comId, String empId, String fromDate) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("empId", empId);
            jsonObject.put("company", comId);
            jsonObject.put("createdDate", fromDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        String url = "https://server.example/eTrackV1.5/webapi/expense/getExpenseList";
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, json, "POST", this);
        httpRequestTask.execute();
    }


    @Override
    public void onNetConnectionError() {
        expensesView.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {

        // A literal "error" or an empty body is treated as a failed save, even when the request
        // was a list or an update.
        if (response.equals("error") || response.equals("")) {
            expensesView.showExpenseSaveError(context.getString(R.string.expesense_not_create));
        } else {

            ArrayList<Expense> expenselist = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A save reply without "expense" skips this block, and the "msg" block below
                // handles it. A reply with neither key reaches no callback at all.
                if (jsonObject.has("expense")) {
                    JSONArray expenseArray = jsonObject.getJSONArray("expense");
                    for (int i = 0; i < expenseArray.length(); i++) {
                        JSONObject locationJsonObject = expenseArray.getJSONObject(i);
                        // These eight keys are required, and a missing one ends the loop in the
                        // catch. The five optional fields below default to an empty string when
                        // absent.
                        String expense_amount = locationJsonObject.getString("expense_amount");
                        String requested_by = locationJsonObject.getString("requested_by");
                        String approved = locationJsonObject.getString("approved");
                        String date_expense = locationJsonObject.getString("date_expense");
                        String employee_id = locationJsonObject.getString("employee_id");
                        String expense_id = locationJsonObject.getString("expense_id");
                        String approved_date = locationJsonObject.getString("approved_date");
                        String category = locationJsonObject.getString("category");
                        String actionBy ="";
                        String comment="";
                        String createdBy ="";
                        String description = "";
                        String attachment = "";
                        if (locationJsonObject.has("approvedBy")) {
                            actionBy = locationJsonObject.getString("approvedBy");
                        }
                        if (locationJsonObject.has("comment")) {
                            comment = locationJsonObject.getString("comment");
                        }
                        if (locationJsonObject.has("createdBy")) {
                            createdBy = locationJsonObject.getString("createdBy");
                        }
                        if (locationJsonObject.has("description")) {
                            description = locationJsonObject.getString("description");
                        }
                        if (locationJsonObject.has("attachment")) {
                            attachment = locationJsonObject.getString("attachment");
                        }
                        // Numeric approval state to label; unknown values pass through
                        String status = approved;
                        if (approved.equals("1")) {
                            status = "Approved";
                        } else if (approved.equals("0")) {
                            status = "Pending";
                        } else if (approved.equals("2")) {
                            status = "Rejected";
                        }
                        Expense expense = new Expense();
                        expense.setActionBy(actionBy);
                        expense.setExpense_amount(expense_amount);
                        expense.setCreatedBy(createdBy);
                        expense.setRequested_by(requested_by);
                        expense.setComment(comment);
                        expense.setDate_expense(date_expense);
                        expense.setApproved_date(approved_date);
                        expense.setEmployee_id(employee_id);
                        expense.setStatus(status);
                        expense.setApproved(approved);
                        expense.setExpense_id(expense_id);
                        expense.setAttachment(attachment);
                        expense.setCategory(category);
                        expense.setDescription(description);

                        expenselist.add(expense);
                    }
                    expensesView.showExpenses(expenselist);
                }

            } catch (Exception e) {
                // Any missing required key, or a body that is not JSON, lands here and is reported
                // as a save error, even for a list request.
                e.printStackTrace();
                expensesView.showExpenseSaveError(context.getString(R.string.expesense_not_create));
            }


            try {
                // The body is parsed a second time. A body that is not JSON therefore also fails
                // here, and the save error is reported from this catch as well.
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("msg")) {
                    String msg = jsonObject.getString("msg");

                    // Only exactly "success" counts. On success, onExpenseAdded gets the
                    // success text and onExpenseSaved gets an empty string.
                    if (msg.equals("success")) {
                        expensesView.onExpenseAdded(context.getString(R.string.expeses_created_successfully));
                        expensesView.onExpenseSaved("");
                    } else {
                        expensesView.showExpenseSaveError(context.getString(R.string.expesense_not_create));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                expensesView.showExpenseSaveError(context.getString(R.string.expesense_not_create));

            }
        }
    }


    /**
     * Opens a date dialog preset to today. The chosen date is built as day-month-year with no zero
     * padding, adding 1 to the month because DatePicker months run from 0 to 11.
     */
    public void pickDate() {

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String date = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;
                        expensesView.showExpenseFailure(date);
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }


    /**
     * The amount, category, date and description are sent as given. The employee and company ids
     * come from stored preferences rather than from the arguments.
     */
    public void postExpenses(String catName, String description, String txtAmount, String dateTxt, String emp) {
        JSONObject jsonObject = new JSONObject();

        String fName = (String) AppUtils.getPref(context, "F_NAME", 2);
        String lName = (String) AppUtils.getPref(context, "L_NAME", 2);
        String employeeId = (String) AppUtils.getPref(context, "USER_ID", 2);
        String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        try {
            jsonObject.put("expense_amount", txtAmount);
            jsonObject.put("category", catName);
            jsonObject.put("date_expense", dateTxt);
            // A new expense starts with approved 0, which onResponse maps to "Pending", and with
            // an empty approver.
            jsonObject.put("approved", 0);
            jsonObject.put("approved_by", "");
            jsonObject.put("employee_id", employeeId);
            jsonObject.put("company_id", companyId);
            // emp carries the photo value and is sent only when it is non-empty. A null emp throws
            // here, the catch below prints it, and no request is sent.
            if (!emp.equals("")) {
                jsonObject.put("expense_photo", emp);
            }
            jsonObject.put("description", description);
            String param = jsonObject.toString();
            String url = "https://server.example/eTrackV1.5/webapi/expense";
            // The request is built inside the try, so any failure above prevents it. The reply
            // goes to onResponse, where a "msg" of "success" reports the new expense.
            HttpRequestTask httpRequestTask = new HttpRequestTask(url, param, "POST", this);
            httpRequestTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The approver is the stored user id. superEmpId is sent as "company_id", and status as the
     * new approval code, such as 1 or 2, which onResponse labels Approved or Rejected.
     * date_expense is sent as today's short date. The reply is handled by the shared onResponse.
     */
    public void updateExpense(String expenseId, String superEmpId, String memberId, String extraInfo, String comment, int status) {

        String approvedById = AppUtils.getStringPref(context, "USER_ID");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expense_id", expenseId);
            jsonObject.put("company_id", superEmpId);
            jsonObject.put("employee_id", memberId);
            jsonObject.put("approved_by_id", approvedById);
            jsonObject.put("comment", comment);
            jsonObject.put("approved", status);
            jsonObject.put("date_expense", AppUtils.getCurrentDateShort());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        String url = "https://server.example/eTrackV1.5/webapi/expense/updateExpense";
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, json, "POST", this);
        httpRequestTask.execute();
    }
}
