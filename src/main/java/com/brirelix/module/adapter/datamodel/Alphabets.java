/*
 * Holds one string, set by the constructor and read back by getAlphabets.
 */
package com.brirelix.module.adapter.datamodel;

public class Alphabets {

    String alphabets;

    public Alphabets(String alphabets) {
        this.alphabets = alphabets;
    }

    public String getAlphabets() {
        return alphabets;
    }
}
