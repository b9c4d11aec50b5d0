/*
 * Extends the drop-in configuration with a payment amount, built through a nested builder and
 * carried across parcels. The builder starts with Amount.EMPTY, the caller may overwrite its
 * public amount field, and build() passes locale, environment, client key and amount to the
 * constructor. The parcel constructor and writeToParcel must handle fields in the same order:
 * superclass fields first, amount last.
 */
package app.checkout.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.model.payments.Amount;
import com.adyen.checkout.core.model.JsonUtils;
import com.adyen.checkout.core.model.ModelObject;

import java.util.Locale;

import g3.BaseConfigurationBuilder;
import g3.DropInConfiguration;

public final class AmountComponentState extends DropInConfiguration {
    public static final Parcelable.Creator<AmountComponentState> CREATOR = new Parcelable.Creator<AmountComponentState>() {
        public AmountComponentState createFromParcel(Parcel parcel) {
            // A null parcel yields null instead of an instance.
            if (parcel != null) {
                return new AmountComponentState(parcel);
            }
            return null;
        }

        public AmountComponentState[] newArray(int size) {
            return new AmountComponentState[size];
        }
    };

    public final Amount amount;

    public AmountComponentState(AmountBuilder builder) {
        super(builder.shopperLocale, builder.environment, builder.clientKey);
        this.amount = builder.amount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must stay after the superclass write, because the parcel constructor reads the amount
        // only after super(parcel) has consumed the base fields.
        JsonUtils.writeToParcel(parcel, Amount.SERIALIZER.serialize(this.amount));
    }

    public AmountComponentState(Parcel parcel) {
        super(parcel);
        ModelObject modelObject = Amount.CREATOR.createFromParcel(parcel);
        this.amount = (Amount) modelObject;
    }

    public static final class AmountBuilder extends BaseConfigurationBuilder {
        public Amount amount;

        /**
         * Constructor for Configuration Builder.
         *
         * @param shopperLocale The shopper locale.
         * @param environment   The Environment environment.
         * @param clientKey     The client key.
         */
        public AmountBuilder(Locale shopperLocale, q3.Environment2 environment, String clientKey) {
            super(shopperLocale, environment, clientKey);
            // Default that build() passes on when the caller never sets an amount.
            Amount amount = Amount.EMPTY;
            this.amount = amount;
        }

        @Override
        public DropInConfiguration build() {
            return new AmountComponentState(this);
        }
    }
}
