/*
 * Holds one employee entry, with company, name, id, user name and a message-count value all kept
 * as strings and exposed through plain getters and setters. Without @SerializedName, Gson maps
 * these fields by their exact names, so JSON keys must read emp_name, new_message_count and so on.
 * Serializable allows instances to pass through Java serialization.
 */
package com.brirelix.retrofit;

import java.io.Serializable;

public class EmployeeList implements Serializable {

    String companyId;
    String emp_name;
    String emp_id;
    String new_message_count;
    String user_name;

    public String getCompanyId() {
        return companyId;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getNew_message_count() {
        return new_message_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setNew_message_count(String new_message_count) {
        this.new_message_count = new_message_count;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        // The text covers only companyId, emp_name and emp_id; new_message_count and user_name are
        // left out.
        return "EmployeeList{" +
                "companyId='" + companyId + '\'' +
                ", emp_name='" + emp_name + '\'' +
                ", emp_id='" + emp_id + '\'' +
                '}';
    }
}
