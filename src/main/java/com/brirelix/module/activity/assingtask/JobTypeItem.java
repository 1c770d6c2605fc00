/*
 * Holds one job type's id, code, name and description as plain fields, each read and written
 * through its own getter and setter with no checks, so nulls and any int id are stored as given.
 */
package com.brirelix.module.activity.assingtask;

public class JobTypeItem {

    public void describe(String item) {

    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Fields are package-private, so other classes in this package can also read and write them
     * directly, bypassing the setters.
     */
    int typeId;


    public void setCode(String code) {
        this.code = code;
    }

    String code;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    String name;
    String description;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }


}
