/*
 * Releases the held MediaCodec when run, but only when built with shouldRelease true and a
 * non-null codec; otherwise run does nothing.
 */
package app.camera;

import android.media.MediaCodec;

public final class MediaCodecReleaser implements Runnable {
    public final boolean shouldRelease;
    public final MediaCodec codec;

    @Override
    public final void run() {
        if (this.shouldRelease && this.codec != null) {
            this.codec.release();
        }
    }

    public MediaCodecReleaser(boolean shouldRelease, MediaCodec mediaCodec) {
        this.shouldRelease = shouldRelease;
        this.codec = mediaCodec;
    }
}
