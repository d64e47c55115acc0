/*
 * Each call builds a new NamedFunction named internal.remoteConfig, whose body is a
 * RemoteConfigFunction bound to the stored d instance and app id.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public com.google.android.gms.measurement.internal.d appMeasurement;
    public String appId;

    public RemoteConfigCallable(com.google.android.gms.measurement.internal.d measurement, String appId) {
        this.appMeasurement = measurement;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        return new NamedFunction("internal.remoteConfig", new RemoteConfigFunction(this.appMeasurement, this.appId));
    }
}
