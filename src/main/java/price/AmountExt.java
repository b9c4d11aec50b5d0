package price;

import com.adyen.checkout.components.model.payments.Amount;
import com.adyen.checkout.components.util.CheckoutCurrency;

import java.math.BigDecimal;

/**
 * Amount helpers. An Adyen amount holds its value in minor units (cents for USD).
 */
public final class AmountExt {
    private AmountExt() {
    }

    /** The decimal amount, e.g. 1250 USD gives 12.50; an unknown currency is taken to have 2 fraction digits. */
    public static BigDecimal toBigDecimal(Amount amount) {
        String currency = amount.getCurrency();
        int digits = currency != null && CheckoutCurrency.isSupported(currency)
                ? CheckoutCurrency.find(currency).getFractionDigits() : 2;
        return BigDecimal.valueOf(amount.getValue(), digits);
    }
}
