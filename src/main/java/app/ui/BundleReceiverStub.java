/*
 * Receives one-way bundle results over Binder: the descriptor is handed to the parent stub, and
 * dispatchTransaction unpacks transaction code 1 into an onResult call for subclasses to handle.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends DescriptorStub implements ResultCallback {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a single Bundle; the data is checked for leftover bytes before onResult
        // runs. Any other code returns false, leaving the transaction unhandled here.
        if (code == 1) {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.checkNoDataAvail(data);
            onResult(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
