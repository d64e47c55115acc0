/*
 * Supplier-based factory that builds a new Scheduler on every get call, pulling an executor,
 * config, storage and logger from its four suppliers in that order. The static create and
 * newInstance methods let callers build the factory, or a Scheduler directly, without going
 * through get.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements ProcessorContract {
    public final Supplier executorProvider;
    public final Supplier configProvider;
    public final Supplier storageProvider;
    public final Supplier loggerProvider;

    public SchedulerFactory(Supplier executorProvider, Supplier configProvider, Supplier storageProvider, Supplier loggerProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    public static SchedulerFactory create(Supplier executorProvider, Supplier configProvider, Supplier storageProvider, Supplier loggerProvider) {
        return new SchedulerFactory(executorProvider, configProvider, storageProvider, loggerProvider);
    }

    public static Scheduler newInstance(Executor executor, SchedulerConfig config, SchedulerStorage storage, SchedulerLogger logger) {
        return new Scheduler(executor, config, storage, logger);
    }

    @Override
    public Scheduler get() {
        // Each supplier's value is cast to its expected type, so a supplier returning anything
        // else fails here with ClassCastException.
        return newInstance((Executor) executorProvider.get(), (SchedulerConfig) configProvider.get(), (SchedulerStorage) storageProvider.get(), (SchedulerLogger) loggerProvider.get());
    }
}
