/*
 * A role's id and name, with the company it belongs to; companyId can be set but not read back
 * through this class.
 */
package com.brirelix.module.adapter.datamodel;

public class Role {

    String roleId;
    String roleName;
    String companyId;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
