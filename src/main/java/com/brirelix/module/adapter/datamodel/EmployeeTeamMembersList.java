/*
 * UserResponse's fields plus a status string that can be set but not read here.
 */
package com.brirelix.module.adapter.datamodel;

import com.brirelix.retrofit.UserResponse;

public class EmployeeTeamMembersList extends UserResponse {

    String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
