package app.listener2;

import app.camera.CameraFilter;
import app.camera.CameraInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A <code>CameraFilter</code> implementation which keeps the {@link InternalCameraInfo} with
 * the specified lens facing.
 */
public class LensFacingFilter implements CameraFilter {

    public int mLensFacing;

    /**
     * @param lensFacing the facing of the requested camera.
     * @see InternalCameraInfo#getLensFacing()
     */
    public LensFacingFilter(int lensFacing) {
        mLensFacing = lensFacing;
    }

    @Override
    public List<CameraInfoProvider> filter(List<CameraInfoProvider> cameraInfos) {
        ArrayList<CameraInfoProvider> result = new ArrayList<>();
        for (CameraInfoProvider cameraInfo : cameraInfos) {
            // Checks that each info is an InternalCameraInfo before the cast below.
            androidx.appcompat.widget.j_2.j(cameraInfo instanceof InternalCameraInfo,
                    "The camera info doesn't contain internal implementation.");
            Integer lensFacing = ((InternalCameraInfo) cameraInfo).getLensFacing();
            // A null lens facing never matches, whatever mLensFacing is.
            if (lensFacing != null && lensFacing.intValue() == mLensFacing) {
                result.add(cameraInfo);
            }
        }
        return result;
    }
}
