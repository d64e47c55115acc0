/*
 * Runnable that sends a bundle of default event parameters, together with zzo metadata, to the
 * remote measurement service held by a ServiceConnector. When run, it fetches the service from the
 * connector. If no service is available, or the remote call throws RemoteException, it logs an
 * error and returns without retrying.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class DefaultParamsUploader
        implements Runnable {
    public final zzo metadata;
    public final Bundle params;
    public final ServiceConnector owner;

    @Override
    public final void run() {
        final RemoteMeasurementService service = ServiceConnector.getService( owner );
        if (service == null) {
            owner.getLogger().error().log( "Failed to send default event parameters to service" );
            return;
        }
        try {
            Checks.checkNotNull( this.metadata);
            service.setDefaultEventParameters( this.params, metadata);
        }catch (final RemoteException ex) {
            owner.getLogger().error().logWithValue( "Failed to send default event parameters to service", ex );
        }
    }

    public DefaultParamsUploader(final ServiceConnector owner, final zzo metadata, final Bundle params) {
        this.metadata = metadata;
        this.params = params;
        this.owner = owner;
    }
}
