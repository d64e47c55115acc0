/*
 * Runnable that, when run, calls K through the held service object. It passes the AtomicReference,
 * null in place of the name it was given first, and the stored name, origin and flag. The
 * ignoredName argument is never stored, and its field is always null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceQueryRunnable
implements Runnable {
    public final AtomicReference reference;
    public final String ignoredString;
    public final String name;
    public final String origin;
    public final boolean flag;
    public final com.google.android.gms.measurement.internal.e service;

    public ServiceQueryRunnable(com.google.android.gms.measurement.internal.e service, AtomicReference reference, String ignoredName, String name, String origin, boolean flag) {
        this.reference = reference;
        this.ignoredString = null;
        this.name = name;
        this.origin = origin;
        this.flag = flag;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.a.J().K(this.reference, null, this.name, this.origin, this.flag);
    }
}
