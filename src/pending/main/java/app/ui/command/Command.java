/*
 * Defines command values as four nested final subclasses of an abstract base. Empty and Reset
 * carry no data and expose a shared INSTANCE, Detailed carries a code, text and enabled flag, and
 * Wrapped holds a Payload.
 */
package app.ui.command;

import util.KotlinDefaultMarker;

public abstract class Command {

    public static final class Empty extends Command {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Detailed extends Command {
        public final int code;
        public final boolean enabled;
        public final String text;

        /**
         * Parameters come in the order code, text, enabled, which differs from the field order, so
         * callers must follow this signature.
         */
        public Detailed(int code, String text, boolean enabled) {
            super(null);
            this.code = code;
            this.text = text;
            this.enabled = enabled;
        }
    }

    public static final class Wrapped extends Command {
        public final Payload value;

        public Wrapped(Payload payload) {
            super(null);
            this.value = payload;
        }
    }

    public static final class Reset extends Command {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    /**
     * Ignores its marker argument, and every subclass here passes null.
     */
    public Command(KotlinDefaultMarker marker) {
    }
}
