/*
 * Builds executors that run submitted tasks one at a time, in submission order, on at most one
 * thread. The int argument is ignored.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements ExecutorServiceFactory {
    public SingleThreadExecutorFactory() {
    }

    @Override
    public final ExecutorService newExecutorService(ThreadFactory threadFactory, int i) {
        // Core and maximum size are both 1, and the queue is unbounded, so extra tasks wait rather
        // than being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the single thread exit after 60 seconds idle. A new one is made on the next submit.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Callers cannot cast the result back to ThreadPoolExecutor to change its pool size.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public SingleThreadExecutorFactory(ExecutorFactoryMarker marker) {
        this();
    }
}
