/*
 * Identifies the Android main thread by its Looper's thread id and compares the calling thread
 * against it.
 */
package app.ui;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadUtils {
    public static final ThreadId findMainThreadId() {
        try {
            // Any failure is logged and yields null, so callers must check the result before
            // passing it to isMainThread, which rejects null.
            return new ThreadId(Looper.getMainLooper().getThread().getId());
        } catch (Throwable th) {
            AppLogger.error("Unable to determine Main thread id: " + th.getMessage());
            return null;
        }
    }

    public static final boolean isMainThread(ThreadId mainThreadId) {
        Intrinsics.checkNotNullParameter(mainThreadId, "mainThreadId");
        return mainThreadId.getValue() == Thread.currentThread().getId();
    }

    public static final String currentThreadName() {
        // Returns Thread.toString, which carries more than the bare thread name.
        String strObj = Thread.currentThread().toString();
        Intrinsics.checkNotNullExpressionValue(strObj, "toString(...)");
        return strObj;
    }
}
