package app.listener2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import async.PendingFuture;
import futures.FutureAdapter;

/**
 * A repository for the underlying set of {@link CameraInternal} instances.
 */
public final class CameraRepository {
    /**
     * The lock for mCameras. Any read or write of that map should hold it.
     */
    public final Object mCamerasLock = new Object();
    // The cameras map stores the underlying cameras. It is guarded by mCamerasLock.
    public final Map<String, CameraInternal> mCameras = new LinkedHashMap<>();
    public final Set<CameraInternal> mReservedCameras = new HashSet<>();

    public PendingFuture<Void> mDeinitFuture;
    public FutureAdapter.Completer<Void> mDeinitCompleter;

    /**
     * Copies under the lock, so callers can iterate without holding it. Insertion order is kept.
     */
    public LinkedHashSet<CameraInternal> getCameras() {
        synchronized (mCamerasLock) {
            return new LinkedHashSet<>(mCameras.values());
        }
    }
}
