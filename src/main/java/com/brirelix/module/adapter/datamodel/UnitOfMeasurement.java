/*
 * Wraps one unit name, set once in the constructor and never changed.
 */
package com.brirelix.module.adapter.datamodel;

public class UnitOfMeasurement {

    String measurement;

    public UnitOfMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public String getMeasurement() {
        return measurement;
    }

    /**
     * Returns the bare name, so printing or concatenating the object shows just the unit, e.g.
     * "kg".
     */
    @Override
    public String toString() {
        return measurement;
    }
}
