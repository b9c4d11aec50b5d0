/*
 * Parcelable price made of a decimal amount string and a currency code, both required to be
 * non-null. getPriceWithSymbol parses the amount for display, and the Parcel constructor reads the
 * two strings in the order writeToParcel writes them.
 */
package com.lanviza.global.bean.graphql;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述 : 价格
 */
public final class Price implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    private String amount;
    private String currencyCode;

    public Price(String amount, String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * An amount that fails to parse prints as 0.00; for example amount "12.5" with code "USD"
     * yields "$12.50 USD", with the dollar sign placed before the number whatever the code is.
     */
    public final String getPriceWithSymbol() {
        Float parsedAmount = StringsKt.toFloatOrNull(this.amount);
        return String.format("%s%.02f %s", "$", Float.valueOf(parsedAmount != null ? parsedAmount.floatValue() : 0.0f), this.currencyCode);
    }

    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setCurrencyCode(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "<set-?>");
        this.currencyCode = currencyCode;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Amount first and currency second, matching the argument order of the Parcel
        // constructor's delegation.
        parcel.writeString(this.amount);
        parcel.writeString(this.currencyCode);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }


    public static final class CREATOR implements Parcelable.Creator<Price> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public Price createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Price(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Price[] newArray(int size) {
            return new Price[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Price(Parcel parcel) {
        // Java evaluates arguments left to right, so the first string read becomes the amount and
        // the second the currency; the primary constructor rejects a null for either.
        this(parcel.readString(), parcel.readString());
    }

}
