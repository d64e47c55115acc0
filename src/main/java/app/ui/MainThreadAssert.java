/*
 * Checks that code runs on the main thread. The main thread id is resolved lazily on first use and
 * shared through an atomic reference. Setting enabled to false turns both checks into no-ops.
 */
package app.ui;

import com.arkivanov.mvikotlin.core.utils.internal.AtomicKt;

public abstract class MainThreadAssert {
    public static volatile boolean enabled = true;
    public static final AtomicHolder mainThreadRef = AtomicKt.a(null);

    public static final void assertMainThread() {
        if (enabled && !isMainThread()) {
            throw new IllegalArgumentException(("Not on Main thread, current thread is: " + ThreadUtils.currentThreadName()).toString());
        }
    }

    public static final boolean isMainThread() {
        if (!enabled) {
            return true;
        }
        AtomicHolder ref = mainThreadRef;
        Object value;
        // Resolve the main thread id once and cache it
        while (true) {
            value = ref.getValue();
            if (value != null) {
                break;
            }
            ThreadId threadId = ThreadUtils.findMainThreadId();
            if (threadId == null) {
                Logger.log("Main thread id is undefined, main thread assert is disabled");
            }
            // A null id is still wrapped and stored, so later checks do not retry the lookup.
            ThreadIdHolder holder = new ThreadIdHolder((threadId));
            // Racing threads may each compute an id, but only the first compareAndSet stores its
            // holder; the others loop and read that stored holder.
            if (ref.compareAndSet(null, holder)) {
                value = holder;
                break;
            }
        }
        ThreadId threadId = ((ThreadIdHolder) value).getThreadId();
        if (threadId != null) {
            return ThreadUtils.isMainThread(threadId);
        }
        // If the main thread is unknown, every thread counts as the main thread.
        return true;
    }
}
