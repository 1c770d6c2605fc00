package com.brirelix.module.activity.collections;

import java.io.Serializable;

/**
 * Request body for both creating and updating a payment. Every field is a String, so numbers
 * travel as text: the amount as "150.0", a new payment id as "0", and the order id always as "".
 * Being Serializable, it can be put in an Intent or Bundle.
 */
public class CreatePaymentModel implements Serializable {
    @j5.c_2("company_id")
    private String companyId;
    @j5.c_2("client_id")
    private String clientId;
    @j5.c_2("order_id")
    private String orderId;
    @j5.c_2("emp_id")
    private String empId;
    @j5.c_2("payment_id")
    private String payment_id;
    @j5.c_2("recived_payment")
    private String recivedPayment;
    @j5.c_2("mode_of_payment")
    private String modeOfPayment;
    @j5.c_2("teller_no")
    private String tellerNo;
    @j5.c_2("cheque_number")
    private String chequeNumber;
    @j5.c_2("date_of_payment")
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
