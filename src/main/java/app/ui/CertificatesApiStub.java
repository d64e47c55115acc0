/*
 * Abstract binder stub for the certificates API interface, with a static helper that turns a raw
 * IBinder into that interface.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BinderStub implements GoogleCertificatesApi {
    public static GoogleCertificatesApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            // A null binder gives null. A local object registered under this descriptor is
            // returned as is; anything else is wrapped in a proxy that goes through the binder.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            return iInterface instanceof GoogleCertificatesApi ? (GoogleCertificatesApi) iInterface : new GoogleCertificatesApiProxy(iBinder);
        }
    }

    protected CertificatesApiStub() {
        super(null);
    }
}
