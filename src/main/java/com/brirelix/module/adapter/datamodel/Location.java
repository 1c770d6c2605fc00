/*
 * Holds one location record as a set of fields: place id, name, coordinates, address, date and
 * time, contact details, lead source and stage, distributor, GST number, and the team or employee
 * it is assigned to. Gson fills and writes it: three fields carry @SerializedName keys, and under
 * Gson's default naming the rest use their Java field names as JSON keys, so renaming a field
 * changes its key. The class is Serializable, which works because every field is a String or an
 * int. Accessors copy values in and out with no checks.
 */
package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {
    String mobile_number;
    String contact_person;
    String email;
    String birthdate;
    String category, anniversary, assignedType, dist_name;
    /**
     * These fields are private, unlike the package-private ones around them, so other classes in
     * the package reach them only through accessors. The field Status is capitalised, so under
     * Gson's default naming its JSON key is "Status".
     */
    private String locationId, locationName, locationlat, locationlng, date, time, Status, locationAddress,
            id, name;
    /**
     * The JSON key "VisitCardImageName" maps to visitingCard, so JSON uses that key while code
     * uses getVisitingCard and setVisitingCard.
     */
    @SerializedName("VisitCardImageName")
    private String visitingCard;
    String lead_source_id, stage_id, followup_date, lead_source_name;
    String lead_creation_date, stage_seq, gst_number, dist_id;
    /**
     * The annotation names the same key as the field, so the Java field can be renamed without
     * changing its JSON key "companyId".
     */
    @SerializedName("companyId")
    private String companyId;
    /**
     * assignedTeamId is an int, so it reads 0 when it is never set or when the JSON gives no value
     * for it; callers cannot tell an absent team from a team with id 0.
     */
    int assignedTeamId;
    /**
     * The JSON key "type" maps to companyType, which is read through getCompanyType.
     */
    @SerializedName("type")
    private String companyType;
    String assignedTeamName, empName;
    String assignedEmpName;
    String assignedEmpId, stage_name;
    /**
     * dist_flag, dist_id and dist_name are set independently; nothing ties the flag to whether the
     * id or the name is filled.
     */
    String dist_flag;
    /**
     * contactNumber and mobile_number are distinct fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    String contactNumber;

    /**
     * Leaves every String null and assignedTeamId at 0; Gson uses a no-argument constructor when
     * one exists, so fields missing from the JSON keep these defaults.
     */
    public Location() {

    }

    /**
     * Sets only the place fields: id, name, latitude, longitude and address. Latitude and
     * longitude are kept as strings, so callers parse them before using them as numbers; every
     * other field stays null and assignedTeamId stays 0.
     */
    public Location(String locationId, String locationName, String locationlat, String locationlng, String locationAddress) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.locationlat = locationlat;
        this.locationlng = locationlng;
        this.locationAddress = locationAddress;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getAssignedEmpId() {
        return assignedEmpId;
    }

    public String getAssignedEmpName() {
        return assignedEmpName;
    }

    public int getAssignedTeamId() {
        return assignedTeamId;
    }

    public String getAssignedTeamName() {
        return assignedTeamName;
    }

    public String getAssignedType() {
        return assignedType;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCategory() {
        return category;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getDate() {
        return date;
    }

    public String getDist_flag() {
        return dist_flag;
    }

    public String getDist_id() {
        return dist_id;
    }

    public String getDist_name() {
        return dist_name;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpName() {
        return empName;
    }

    public String getFollowup_date() {
        return followup_date;
    }

    public String getGst_number() {
        return gst_number;
    }

    public String getId() {
        return id;
    }

    public String getLead_creation_date() {
        return lead_creation_date;
    }

    public String getLead_source_id() {
        return lead_source_id;
    }

    public String getLead_source_name() {
        return lead_source_name;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationlat() {
        return locationlat;
    }

    public String getLocationlng() {
        return locationlng;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getName() {
        return name;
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

    public String getStatus() {
        return Status;
    }

    public String getTime() {
        return time;
    }

    public String getVisitingCard() {
        return visitingCard;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setAssignedEmpId(String assignedEmpId) {
        this.assignedEmpId = assignedEmpId;
    }

    public void setAssignedEmpName(String assignedEmpName) {
        this.assignedEmpName = assignedEmpName;
    }

    public void setAssignedTeamId(int assignedTeamId) {
        this.assignedTeamId = assignedTeamId;
    }

    public void setAssignedTeamName(String assignedTeamName) {
        this.assignedTeamName = assignedTeamName;
    }

    public void setAssignedType(String assignedType) {
        this.assignedType = assignedType;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDist_flag(String dist_flag) {
        this.dist_flag = dist_flag;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setFollowup_date(String followup_date) {
        this.followup_date = followup_date;
    }

    public void setGst_number(String gst_number) {
        this.gst_number = gst_number;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLead_creation_date(String lead_creation_date) {
        this.lead_creation_date = lead_creation_date;
    }

    public void setLead_source_id(String lead_source_id) {
        this.lead_source_id = lead_source_id;
    }

    public void setLead_source_name(String lead_source_name) {
        this.lead_source_name = lead_source_name;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationlat(String locationlat) {
        this.locationlat = locationlat;
    }

    public void setLocationlng(String locationlng) {
        this.locationlng = locationlng;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * The parameter differs from the field Status only by case, so the plain assignment writes the
     * field without needing this.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVisitingCard(String visitingCard) {
        this.visitingCard = visitingCard;
    }
}
