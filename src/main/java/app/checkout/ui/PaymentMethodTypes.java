/*
 * Lists the payment method type strings; the array holds one entry.
 */
package app.checkout.ui;

public final class PaymentMethodTypes {

    public static final String[] TYPES = new String[]{"directdebit_GB"};
}
