package throttle;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that drops taps coming sooner than the interval after the last accepted one.
 * Mask bit 2 selects the default interval; the second argument is unused by every caller.
 */
public final class ClickThrottle {
    public static final long DEFAULT_INTERVAL = 500L;

    private ClickThrottle() {
    }

    public static void throttle(View view, Object unused, long interval, final Function1 block, int mask) {
        final long minInterval = (mask & 2) != 0 ? DEFAULT_INTERVAL : interval;
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last == 0L || now - last >= minInterval) {
                    last = now;
                    block.invoke(v);
                }
            }
        });
    }

    public static void throttle$default(View view, Object unused, long interval, Function1 block, int mask) {
        throttle(view, unused, interval, block, mask);
    }
}
