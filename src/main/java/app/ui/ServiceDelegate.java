/*
 * Base component that forwards every accessor, plus release and lifecycle start and stop, to one
 * ServiceHost. The host is kept in a final field that is checked for non-null at construction.
 * startServices and stopServices look up the lifecycle again on each call, so they always act on
 * whatever lifecycle the host currently returns. Subclasses therefore reach all shared services
 * through that single host.
 */
package app.ui;

import android.content.Context;

public abstract class ServiceDelegate
        implements ServiceComponent {
    public final ServiceHost delegate;

    public ServiceDelegate(final ServiceHost delegate) {
        Checks.checkNotNull( delegate );
        this.delegate = delegate;
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }

    @Override
    public Preferences getPreferences() {
        return this.delegate.getPreferences();
    }

    @Override
    public DataStore getDataStore() {
        return this.delegate.getDataStore();
    }

    public AppState getAppState() {
        return this.delegate.getAppState();
    }

    public Notifications getNotifications() {
        return this.delegate.getNotifications();
    }

    public NetworkMonitor getNetwork() {
        return this.delegate.getNetwork();
    }

    public SessionManager getSession() {
        return this.delegate.getSession();
    }

    public MeasurementUtils getUserInfo() {
        return this.delegate.getUserInfo();
    }

    @Override
    public ServiceHandler getHandler() {
        return this.delegate.getHandler();
    }

    public void release() {
        this.delegate.release();
    }

    @Override
    public ServiceLifecycle getLifecycle() {
        return this.delegate.getLifecycle();
    }

    public void startServices() {
        this.delegate.getLifecycle().start();

    }

    public void stopServices() {
        this.delegate.getLifecycle().stop();
    }
}
