/*
 * Binder client proxy for the remote IGoogleCertificatesApi interface, with the descriptor passed
 * to the base proxy. Each method takes a request parcel from obtainRequest and writes its
 * arguments in a fixed order. It then calls transact with a method-specific transaction code,
 * reads the typed result from the reply and recycles the reply before returning.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public final class GoogleCertificatesApiProxy extends BaseBinderProxy implements CertificatesApi {
    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final zzq queryCertificate(zzo zzoVar) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, zzoVar);
        // The transaction code picks the remote method and has to match the service's numbering.
        // queryCertificate and lookupCertificate send the same argument shape but use different
        // codes.
        Parcel reply = transact(8, request);
        zzq zzqVar = (zzq) ParcelHelper.readParcelable(reply, zzq.CREATOR);
        // The result is read before recycling, because a recycled parcel may be reused and its
        // contents lost.
        reply.recycle();
        return zzqVar;
    }

    @Override
    public final boolean verify(zzs zzsVar, ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, zzsVar);
        // The wrapper goes in as a binder after the parcelable, and the remote side reads them in
        // that same order.
        ParcelHelper.writeBinder(request, wrapper);
        Parcel reply = transact(5, request);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        // This call has no arguments, so the empty request goes straight to transact.
        Parcel reply = transact(7, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final zzq lookupCertificate(zzo zzoVar) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, zzoVar);
        Parcel reply = transact(6, request);
        zzq zzqVar = (zzq) ParcelHelper.readParcelable(reply, zzq.CREATOR);
        reply.recycle();
        return zzqVar;
    }
}
