/*
 * Orders objects by the comparable value their a() method returns; both arguments must be g_2.a_2
 * instances, or the casts throw.
 */
package app.listener2;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {

    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((androidx.camera.core.impl.g_2.a_2) first).a()
                .compareTo(((androidx.camera.core.impl.g_2.a_2) second).a());
    }
}
