package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a remote event-logging service.
 */
public interface RemoteLogService extends IInterface {
    /**
     * Gets the version of the remote service.
     *
     * @return The version of the remote service.
     */
    int getVersion() throws RemoteException;

    /**
     * Logs an event.
     *
     * @param origin    the origin of the event.
     * @param name      the name of the event.
     * @param params    the event parameters.
     * @param timestamp the event timestamp.
     */
    void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
