/*
 * Thin wrappers over android.os.Trace sections. Each beginTrace must be matched by an endTrace on
 * the same thread.
 */
package app.ui;

import android.os.Trace;

public abstract class TraceUtils {
    public static void beginTrace(String label) {
        Trace.beginSection(label);
    }

    public static void endTrace() {
        Trace.endSection();
    }
}
