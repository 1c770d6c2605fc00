/*
 * One call-note entry: client, employee, stage name, the note text and its date, all Strings read
 * through getters that nothing in the class sets.
 */
package com.brirelix.module.adapter.datamodel;

public class CallNotesHistory {

    String client_name;
    String emp_name;
    String stage_name;
    String call_notes;
    String notes_date;

    public String getClient_name() {
        return client_name;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getStage_name() {
        return stage_name;
    }

    public String getCall_notes() {
        return call_notes;
    }

    public String getNotes_date() {
        return notes_date;
    }
}
