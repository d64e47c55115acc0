/*
 * Bridges a callback-style request subscription to a ResultEmitter. onSuccess sets as the
 * emitter's cancellable a call that disposes the given subscription. onValue forwards a response
 * only while the emitter is not disposed. onError fails the emitter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RequestEmitterObserver implements Subscriber.Observer {
   public final ResultEmitter emitter;

   public RequestEmitterObserver(ResultEmitter emitter) {
      this.emitter = emitter;
   }

   public static final void disposeSubscription(Disposable4 subscription) {
      subscription.dispose();
   }

   @Override
   public void onSuccess(Disposable4 d) {
      Intrinsics.checkNotNullParameter(d, "d");
      this.emitter.setCancellable(() -> disposeSubscription(d));
   }

   @Override
   public void onValue(Object resp) {
      Intrinsics.checkNotNullParameter(resp, "resp");
      if (!this.emitter.isDisposed()) {
         this.emitter.emit(resp);
      }

   }

   @Override
   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
      this.emitter.fail(e);
   }
}
