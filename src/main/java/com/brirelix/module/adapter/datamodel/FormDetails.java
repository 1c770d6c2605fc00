/*
 * Describes one form field: an int id plus its label, type, mandatory marker and values, all as
 * text with plain accessors.
 */
package com.brirelix.module.adapter.datamodel;

public class FormDetails {

    /**
     * field_values and field_mandatory are raw strings; any splitting into options or conversion
     * to a boolean is left to the caller.
     */
    String field_values;
    String field_mandatory;
    String field_label;
    String field_type;
    /**
     * Defaults to 0 until set.
     */
    int field_id;

    public int getField_id() {
        return field_id;
    }

    public String getField_label() {
        return field_label;
    }

    public String getField_mandatory() {
        return field_mandatory;
    }

    public String getField_type() {
        return field_type;
    }

    public String getField_values() {
        return field_values;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public void setField_label(String field_label) {
        this.field_label = field_label;
    }

    public void setField_mandatory(String field_mandatory) {
        this.field_mandatory = field_mandatory;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public void setField_values(String field_values) {
        this.field_values = field_values;
    }
}
