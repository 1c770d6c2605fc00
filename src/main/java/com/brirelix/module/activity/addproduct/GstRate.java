/*
 * Holds one GST rate as text, such as "18.0", filled by AddProductPresenter.
 */
package com.brirelix.module.activity.addproduct;

public class GstRate {

    String rate;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
