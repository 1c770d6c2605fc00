/*
 * Describes a form: an id, a status, a field count as text, a list of FormDetails entries and an
 * int fieldId.
 */
package com.brirelix.module.adapter.datamodel;

import java.util.ArrayList;

public class Form {
    String no_of_fields;
    String status;
    String form_id;
    /**
     * The getter returns this same list, so callers that change it change the Form. The list is
     * null until set, and nothing keeps it in step with no_of_fields.
     */
    ArrayList<FormDetails> formDetails;


    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId=fieldId;

    }

    int fieldId;




    public ArrayList<FormDetails> getFormDetails() {
        return formDetails;
    }

    public String getForm_id() {
        return form_id;
    }

    public String getNo_of_fields() {
        return no_of_fields;
    }

    public String getStatus() {
        return status;
    }

    public void setFormDetails(ArrayList<FormDetails> formDetails) {
        this.formDetails = formDetails;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public void setNo_of_fields(String no_of_fields) {
        this.no_of_fields = no_of_fields;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
