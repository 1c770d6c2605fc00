/*
 * A plain holder for a spinner entry's id, name, code, email, description and phone.
 */
package com.brirelix.module.adapter;

public class SpinnerItem {

    String id;
    String name;
    String code;
    String email;
    String description;
    String phone;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Email, description and phone can be set, but this class has no getter for them, so only id,
     * name and code can be read back.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
