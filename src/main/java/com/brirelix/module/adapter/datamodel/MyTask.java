/*
 * Holds one field task for an employee at a client location: ids, address, client contact, job
 * title and description, scheduled and recorded in and out times, several sets of coordinates,
 * check-in and check-out images, a remark and an update flag. Every value is a plain string except
 * the int id, and accessors copy values in and out without checks. The class is Serializable, so a
 * whole task can be passed on through Java serialization; this works because every field is a
 * String or an int.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;

public class MyTask implements Serializable {
    String companyId;
    /**
     * id is a private int, separate from the String taskId; it reads 0 until setId runs, and
     * nothing keeps the two in step.
     */
    private int id;
    String taskId;
    String address;
    String asset_type_flag;
    /**
     * The coordinate pairs are separate fields: latitude/longitude, checkIn_lat/checkIn_long,
     * checkOut_lat/checkOut_long, lat/lng and, further down, out_latitude/out_longitude. Setting
     * one pair never updates another, so code that records a position must write the pair its
     * reader uses. All are strings, so callers parse them before doing any arithmetic.
     */
    String latitude, longitude, checkIn_lat, checkIn_long, checkOut_lat, checkOut_long, lat, lng, people_in_visit;
    /**
     * check_in_time is public, so any class can assign it directly, and two accessor pairs reach
     * it: getCheckInTime/setCheckInTime and getCheck_in_time/setCheck_in_time. A value written
     * through one pair is read back through the other.
     */
    public String check_in_time;
    String status;
    String locationId;
    String empId;
    String mobileNumber;
    String name, clientType, out_latitude, out_longitude, out;

    String jobTitle;
    String jobDesc;
    String empName;


    /**
     * scheduleInTime, scheduleOut, in and out are four independent strings; the class neither
     * compares them nor derives one from another.
     */
    String scheduleInTime;
    String scheduleOut;
    String in;
    String date;
    /**
     * Each side has three image fields (captured image, image and image name). They are set
     * separately, so filling inCapturedImage does not fill inImage or in_imageName.
     */
    String inCapturedImage;
    String inImage;
    String outCapturedImage;
    String outImage;
    /**
     * The two image-name fields start as empty strings rather than null, so getIn_imageName and
     * getOut_imageName return a non-null value on a new task until a setter stores null.
     */
    String in_imageName = "";
    String out_imageName = "";
    String remark;
    /**
     * updateFlag is a free-form string with no default; it stays null until setUpdateFlag runs.
     */
    String updateFlag;

    public String getAddress() {
        return address;
    }

    public String getAsset_type_flag() {
        return asset_type_flag;
    }

    public String getCheckInTime() {
        return check_in_time;
    }

    public String getCheckIn_lat() {
        return checkIn_lat;
    }

    public String getCheckIn_long() {
        return checkIn_long;
    }

    public String getCheckOut_lat() {
        return checkOut_lat;
    }

    public String getCheckOut_long() {
        return checkOut_long;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDate() {
        return date;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public int getId() {
        return id;
    }

    public String getIn() {
        return in;
    }

    public String getInCapturedImage() {
        return inCapturedImage;
    }

    public String getInImage() {
        return inImage;
    }

    public String getIn_imageName() {
        return in_imageName;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLat() {
        return lat;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLng() {
        return lng;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOut() {
        return out;
    }

    public String getOutCapturedImage() {
        return outCapturedImage;
    }

    public String getOutImage() {
        return outImage;
    }

    public String getOut_imageName() {
        return out_imageName;
    }

    public String getOut_latitude() {
        return out_latitude;
    }

    public String getOut_longitude() {
        return out_longitude;
    }

    public String getPeople_in_visit() {
        return people_in_visit;
    }

    public String getRemark() {
        return remark;
    }

    public String getScheduleInTime() {
        return scheduleInTime;
    }

    public String getScheduleOut() {
        return scheduleOut;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAsset_type_flag(String asset_type_flag) {
        this.asset_type_flag = asset_type_flag;
    }

    /**
     * Writes the same field as setCheck_in_time; only the parameter is named inTime, and the
     * target is still check_in_time.
     */
    public void setCheckInTime(String inTime) {
        this.check_in_time = inTime;
    }

    public void setCheckIn_lat(String checkIn_lat) {
        this.checkIn_lat = checkIn_lat;
    }

    public void setCheckIn_long(String checkIn_long) {
        this.checkIn_long = checkIn_long;
    }

    public void setCheckOut_lat(String checkOut_lat) {
        this.checkOut_lat = checkOut_lat;
    }

    public void setCheckOut_long(String checkOut_long) {
        this.checkOut_long = checkOut_long;
    }

    public void setCheck_in_time(String check_in_time) {
        this.check_in_time = check_in_time;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public void setInCapturedImage(String inCapturedImage) {
        this.inCapturedImage = inCapturedImage;
    }

    public void setInImage(String inImage) {
        this.inImage = inImage;
    }

    public void setIn_imageName(String in_imageName) {
        this.in_imageName = in_imageName;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public void setOutCapturedImage(String outCapturedImage) {
        this.outCapturedImage = outCapturedImage;
    }

    public void setOutImage(String outImage) {
        this.outImage = outImage;
    }

    public void setOut_imageName(String out_imageName) {
        this.out_imageName = out_imageName;
    }

    public void setOut_latitude(String out_latitude) {
        this.out_latitude = out_latitude;
    }

    public void setOut_longitude(String out_longitude) {
        this.out_longitude = out_longitude;
    }

    public void setPeople_in_visit(String people_in_visit) {
        this.people_in_visit = people_in_visit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScheduleInTime(String scheduleInTime) {
        this.scheduleInTime = scheduleInTime;
    }

    public void setScheduleOut(String scheduleOut) {
        this.scheduleOut = scheduleOut;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

}
