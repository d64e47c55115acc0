/*
 * Loads every ExceptionHandlerService provider once, when the class initializes, and exposes them
 * as a list; it also hands a throwable to the current thread's uncaught-exception handler.
 */
package app.ui;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt___SequencesKt;

public abstract class ServiceRegistryKt {
    public static final Collection services;

    static {
        ServiceLoader serviceLoader = ServiceLoader.load(ExceptionHandlerService.class, ExceptionHandlerService.class.getClassLoader());
        // Copying into a list makes the loader instantiate all providers now rather than on each
        // iteration.
        services = SequencesKt___SequencesKt.toList(IteratorSequences.asSequence(serviceLoader.iterator()));
    }

    public static final Collection getServices() {
        return services;
    }

    public static final void dispatchUncaught(Throwable $this$dispatchUncaught) {
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, $this$dispatchUncaught);
    }
}
