/*
 * Holds one expense report entry with sixteen string fields covering the expense itself, who
 * requested and approved it, related ids, a comment and a status. As a Parcelable, writeToParcel
 * writes every field in a fixed order and CREATOR rebuilds an object through the Parcel
 * constructor, which reads them back in that same order. Apart from that, the getters and setters
 * store and return values unchanged.
 */
package com.brirelix.module.adapter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpenseReport  implements Parcelable {
    /**
     * Unlike Expense, the approver is kept under the Java name approvedBy with no SerializedName
     * annotation, and the company id is companyId rather than company_id; there is no flag or
     * request_date field here.
     */
    private    String approvedBy;
    private  String description;
    private String approved_date;
    private  String date_expense;
    private String approved;
    private String companyId;
    private String requested_by;
    private String expense_amount;
    private String attachment;
    private String approved_by_id;
    private String createdBy;
    private String employee_id;
    private String comment;
    private String category;
    private String expense_id;
/**
 * status is the last value written and read, so a field added after it must be appended at the end
 * of both lists.
 */
private String status;

    /**
     * Builds an object with every field null, to be filled through setters.
     */
    public ExpenseReport() {
    }

    /**
     * Reads sixteen strings by position, so the order here must match writeToParcel exactly. If
     * the writes of description and approved_date were swapped, each field would hold the other's
     * value after a round trip, and no error would be raised.
     */
    protected ExpenseReport(Parcel in) {
        approvedBy = in.readString();
        description = in.readString();
        approved_date = in.readString();
        date_expense = in.readString();
        approved = in.readString();
        companyId = in.readString();
        requested_by = in.readString();
        expense_amount = in.readString();
        attachment = in.readString();
        approved_by_id = in.readString();
        createdBy = in.readString();
        employee_id = in.readString();
        comment = in.readString();
        category = in.readString();
        expense_id = in.readString();
        status = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray for arrays, whose slots
     * start null.
     */
    public static final Creator<ExpenseReport> CREATOR = new Creator<ExpenseReport>() {
        @Override
        public ExpenseReport createFromParcel(Parcel in) {
            return new ExpenseReport(in);
        }

        @Override
        public ExpenseReport[] newArray(int size) {
            return new ExpenseReport[size];
        }
    };

    public String getApproved() {
        return approved;
    }

    public String getApprovedBy() {
        return approvedBy;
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

    public String getCompanyId() {
        return companyId;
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

    public String getRequested_by() {
        return requested_by;
    }

    public String getStatus() {
        return status;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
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

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public void setRequested_by(String requested_by) {
        this.requested_by = requested_by;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(approvedBy);
        parcel.writeString(description);
        parcel.writeString(approved_date);
        parcel.writeString(date_expense);
        parcel.writeString(approved);
        parcel.writeString(companyId);
        parcel.writeString(requested_by);
        parcel.writeString(expense_amount);
        parcel.writeString(attachment);
        parcel.writeString(approved_by_id);
        parcel.writeString(createdBy);
        parcel.writeString(employee_id);
        parcel.writeString(comment);
        parcel.writeString(category);
        parcel.writeString(expense_id);
        parcel.writeString(status);
    }
}
