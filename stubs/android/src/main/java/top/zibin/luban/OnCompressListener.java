/*
 * Stand-in for the Luban image compression library (top.zibin.luban), which is not served here.
 * Own code written from the app's calls: only the members the app uses.
 */
package top.zibin.luban;

import java.io.File;

/** Callbacks of one compression, called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
