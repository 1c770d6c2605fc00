/*
 * Holds one lead-source record as plain strings: the source's id, name and description, an entry
 * date, the employee and client involved, and a pair of stage ids and names marking a move from
 * one stage to another. Each getter returns its field as stored and each setter overwrites it with
 * no check, so any value passes through, null included. Implementing Serializable lets the whole
 * object be written with Java serialization, which works because every field is a String.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;

public class LeadSourceName implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read and write them directly
     * without the accessors; all start as null on a new instance.
     */
    String lead_source_id;
   String lead_source_name;
   String description;
   String entered_date;
   String emp_id;
   String emp_name;
   /**
    * The from and to stage ids are stored apart from their names; setting an id does not update
    * the matching name, so a caller that changes one must set the other too.
    */
   String from_stage_id;
   String to_stage_id;
   String from_stage_name;
   String to_stage_name;
   String client_id;
   String client_name;

    public String getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getDescription() {
        return description;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getEntered_date() {
        return entered_date;
    }

    public String getFrom_stage_id() {
        return from_stage_id;
    }

    public String getFrom_stage_name() {
        return from_stage_name;
    }

    public String getLead_source_id() {
        return lead_source_id;
    }

    public String getLead_source_name() {
        return lead_source_name;
    }

    public String getTo_stage_id() {
        return to_stage_id;
    }

    public String getTo_stage_name() {
        return to_stage_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setEntered_date(String entered_date) {
        this.entered_date = entered_date;
    }

    public void setFrom_stage_id(String from_stage_id) {
        this.from_stage_id = from_stage_id;
    }

    public void setFrom_stage_name(String from_stage_name) {
        this.from_stage_name = from_stage_name;
    }

    public void setLead_source_id(String lead_source_id) {
        this.lead_source_id = lead_source_id;
    }

    public void setLead_source_name(String lead_source_name) {
        this.lead_source_name = lead_source_name;
    }

    public void setTo_stage_id(String to_stage_id) {
        this.to_stage_id = to_stage_id;
    }

    public void setTo_stage_name(String to_stage_name) {
        this.to_stage_name = to_stage_name;
    }
}
