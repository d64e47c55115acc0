/*
 * Binder stub for the IGmsCallbacks interface, registered under that descriptor string. It decodes
 * three transaction codes into calls on the abstract callback methods. Any other code returns
 * false, so the binder treats it as unhandled. For each handled code, the fields are read in a
 * fixed order, and enforceNoDataAvail then checks that nothing is left over. The reply gets a
 * no-exception header before returning true.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzk;

public abstract class GmsCallbacksStub extends BinderStub implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The read order of int, binder and Bundle must match the order in which the caller wrote
        // them, or the fields are decoded wrongly.
        if (code == 1) {
            int readInt = data.readInt();
            IBinder strongBinder = data.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitComplete(readInt, strongBinder, bundle);
        } else if (code != 2) {
            // Code 2 is handled in the else branch below, so only code 3 gets past this check.
            if (code != 3) {
                return false;
            }
            int readInt2 = data.readInt();
            IBinder strongBinder2 = data.readStrongBinder();
            zzk connectionInfo = (zzk) ParcelHelper.readTypedObject(data, zzk.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitCompleteWithConnectionInfo(readInt2, strongBinder2, connectionInfo);
        } else {
            int readInt3 = data.readInt();
            Bundle bundle2 = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAccountValidationComplete(readInt3, bundle2);
        }
        // This runs only for codes 1 to 3, after the callback returns. An exception thrown by a
        // callback skips it.
        reply.writeNoException();
        return true;
    }
}
