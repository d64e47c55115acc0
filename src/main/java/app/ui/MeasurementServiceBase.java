/*
 * Forwards each call to the MeasurementHost held as delegate by ServiceDelegate. The lifecycle
 * methods go either to the object returned by getLifecycle() or straight to the host's release.
 * Each getter returns the host's component without wrapping it.
 */
package app.ui;

public abstract class MeasurementServiceBase extends ServiceDelegate implements ServiceLifecycle {
    public MeasurementServiceBase(MeasurementHost delegate) {
        super(delegate);
        Checks.checkNotNull(delegate);
    }

    /**
     * stopServices and startServices fetch the lifecycle object again on every call instead of
     * keeping it.
     */
    @Override
    public void stopServices() {
        delegate.getLifecycle().stopServices();
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void startServices() {
        delegate.getLifecycle().startServices();
    }

    public OrderBook getOrderBook() {
        return delegate.getOrderBook();
    }

    public com.google.android.gms.measurement.internal.c getEventLogger() {
        return delegate.getEventLogger();
    }

    public KeyValueStore getKeyValueStore() {
        return delegate.getKeyValueStore();
    }

    public com.google.android.gms.measurement.internal.e getEventManager() {
        return delegate.getEventManager();
    }

    public FileStore getFileStore() {
        return delegate.getFileStore();
    }

    public UserService getUserService() {
        return delegate.getUserService();
    }

    public SessionService getSessionService() {
        return delegate.getSessionService();
    }
}
