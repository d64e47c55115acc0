/*
 * Consumer that casts its two arguments to a client and a task source. It sends the held
 * TelemetryData through the client's service, then completes the task with a null result.
 */
package app.ui;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryDataSender implements PairConsumer {

    public final TelemetryData telemetryData;

    public TelemetryDataSender(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        ClientImpl client = (ClientImpl) clientObject;
        TaskSource taskSource = (TaskSource) sourceObject;
        ApiDefinition.Key clientKey = ClientConstants.KEY;
        ((ServiceInterface) client.getService()).send(this.telemetryData);
        taskSource.setResult(null);
    }
}
