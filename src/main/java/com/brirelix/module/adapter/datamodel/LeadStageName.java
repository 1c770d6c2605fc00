/*
 * Holds one lead stage as strings: id, name, a mandatory-field value, a sequence and a conversion
 * percentage, read and written through plain accessors.
 */
package com.brirelix.module.adapter.datamodel;

public class LeadStageName {

    String stage_id;
    String stage_name;
    String mandatory_field;
    /**
     * stage_seq and conversion_percentage are strings, so callers must parse them before ordering
     * or doing arithmetic; compared as strings, "10" sorts before "9".
     */
    String stage_seq;
    String conversion_percentage;

    public String getConversion_percentage() {
        return conversion_percentage;
    }

    public LeadStageName() {
    }

    /**
     * Sets only id and name; the other three fields stay null until their setters run.
     */
    public LeadStageName(String stage_id, String stage_name) {
        this.stage_id = stage_id;
        this.stage_name = stage_name;
    }

    public String getMandatory_field() {
        return mandatory_field;
    }

    public String getStage_id() {
        return stage_id;
    }

    public String getStage_name() {
        return stage_name;
    }

    public String getStage_seq() {
        return stage_seq;
    }

    public void setConversion_percentage(String conversion_percentage) {
        this.conversion_percentage = conversion_percentage;
    }

    public void setMandatory_field(String mandatory_field) {
        this.mandatory_field = mandatory_field;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public void setStage_seq(String stage_seq) {
        this.stage_seq = stage_seq;
    }

}
