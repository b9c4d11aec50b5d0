/*
 * Arithmetic and sign checks on Price that parse amounts as floats, count any unparsable amount as
 * zero and keep the left operand's currency code.
 */
package com.lanviza.global.bean.graphql;

import kotlin.text.StringsKt;

public final class PriceKt {

    /**
     * A null price, null amount or unparsable amount counts as zero and so is not positive; "0.01"
     * gives true, "abc" gives false.
     */
    public static final boolean isPositive(Price price) {
        String amount;
        Float parsedAmount;
        return ((price == null || (amount = price.getAmount()) == null || (parsedAmount = StringsKt.toFloatOrNull(amount)) == null) ? 0.0f : parsedAmount.floatValue()) > 0.0f;
    }

    /**
     * Null only when price is null; a null other yields a copy of price, and "10.5" plus "2" gives
     * "12.5", ignoring other's currency.
     */
    public static final Price plus(Price price, Price other) {
        if (price != null) {
            if (other == null) {
                return new Price(price.getAmount(), price.getCurrencyCode());
            } else {
                Float baseAmount = StringsKt.toFloatOrNull(price.getAmount());
                float floatValue = baseAmount != null ? baseAmount.floatValue() : 0.0f;
                Float otherAmount = StringsKt.toFloatOrNull(other.getAmount());
                return new Price(String.valueOf(floatValue + (otherAmount != null ? otherAmount.floatValue() : 0.0f)), price.getCurrencyCode());
            }
        } else {
            return null;
        }
    }

    /**
     * Same rules as plus but subtracting; "10" minus "2.5" gives "7.5", and results can go
     * negative.
     */
    public static final Price sub(Price price, Price other) {
        if (price != null) {
            if (other == null) {
                return new Price(price.getAmount(), price.getCurrencyCode());
            } else {
                Float baseAmount = StringsKt.toFloatOrNull(price.getAmount());
                float floatValue = baseAmount != null ? baseAmount.floatValue() : 0.0f;
                Float otherAmount = StringsKt.toFloatOrNull(other.getAmount());
                return new Price(String.valueOf(floatValue - (otherAmount != null ? otherAmount.floatValue() : 0.0f)), price.getCurrencyCode());
            }
        } else {
            return null;
        }
    }
}
