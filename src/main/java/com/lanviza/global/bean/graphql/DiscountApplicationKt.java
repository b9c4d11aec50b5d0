/*
 * Classifies a discount application by its target type and target selection strings. Each check
 * accepts null and returns false for it.
 */
package com.lanviza.global.bean.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountApplicationKt {
    public static final boolean isShippingLine(DiscountApplication application) {
        boolean matches;
        check:
        {
            if (application != null) {
                String targetType = application.getTargetType();
                // This is an exact, case-sensitive match, so only "SHIPPING_LINE" counts.
                if (Intrinsics.areEqual(targetType, "SHIPPING_LINE")) {
                    matches = true;
                    break check;
                }
            }

            matches = false;
        }

        return matches;
    }

    public static final boolean isTargetAll(DiscountApplication application) {
        boolean matches;
        check:
        {
            if (application != null) {
                String targetSelection = application.getTargetSelection();
                // Only the selection "ALL" gives true.
                if (Intrinsics.areEqual(targetSelection, "ALL")) {
                    matches = true;
                    break check;
                }
            }

            matches = false;
        }

        return matches;
    }

    public static final boolean isTargetExplicit(DiscountApplication application) {
        // A null application gives a null selection, which matches neither value.
        String selection = application == null ? null : application.getTargetSelection();
        boolean explicit;
        // "ENTITLED" skips straight to true. Otherwise "EXPLICIT" gives true, and anything else,
        // such as "ALL" or a null application, gives false.
        if (!Intrinsics.areEqual(selection, "ENTITLED")) {
            explicitCheck: {
                if (application != null) {
                    String targetSelection = application.getTargetSelection();
                    if (Intrinsics.areEqual(targetSelection, "EXPLICIT")) {
                        explicit = true;
                        break explicitCheck;
                    }
                }

                explicit = false;
            }

            if (!explicit) {
                explicit = false;
                return explicit;
            }
        }

        explicit = true;
        return explicit;
    }
}
