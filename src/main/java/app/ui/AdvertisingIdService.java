/*
 * Client-side binder proxy for the advertising-ID service interface named in the constructor. Each
 * call builds a request parcel through the base class and sends it under a fixed transaction code.
 * It then reads the typed reply and recycles the reply parcel before returning.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdService extends AdvertisingIdServiceProxy implements AdvertisingIdInterface {
    public AdvertisingIdService(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1 sends only what obtainRequestParcel writes, and the reply holds the
        // ID string.
        Parcel parcelTransactParcel = transactParcel(1, obtainRequestParcel());
        String string = parcelTransactParcel.readString();
        parcelTransactParcel.recycle();
        return string;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean z) throws RemoteException {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        // Transaction code 2 carries a single boolean argument, and its reply is read back as one
        // boolean.
        ParcelHelper.writeBoolean(parcelObtainRequestParcel, true);
        Parcel parcelTransactParcel = transactParcel(2, parcelObtainRequestParcel);
        boolean limited = ParcelHelper.readBoolean(parcelTransactParcel);
        parcelTransactParcel.recycle();
        return limited;
    }
}
