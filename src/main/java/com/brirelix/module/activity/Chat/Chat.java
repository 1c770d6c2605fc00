/*
 * Holds one chat record, used both as a message with its date, read status and flag and as a
 * request body. ChatFragment fills only company_id and emp_id before sending it to getChatList.
 * The second constructor fills the message fields, and the others are set through setters.
 */
package com.brirelix.module.activity.Chat;

import com.google.gson.annotations.SerializedName;

public class Chat {


    public static final String SENT = "SENT";
    public static final String RECEIVED = "RECEIVED";


    /**
     * type is the only int and the only public field; every other field is a package-private
     * String.
     */
    public int type;
    String message;
    String id;
    String flag;
    String to_empid;
    String from_empid;
    String message_date, read_status;
    String new_message_count;
    String selected_emp_id;
    String user_name;
    String message_count;
    /**
     * The annotation fixes the JSON key as company_id, which matches the field name, so renaming
     * the field would not change the key. emp_id below works the same way.
     */
    @SerializedName("company_id")
    String company_id;
    @SerializedName("emp_id")
    String emp_id;


    /**
     * Leaves every field unset: type is 0 and the rest are null. ChatFragment uses this
     * constructor and then sets only company_id and emp_id.
     */
    public Chat() {
    }

    /**
     * Fills only the fields a displayed message needs. Sender, recipient, counts, user name,
     * company id and employee id stay null.
     */
    public Chat(int type, String message, String id, String message_date, String read_status, String flag) {
        this.type = type;
        this.message = message;
        this.id = id;
        this.message_date = message_date;
        this.read_status = read_status;
        this.flag = flag;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getFlag() {
        return flag;
    }

    public String getFrom_empid() {
        return from_empid;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_count() {
        return message_count;
    }

    public String getMessage_date() {
        return message_date;
    }

    public String getNew_message_count() {
        return new_message_count;
    }

    public String getRead_status() {
        return read_status;
    }

    public String getSelected_emp_id() {
        return selected_emp_id;
    }

    public String getTo_empid() {
        return to_empid;
    }

    public int getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFrom_empid(String from_empid) {
        this.from_empid = from_empid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }

    public void setMessage_date(String message_date) {
        this.message_date = message_date;
    }

    public void setNew_message_count(String new_message_count) {
        this.new_message_count = new_message_count;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public void setSelected_emp_id(String selected_emp_id) {
        this.selected_emp_id = selected_emp_id;
    }

    public void setTo_empid(String to_empid) {
        this.to_empid = to_empid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
