/*
 * Maps a user profile reply: identity, contact and address details, company and country settings,
 * and a set of flags. No field is annotated, so Gson matches JSON keys to field names exactly as
 * written, mixing snake_case and camelCase. A missing key leaves its field null. Every value is a
 * string, including coordinates, flags and the opening balance, and the class does no parsing or
 * checking.
 */
package com.brirelix.retrofit;

public class UserResponse {

    /**
     * The field names are the JSON keys. Renaming one, for example route_by_manager to
     * routeByManager, means it is no longer filled, because Gson then looks for a key with the new
     * name.
     */
    String id,designation,profilePic,route_by_manager,order_direct_disable,attendance_mandatory,gender,lat,lng,fname,lname,email,client_flag,city,role,companyId,checkInFlag,
            address,contact_no,companyName,state,street,superEmpName,companyType,country_company_id,attFlag,openingBalEmp,country_name,currency_symbol,logo ,label;
    /**
     * Being private does not hide these two fields from Gson, which reads private fields by
     * reflection. checkout_button and timezone bind like the rest.
     */
    private String checkout_button,timezone;

    public String getAddress() {
        return address;
    }

    /**
     * Flags are raw text: a JSON true arrives as "true" and a JSON 1 as "1". A check written
     * against one form misses the other.
     */
    public String getAttFlag() {
        return attFlag;
    }

    public String getAttendance_mandatory() {
        return attendance_mandatory;
    }

    public String getCheckInFlag() {
        return checkInFlag;
    }

    public String getCheckout_button() {
        return checkout_button;
    }

    public String getCity() {
        return city;
    }

    public String getClient_flag() {
        return client_flag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getCountry_company_id() {
        return country_company_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFname() {
        return fname;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the text as received. A missing key yields null, so turning this into a number needs
     * a null check and a format check.
     */
    public String getLat() {
        return lat;
    }

    public String getLname() {
        return lname;
    }

    public String getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * The balance is text, so a reply of 1500.00 keeps its trailing zeros here. Any arithmetic
     * needs an explicit parse.
     */
    public String getOpeningBalEmp() {
        return openingBalEmp;
    }

    public String getOrder_direct_disable() {
        return order_direct_disable;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRole() {
        return role;
    }

    public String getRoute_by_manager() {
        return route_by_manager;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getSuperEmpName() {
        return superEmpName;
    }

    /**
     * Returned as raw text. Nothing here checks it against known zone ids, so an unrecognised name
     * passes through unchanged.
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Each setter changes only this in-memory object. A later Gson write of it carries the new
     * value, and no other state is touched.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttFlag(String attFlag) {
        this.attFlag = attFlag;
    }

    public void setAttendance_mandatory(String attendance_mandatory) {
        this.attendance_mandatory = attendance_mandatory;
    }

    public void setCheckInFlag(String checkInFlag) {
        this.checkInFlag = checkInFlag;
    }

    public void setCheckout_button(String checkout_button) {
        this.checkout_button = checkout_button;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClient_flag(String client_flag) {
        this.client_flag = client_flag;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public void setCountry_company_id(String country_company_id) {
        this.country_company_id = country_company_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOpeningBalEmp(String openingBalEmp) {
        this.openingBalEmp = openingBalEmp;
    }

    public void setOrder_direct_disable(String order_direct_disable) {
        this.order_direct_disable = order_direct_disable;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoute_by_manager(String route_by_manager) {
        this.route_by_manager = route_by_manager;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSuperEmpName(String superEmpName) {
        this.superEmpName = superEmpName;
    }

    /**
     * Replaces the value on this object only. Any other instance holding the same profile keeps
     * its old zone.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
