/*
 * Sends the member, company and date range as a JSON POST through HttpRequestTask, then parses the
 * "expense" array of the reply into ExpenseReport objects for the view. HttpRequestTask reports
 * back through onResponse or onNetConnectionError. Each result is forwarded to the single view
 * given in the constructor.
 */
package com.brirelix.module.activity.reports.expense;

import android.util.Log;

import app.net.HttpRequestTask;
import com.brirelix.module.adapter.datamodel.ExpenseReport;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseReportPresenter implements HttpRequestTask.RequestCallback
{
	private ExpenseReportView view;
	private ApiInterface apiInterface;


	public ExpenseReportPresenter(ExpenseReportView view)
	{
		this.view = view;
		apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
	}


	/**
	 * memberId goes into the body under "employee_id". Any exception while building or starting
	 * the request is only logged, and the view then gets no callback, so its loader stays shown.
	 */
	public void loadExpenseReport(String memberId, String companyId, String fromDate, String toDate)
	{
		try
		{
			JSONObject parentObj = new JSONObject();
			parentObj.put("employee_id", memberId);
			parentObj.put("company_id", companyId);
			parentObj.put("fromDate", fromDate);
			parentObj.put("toDate", toDate);
			String loginJson = parentObj.toString();

			new HttpRequestTask("https://portal.example/eTrackV1.5/webapi/expense/getExpenseReport", loginJson,
					"POST", this).execute();
		}catch(Exception e)
		{
			Log.e("Exception ", e.getMessage());
		}
	}

	@Override
    public void onNetConnectionError() {
        view.onNetConnectionError();
    }

    /**
     * Every key read with getString is required. One missing key throws JSONException, which drops
     * the whole list and is only printed, so the view is not called. Only "comment" is optional
     * and defaults to an empty string.
     */
    @Override
	public void onResponse(String serverResponse)
	{
		ArrayList<ExpenseReport> expenseReports = new ArrayList<>();
		try
		{
			JSONObject responseJson = new JSONObject(serverResponse);

			JSONArray expenseJsonArray = responseJson.getJSONArray("expense");

			for (int i = 0; i < expenseJsonArray.length(); i++) {
				JSONObject expJson = expenseJsonArray.getJSONObject(i);
				// Each JSON key goes to the setter of the matching name. The local names such as
				// expenseId, createdAt and expensePrnAmount do not follow their keys.
				String expenseId = expJson.getString("approvedBy");
				String expenseDescription = expJson.getString("description");
				String approvedDate = expJson.getString("approved_date");
				String createdAt = expJson.getString("date_expense");
				String isApproved = expJson.getString("approved");
				String companyId = expJson.getString("companyId");
				String expensePrnAmount = expJson.getString("requested_by");
				String expenseAmount = expJson.getString("expense_amount");
				String billAttachment = expJson.getString("attachment");
				String approvedById = expJson.getString("approved_by_id");
				String createdBy = expJson.getString("createdBy");
                String employee_id = expJson.getString("employee_id");
                String comment = "";
                if(expJson.has("comment")) {
                    comment = expJson.getString("comment");
                }
                String category = expJson.getString("category");
                String expense_id = expJson.getString("expense_id");
                String status = expJson.getString("status");

				ExpenseReport expense = new ExpenseReport();

				expense.setApprovedBy(expenseId);
				expense.setDescription(expenseDescription);
				expense.setApproved_date(approvedDate);
				expense.setDate_expense(createdAt);
				expense.setApproved(isApproved);
				expense.setCompanyId(companyId);
                expense.setRequested_by(expensePrnAmount);
				expense.setExpense_amount(expenseAmount);
				expense.setAttachment(billAttachment);
				expense.setApproved_by_id(approvedById);
				expense.setCreatedBy(createdBy);
                expense.setEmployee_id(employee_id);
                expense.setComment(comment);
                expense.setCategory(category);
                expense.setExpense_id(expense_id);
                expense.setStatus(status);

				expenseReports.add(expense);
			}
			// An empty array still reaches the view as an empty list, which makes it show the
			// not-found label.
			view.showExpenseReports(expenseReports);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
