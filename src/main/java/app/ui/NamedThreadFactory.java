/*
 * Thread factory that names each thread with a prefix and a running counter. Inside each new
 * thread, before the task runs, it sets the process thread priority and, if one is given, a
 * StrictMode policy.
 */
package app.ui;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final StrictMode.ThreadPolicy policy;
    public final int priority;
    /**
     * Shared across calls; getAndIncrement gives each thread a distinct number, starting at 0.
     */
    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(final Runnable runnable) {
        // The default factory creates the thread, but priority and policy are set inside the
        // wrapped run, because both calls act on the thread that makes them.
        Thread newThread = DEFAULT_FACTORY.newThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy threadPolicy = policy;
                // A null policy leaves the thread's StrictMode policy as it was.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
            }
        });
        // Example: prefix "io" gives "io Thread #0", then "io Thread #1"; Locale.ROOT keeps the
        // number's format independent of the device locale.
        newThread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, Long.valueOf(this.threadCounter.getAndIncrement())));
        return newThread;
    }
}
