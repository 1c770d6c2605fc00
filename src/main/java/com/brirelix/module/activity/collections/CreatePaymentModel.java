/*
 * Request body for saving a collected payment; CreateNewPaymentActivity fills it and hands it to
 * both the create and the update API calls. Each private field carries a Gson @SerializedName that
 * gives its snake_case JSON key. Every value, the amount included, is a String, so each one is
 * serialized as a JSON string. The getters and setters do no checking or conversion.
 */
package com.brirelix.module.activity.collections;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets an instance travel in an Intent extra or Bundle; the activity shown here only
 * passes it to the API.
 */
public class CreatePaymentModel implements Serializable {
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("emp_id")
    private String empId;
    @SerializedName("payment_id")
    private String payment_id;
    /**
     * Carries the amount as text under the key recived_payment; the activity sends "150.0" for an
     * entry of 150.
     */
    @SerializedName("recived_payment")
    private String recivedPayment;
    @SerializedName("mode_of_payment")
    private String modeOfPayment;
    @SerializedName("teller_no")
    private String tellerNo;
    @SerializedName("cheque_number")
    private String chequeNumber;
    /**
     * Holds the day-month-year text from the date picker, or whatever the date field contains,
     * possibly empty in update mode.
     */
    @SerializedName("date_of_payment")
    private String dateOfPayment;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getRecivedPayment() {
        return recivedPayment;
    }

    public void setRecivedPayment(String recivedPayment) {
        this.recivedPayment = recivedPayment;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getTellerNo() {
        return tellerNo;
    }

    public void setTellerNo(String tellerNo) {
        this.tellerNo = tellerNo;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getDateOfPayment() {
        return dateOfPayment;
    }

    public void setDateOfPayment(String dateOfPayment) {
        this.dateOfPayment = dateOfPayment;
    }
}
