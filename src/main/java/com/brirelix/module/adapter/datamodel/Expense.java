/*
 * Represents one expense claim: amount, category, date, description, attachment, requester,
 * employee and company ids, approval fields, a status, a flag, a comment and a creator. Only
 * actionBy carries a Gson SerializedName, which names its JSON key "approvedBy". As a Parcelable,
 * the object is flattened by writeToParcel and rebuilt by CREATOR through the Parcel constructor,
 * which reads the same nineteen strings back in the same order.
 */
package com.brirelix.module.adapter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Expense implements Parcelable {

    private String approved_by;
    private String approved_date;
    private String status;
    private String request_date;
    private String expense_amount;
    private String description;
    private String date_expense;
    private String approved_by_id;
    private String flag;
    private String category;
    /**
     * Defaults to an empty string for objects made by the no-arg constructor, so getAttachment
     * returns that instead of null until set; the Parcel constructor replaces it with whatever was
     * written.
     */
    private String attachment="";
    private String requested_by;
    private String expense_id;
    private String employee_id;
    private String company_id;

    private String approved;
    private String comment;
    private String createdBy;

    /**
     * Arrives under the JSON key "approvedBy" and stays separate from approved_by and
     * approved_by_id.
     */
    @SerializedName("approvedBy")
    private String actionBy;

    /**
     * Builds an empty object to be filled by setters; every field except attachment starts null.
     */
    public Expense() {
    }

    /**
     * Reads values by position, not by name: the nth readString returns the nth string written by
     * writeToParcel, so this list must match that one entry for entry. If a write were added
     * before category without a matching read here, category would receive that new value and
     * every later field would take its neighbour's.
     */
    protected Expense(Parcel in) {
        expense_amount = in.readString();
        category = in.readString();
        date_expense = in.readString();
        approved_by = in.readString();
        approved_date = in.readString();
        request_date = in.readString();
        requested_by = in.readString();
        status = in.readString();
        employee_id = in.readString();
        company_id = in.readString();
        approved_by_id = in.readString();
        expense_id = in.readString();
        flag = in.readString();
        attachment = in.readString();
        description = in.readString();
        createdBy = in.readString();
        comment = in.readString();
        actionBy = in.readString();
        approved = in.readString();
    }

    /**
     * Android uses this to rebuild Expense objects and typed arrays from a Parcel; newArray
     * returns an array of the given size whose slots are all null.
     */
    public static final Creator<Expense> CREATOR = new Creator<Expense>() {
        @Override
        public Expense createFromParcel(Parcel in) {
            return new Expense(in);
        }

        @Override
        public Expense[] newArray(int size) {
            return new Expense[size];
        }
    };

    public String getActionBy() {
        return actionBy;
    }

    public String getApproved() {
        return approved;
    }

    public String getApproved_by() {
        return approved_by;
    }

    public String getApproved_by_id() {
        return approved_by_id;
    }

    public String getApproved_date() {
        return approved_date;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDate_expense() {
        return date_expense;
    }

    public String getDescription() {
        return description;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getExpense_amount() {
        return expense_amount;
    }

    public String getExpense_id() {
        return expense_id;
    }

    public String getFlag() {
        return flag;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getRequested_by() {
        return requested_by;
    }

    public String getStatus() {
        return status;
    }


    public void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public void setApproved_by(String approved_by) {
        this.approved_by = approved_by;
    }

    public void setApproved_by_id(String approved_by_id) {
        this.approved_by_id = approved_by_id;
    }

    public void setApproved_date(String approved_date) {
        this.approved_date = approved_date;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDate_expense(String date_expense) {
        this.date_expense = date_expense;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setExpense_amount(String expense_amount) {
        this.expense_amount = expense_amount;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public void setRequested_by(String requested_by) {
        this.requested_by = requested_by;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(expense_amount);
        parcel.writeString(category);
        parcel.writeString(date_expense);
        parcel.writeString(approved_by);
        parcel.writeString(approved_date);
        parcel.writeString(request_date);
        parcel.writeString(requested_by);
        parcel.writeString(status);
        parcel.writeString(employee_id);
        parcel.writeString(company_id);
        parcel.writeString(approved_by_id);
        parcel.writeString(expense_id);
        parcel.writeString(flag);
        parcel.writeString(attachment);
        parcel.writeString(description);
        parcel.writeString(createdBy);
        parcel.writeString(comment);
        parcel.writeString(actionBy);
        parcel.writeString(approved);

    }


}
