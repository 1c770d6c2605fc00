package com.brirelix.module.activity.collections;

import java.io.Serializable;

/**
 * Serializable, so it can be passed in an Intent or a Bundle.
 */
public class PaymentMode implements Serializable {
    @j5.c_2("payment_mode")
    private String paymentMode;

    public String getPaymentMode() {
        return paymentMode;
    }
}
