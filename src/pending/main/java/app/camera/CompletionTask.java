/*
 * Runnable that acts on a CaptureProcessor and a completer according to mode; mode 0 first takes
 * the processor's lock.
 */
package app.camera;

import java.util.Objects;

import completion.FutureCompletion;

public final class CompletionTask implements Runnable {
    public final int mode;
    public final CaptureProcessor processor;
    public final FutureCompletion.Completer completer;

    public CompletionTask(CaptureProcessor processor, FutureCompletion.Completer completer, int mode) {
        this.mode = mode;
        this.processor = processor;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (processor.lock) {
                    throw null;
                }
            default:
                {
                    // Any mode other than 0 only checks that processor is non-null and leaves the
                    // completer untouched.
                    Objects.requireNonNull(processor);
                    return;
                }
        }
    }
}
