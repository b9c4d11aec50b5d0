/*
 * Selects cameras by passing their identifiers through an ordered chain of filters and keeping the
 * cameras whose identifiers survive. The Builder collects filters in insertion order, and the
 * static DEFAULT_BACK and DEFAULT_FRONT selectors each hold one LensFacingFilter, built with 0 and
 * 1.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.listener2.CameraInternal;
import app.listener2.LensFacingFilter;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK;
    public static final CameraSelector DEFAULT_FRONT;
    public LinkedHashSet<CameraFilter> cameraFilters;

    public CameraSelector(LinkedHashSet<CameraFilter> linkedHashSet) {
        this.cameraFilters = linkedHashSet;
    }

    /**
     * Each filter sees only the previous filter's output, wrapped read-only. An empty result, or a
     * result containing identifiers outside the remaining set, throws IllegalArgumentException.
     * Example: ids [A,B,C], filter one keeps [A,B], and filter two fails if it returns [C],
     * because C was already dropped.
     */
    public LinkedHashSet<CameraInternal> filterCameras(LinkedHashSet<CameraInternal> linkedHashSet) {
        ArrayList arrayList = new ArrayList<>();
        for (CameraInternal cameraInternal : linkedHashSet) {
            arrayList.add(cameraInternal.getCameraIdentifier());
        }
        ArrayList arrayList2 = new ArrayList<>(arrayList);
        List arrayList3 = new ArrayList<>(arrayList);
        for (CameraFilter cameraFilter : this.cameraFilters) {
            arrayList3 = cameraFilter.filter(Collections.unmodifiableList(arrayList3));
            if (arrayList3.isEmpty()) {
                throw new IllegalArgumentException("No available camera can be found.");
            }
            if (!arrayList2.containsAll(arrayList3)) {
                throw new IllegalArgumentException("The output isn't contained in the input.");
            }
            arrayList2.retainAll(arrayList3);
        }
        // Rebuilding from the input set keeps the caller's camera order rather than the last
        // filter's order; with no filters, every camera is returned.
        LinkedHashSet<CameraInternal> linkedHashSet2 = new LinkedHashSet<>();
        for (CameraInternal cameraInternal2 : linkedHashSet) {
            if (arrayList3.contains(cameraInternal2.getCameraIdentifier())) {
                linkedHashSet2.add(cameraInternal2);
            }
        }
        return linkedHashSet2;
    }

    public static final class Builder {
        public final LinkedHashSet<CameraFilter> filters = new LinkedHashSet<>();

        public CameraSelector build() {
            return new CameraSelector(this.filters);
        }

        public Builder addCameraId(int i) {
            this.filters.add(new LensFacingFilter(i));
            return this;
        }
    }

    static {
        Builder builder = new Builder();
        builder.addCameraId(0);
        DEFAULT_BACK = builder.build();
        Builder builder2 = new Builder();
        builder2.addCameraId(1);
        DEFAULT_FRONT = builder2.build();
    }
}
