/*
 * Runnable that computes a value through the measurement service, stores it in a shared
 * AtomicReference and wakes one thread waiting on that reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceResultWaiter implements Runnable {
   public final AtomicReference result;
   public final com.google.android.gms.measurement.internal.e service;

    public ServiceResultWaiter(com.google.android.gms.measurement.internal.e service, AtomicReference result) {
        this.result = result;
        this.service = service;
    }

   @Override
   public final void run() {
      // Locking the reference lets notify run, and pairs with a thread that waits on the same
      // object.
      synchronized(this.result) {
         try {
            this.result.set(this.service.e().G(this.service.p().F()));
         } finally {
            // notify sits in finally so a waiting thread wakes even when computing the value
            // throws.
            this.result.notify();
         }

      }
   }
}
