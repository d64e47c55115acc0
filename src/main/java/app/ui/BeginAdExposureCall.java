/*
 * Wraps a begin-exposure request for one ad unit as a call on its owning client, sending the unit
 * id and the call's inherited creation time to the client's measurement service.
 */
package app.ui;

import android.os.RemoteException;

public final class BeginAdExposureCall extends MeasurementApiClient.ApiCall {
    public final String adUnitId;
    public final MeasurementApiClient owner;

    public BeginAdExposureCall(MeasurementApiClient client, String adUnitId) {
        this.adUnitId = adUnitId;
        this.owner = client;
        client.super();
    }

    @Override
    public final void beginExposure() throws RemoteException {
        ((MeasurementService) Checks.checkNotNull(MeasurementApiClient.getService(this.owner))).beginAdUnitExposure(this.adUnitId, this.creationTimeMs);
    }
}
