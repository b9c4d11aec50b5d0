/*
 * Holds one snapshot of a Bacs direct debit form: four string fields, each wrapped in a
 * FieldState, plus the store-details and consent flags.
 */
package app.checkout.ui;

import g3.PaymentDetails;
import n3.FieldState;

public final class BacsDirectDebitState implements PaymentDetails {

    public final FieldState<String> holderName;
    public final FieldState<String> accountNumber;
    public final FieldState<String> sortCode;
    public final FieldState<String> shopperEmail;
    public final boolean storeDetails;
    public final boolean consentGiven;


    /**
     * Stores every argument as given, with no copying or checks between fields.
     */
    public BacsDirectDebitState(FieldState<String> holderName, FieldState<String> accountNumber, FieldState<String> sortCode, FieldState<String> shopperEmail, boolean storeDetails, boolean consentGiven) {
        this.holderName = holderName;
        this.accountNumber = accountNumber;
        this.sortCode = sortCode;
        this.shopperEmail = shopperEmail;
        this.storeDetails = storeDetails;
        this.consentGiven = consentGiven;
    }
}
