/*
 * Gson model for one payment mode, read from the JSON key payment_mode; it is Serializable so it
 * can be put in an Intent or Bundle.
 */
package com.brirelix.module.activity.collections;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class PaymentMode implements Serializable {
    @SerializedName("payment_mode")
    private String paymentMode;

    public String getPaymentMode() {
        return paymentMode;
    }
}
