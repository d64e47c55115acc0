/*
 * Declares a Binder remote interface (it extends IInterface) for a measurement service, covering
 * event logging, sessions, stored-data removal, user and conditional properties, consent and
 * queries. Most methods take a zzo argument alongside their own data. Calls that declare
 * RemoteException can fail when the cross-process call itself fails. The query methods return raw
 * Lists whose element type the interface does not fix.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.List;

public interface IAppMeasurementService extends IInterface {
    void initialize(zzo appInfo) throws RemoteException;

    /**
     * Unlike most methods here, this one and recordTimedEvent take plain strings instead of a zzo.
     */
    void logEvent(zzbf eventParcel, String packageName, String origin) throws RemoteException;

    void recordTimedEvent(long timestamp, String name, String value, String origin) throws RemoteException;

    void beginSession(zzo appInfo) throws RemoteException;

    void endSession(zzo appInfo) throws RemoteException;

    void deleteAllData(zzo appInfo) throws RemoteException;

    void clearStoredData(zzo appInfo) throws RemoteException;

    void resetData(zzo appInfo) throws RemoteException;

    void setConditionalUserPropertyForApp(zzae property, zzo appInfo) throws RemoteException;

    void pingServer(zzo appInfo) throws RemoteException;

    void addConditionalUserProperty(zzae property) throws RemoteException;

    /**
     * The only method that returns a byte array: it takes the event and a package name, with no
     * zzo.
     */
    byte[] packageEventData(zzbf eventParcel, String packageName) throws RemoteException;

    void setUserProperty(zzon propertyValue, zzo appInfo) throws RemoteException;

    void setDefaultParameters(Bundle defaultParams, zzo appInfo) throws RemoteException;

    void logEventForApp(zzbf eventParcel, zzo appInfo) throws RemoteException;

    String getAppInstanceIdValue(zzo appInfo) throws RemoteException;

    zzaj fetchAppInstanceId(zzo appInfo) throws RemoteException;

    /**
     * Here the zzo comes first and a Bundle second, the reverse of setDefaultParameters.
     */
    List queryDefaultEvents(zzo params, Bundle defaultParams) throws RemoteException;

    List queryConditionalUserProperties(String packageName, String origin, zzo appInfo) throws RemoteException;

    List queryUserPropertiesByOrigin(String namespace, String origin, String key, boolean includeInternal) throws RemoteException;

    /**
     * This method and queryUserPropertiesForApp declare no RemoteException, so implementations
     * cannot throw it as a checked exception.
     */
    void setConsent(Bundle consent, zzo appInfo);

    List queryUserProperties(String packageName, String origin, boolean includeInternal, zzo appInfo) throws RemoteException;

    List queryConditionalUserPropertiesByName(String namespace, String origin, String key) throws RemoteException;

    List queryUserPropertiesForApp(zzo params, boolean includeInternal);
}
