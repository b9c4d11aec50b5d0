/*
 * Produces the value for z.c_2.a from a completer, chosen by mode. Mode 0 builds a mode 0
 * CameraXFunction from AddressViewModel.terminateFuture and attaches a CameraInitListener holding
 * the completer and cameraX, and CameraXFunction mode 0 in turn creates this class with mode 1.
 */
package app.camera;

import android.content.Context;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraXInitResolver implements z.c_2.c_3 {
    public final int mode;
    public final AddressViewModel cameraX;
    public final Context context;

    @Override
    public final Object e(z.c_2.a_2 completer) {
        switch (mode) {
            case 0: {
                final AddressViewModel cameraX = this.cameraX;
                final Context context = this.context;

                // All of mode 0 runs under the static instanceLock, so two instances cannot build
                // their start chains at the same time.
                synchronized (AddressViewModel.instanceLock) {
                    q.d_2 future =
                            q.d_2.a(AddressViewModel.terminateFuture)
                                    .c(
                                            new CameraXFunction(
                                                    cameraX,
                                                    context),
                                            p.a_2.e());

                    // The completer is not resolved here; only CameraInitListener receives it,
                    // wrapped together with future in callbackRunner.
                    CameraInitListener listener = new CameraInitListener(completer, cameraX);
                    Executor executor = p.a_2.e();
                    q.f_2.d_2 callbackRunner = new q.f_2.d_2<>(future, listener);
                    future.a.d(callbackRunner, executor);
                    return "CameraX-initialize";
                }
            }
            default: {
                AddressViewModel cameraX = this.cameraX;
                Objects.requireNonNull(cameraX);
                SystemClock.elapsedRealtime();
                // this mode always fails with a NullPointerException
                throw null;
            }
        }
    }

    public CameraXInitResolver(AddressViewModel cameraX, Context context, int mode) {
        this.mode = mode;
        this.cameraX = cameraX;
        this.context = context;
    }

}
