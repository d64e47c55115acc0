/*
 * The static resolveSpec asks the source for a spec built from the caching provider, passes the
 * result through Checks2.checkNotNull, and casts it to ConnectionSpec.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;

public abstract class ConnectionSpecMapper implements Ra1 {
    public static ConnectionSpec resolveSpec(ConnectionSpecSource connectionSpecSource, CachingConnectionSpecProvider cachingConnectionSpecProvider) {
        return (ConnectionSpec) Checks2.checkNotNull(connectionSpecSource.provide(cachingConnectionSpecProvider));
    }
}
