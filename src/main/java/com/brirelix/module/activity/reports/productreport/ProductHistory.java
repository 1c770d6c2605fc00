/*
 * Holds one product history row as eight text values, filled through setters and read back by
 * ProductHistoryAdapter, which puts each value straight into a row view, and by the search filter
 * in ProductHistoryDetailsActivity, which matches on the product name.
 */
package com.brirelix.module.activity.reports.productreport;

public class ProductHistory {

    /**
     * All values stay null until their setter runs; the fields are package-private, so classes in
     * this package can also read and write them directly.
     */
    String closingBalance, inwardValue, openingBalance, productName, returnValue, salesValue, transactionDate,employeeName;

    public String getClosingBalance() {
        return closingBalance;
    }

    public String getInwardValue() {
        return inwardValue;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    /**
     * The search filter lowercases this value for every row, so it must be non-null once a search
     * query is typed.
     */
    public String getProductName() {
        return productName;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSalesValue() {
        return salesValue;
    }

    /**
     * Shown as given; no date parsing or formatting happens here or in the adapter.
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setUnusedOne(String unusedOne) {
    }

    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public void setUnusedTwo(String unusedTwo) {
    }

    public void setInwardValue(String inwardValue) {
        this.inwardValue = inwardValue;
    }

    public void setUnusedThree(String unusedThree) {
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public void setUnusedFour(String unusedFour) {
    }

    public void setUnusedFive(String unusedFive) {
    }

    public void setUnusedSix(String unusedSix) {
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSalesValue(String salesValue) {
        this.salesValue = salesValue;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUnusedSeven(String unusedSeven) {
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
