/*
 * One planned visit with client, job, schedule, check-in and check-out details, all as Strings. It
 * is both Serializable and Parcelable, and the Parcelable side wraps Java serialization.
 * writeToParcel writes the whole object as one serializable value, and CREATOR reads it back and
 * casts it. This pairing carries every field without per-field parcel code.
 */
package com.brirelix.module.adapter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One planned visit. It travels between screens as a Parcelable that carries its serialized form.
 */
public class BeatPlan implements Parcelable, Serializable {

    /**
     * Must mirror writeToParcel: the parcel holds a single serializable entry, so reading anything
     * else first would misalign it. The cast succeeds because writeToParcel stored a BeatPlan.
     */
    public static final Creator<BeatPlan> CREATOR = new Creator<BeatPlan>() {
        @Override
        public BeatPlan createFromParcel(Parcel in) {
            return (BeatPlan) in.readSerializable();
        }

        @Override
        public BeatPlan[] newArray(int size) {
            return new BeatPlan[size];
        }
    };

    /**
     * Every field must stay Serializable, as String is, because writeSerializable throws a
     * RuntimeException when a field cannot be serialized.
     */
    String id;
    String name;
    String clientName;
    String status;
    String address;
    String date;
    String jobTitle;
    String jobDescription;
    /**
     * scheduleInTime and scheduleOutTime are kept apart from inTime and outTime, and nothing here
     * compares or derives one pair from the other.
     */
    String scheduleInTime;
    String scheduleOutTime;
    String inTime;
    String outTime;
    String remark;
    /**
     * Check-in and check-out images are held as strings, not as bitmaps, which keeps the object
     * serializable.
     */
    String check_in_image;
    String check_out_image;
    /**
     * Check-in and check-out coordinates are strings too, so callers parse them.
     */
    String ci_lat;
    String ci_long;
    String co_lat;
    String co_long;
    String locationId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getScheduleInTime() {
        return scheduleInTime;
    }

    public void setScheduleInTime(String scheduleInTime) {
        this.scheduleInTime = scheduleInTime;
    }

    public String getScheduleOutTime() {
        return scheduleOutTime;
    }

    public void setScheduleOutTime(String scheduleOutTime) {
        this.scheduleOutTime = scheduleOutTime;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheck_in_image() {
        return check_in_image;
    }

    public void setCheck_in_image(String check_in_image) {
        this.check_in_image = check_in_image;
    }

    public String getCheck_out_image() {
        return check_out_image;
    }

    public void setCheck_out_image(String check_out_image) {
        this.check_out_image = check_out_image;
    }

    public String getCi_lat() {
        return ci_lat;
    }

    public void setCi_lat(String ci_lat) {
        this.ci_lat = ci_lat;
    }

    public String getCi_long() {
        return ci_long;
    }

    public void setCi_long(String ci_long) {
        this.ci_long = ci_long;
    }

    public String getCo_lat() {
        return co_lat;
    }

    public void setCo_lat(String co_lat) {
        this.co_lat = co_lat;
    }

    public String getCo_long() {
        return co_long;
    }

    public void setCo_long(String co_long) {
        this.co_long = co_long;
    }

    /**
     * locationId has a getter but no setter, so it gets a value only from code inside the package
     * or from deserialization.
     */
    public String getLocationId() {
        return locationId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes this object as one serializable entry. readSerializable in CREATOR then returns a
        // new copy, not this instance.
        dest.writeSerializable(this);
    }
}
