/*
 * Holds one attendance row as strings: check-in and check-out dates, times, coordinates and
 * images, a name and id, working, attendance and leave values, a status, and weekday, year and
 * holiday fields. Each field has a plain getter and setter with no parsing or checks, so one
 * object can carry any subset and unset fields read as null.
 */
package com.brirelix.module.adapter.datamodel;

public  class EmployeeAttendance {
     /**
      * The date and time of each check are separate strings. Joining or comparing them needs
      * parsing by the caller, because string order may not match time order; for example "9:05"
      * sorts after "10:00".
      */
     String inDate;
    String outDate;
    String inTime;
    String outTime;
    String name;

    String id;
    /**
     * Check-in and check-out each have their own latitude and longitude string, four fields in
     * all, set independently, so one value of a pair can be present while the other is null.
     */
    String checkIn_long;
    String working;
    String checkIn_lat;
    String attendance_status;
    String leave_type;
    String checkOut_long;
    String checkOut_lat;
    String status;
    /**
     * Two fields are declared on this one line; weekday and calender_year each still have their
     * own getter and setter.
     */
    String weekday; String calender_year;
    /**
     * holiday_date and holiday_desc sit beside the attendance fields in the same type, so a row
     * filled only with holiday data leaves the check-in and check-out fields null.
     */
    String holiday_date;
    String holiday_desc;
    /**
     * inImage and outImage hold image values as strings; nothing here loads or checks them.
     */
    String inImage;
    String outImage;

    public String getAttendance_status() {
        return attendance_status;
    }

    public String getCalender_year() {
        return calender_year;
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

    public String getHoliday_date() {
        return holiday_date;
    }

    public String getHoliday_desc() {
        return holiday_desc;
    }

    public String getId() {
        return id;
    }

    public String getInDate() {
        return inDate;
    }

    public String getInImage() {
        return inImage;
    }

    public String getInTime() {
        return inTime;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getName() {
        return name;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getOutImage() {
        return outImage;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getStatus() {
        return status;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getWorking() {
        return working;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public void setCalender_year(String calender_year) {
        this.calender_year = calender_year;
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

    public void setHoliday_date(String holiday_date) {
        this.holiday_date = holiday_date;
    }

    public void setHoliday_desc(String holiday_desc) {
        this.holiday_desc = holiday_desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public void setInImage(String inImage) {
        this.inImage = inImage;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public void setOutImage(String outImage) {
        this.outImage = outImage;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setWorking(String working) {
        this.working = working;
    }
}
