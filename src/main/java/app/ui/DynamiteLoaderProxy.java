/*
 * Client-side binder proxy that marshals module creation requests to a remote loader, using the
 * descriptor string passed to the base class; both methods share one argument layout and differ
 * only in transaction code.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseBinderProxy implements IInterface {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Writes the context wrapper, module name, version and extra wrapper in that order and sends
     * transaction 2; the remote side must read them in the same order, and the reply's binder is
     * wrapped as a RemoteObject.
     */
    public final RemoteObject createModuleWithVersion(RemoteObject contextWrapper, String moduleName, int version,
            RemoteObject extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeStrongInterface(data, contextWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeStrongInterface(data, extraWrapper);
        Parcel reply = transact(2, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return result;
    }

    /**
     * Same layout as createModuleWithVersion, sent as transaction 3.
     */
    public final RemoteObject createModule(RemoteObject contextWrapper, String moduleName, int version,
            RemoteObject extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeStrongInterface(data, contextWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeStrongInterface(data, extraWrapper);
        Parcel reply = transact(3, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

}
