/*
 * Reports whether a payment result carries an action to run next.
 */
package com.lanviza.global.bean;

public final class PaymentResultKt {
    public static final boolean hasAction(PaymentResult result) {
        boolean missing;
        found:
        {
            missing = false;
            if (result != null) {
                PaymentResponse response = result.getPaymentResponse();
                if (response != null && response.getAction() != null) {
                    break found;
                }
            }

            missing = true;
        }

        // Returns true only when the result, its payment response and the action are all non-null,
        // so any null gives false.
        return missing ^ true;
    }
}
