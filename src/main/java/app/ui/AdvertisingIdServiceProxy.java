/*
 * Wraps an IBinder as a client proxy: each request is a parcel headed by a fixed interface token,
 * sent synchronously, and the reply is returned after any remote exception it carries is rethrown.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdServiceProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;

	public AdvertisingIdServiceProxy(final IBinder binder, final String descriptor) {
		this.binder = binder;
		this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/**
	 * Arguments are written after the token, and transactParcel then consumes this parcel.
	 */
	public final Parcel obtainRequestParcel() {
		final Parcel requestParcel = Parcel.obtain();
		requestParcel.writeInterfaceToken(descriptor);
		return requestParcel;
	}

	/**
	 * The request is recycled here in every case, so it must not be reused; the caller owns the
	 * returned reply and must recycle it.
	 */
	public final Parcel transactParcel(final int transactionCode, final Parcel requestParcel)
		throws RemoteException {
		final Parcel replyParcel = Parcel.obtain();
		try {
			binder.transact(transactionCode, requestParcel, replyParcel, 0);
			replyParcel.readException();
		} catch (final RuntimeException e) {
			replyParcel.recycle();
			throw e;
		} finally {
			requestParcel.recycle();
		}
		return replyParcel;
	}
}
