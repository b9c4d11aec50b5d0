/*
 * Represents a payment's state as one of three subclasses: EmptyState, FailureState carrying its
 * message, and PendingState, whose string argument is not kept.
 */
package app.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentState {

    public static final class EmptyState extends PaymentState {
        public EmptyState() {
            super(null);
        }
    }

    public static final class FailureState extends PaymentState {

        public final String message;

        public FailureState(String str) {
            super(null);
            this.message = str;
        }
    }

    public static final class PendingState extends PaymentState {
        public PendingState(String str) {
            super(null);
        }
    }

    /**
     * Every subclass passes null here, and the constructor ignores it.
     */
    public PaymentState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
