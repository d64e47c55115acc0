/*
 * Observer between an authenticating subscriber and the caller's listener that logs each signal
 * and forwards it. On a value it first clears the pipe's stored authenticator and tells the
 * session watcher it is authenticated; the value is passed on only if both steps succeed.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

import kotlin.Result;
import kotlin.ResultKt;

public final class TransportAuthCallback implements Subscriber.Observer {
   public final SessionWatcher watcher;
   public final Subscriber.Observer listener;
   public final AuthenticatorPipe this$0;

   public TransportAuthCallback(AuthenticatorPipe $outer, SessionWatcher watcher, Subscriber.Observer listener) {
      this.this$0 = $outer;
      this.watcher = watcher;
      this.listener = listener;
   }

   @Override
   public void onSuccess(Disposable d) {
      Checks.checkNotNullParameter(d, "d");
      Logger.DefaultImpls.log$default(AuthenticatorPipe.access$getLogger(this.this$0), "Transport authentication onSubscribe", null, 2, null);
      // The subscription handle reaches the caller's listener unchanged.
      this.listener.onSuccess(d);
   }

   @Override
   public void onError(Throwable e) {
      Checks.checkNotNullParameter(e, "e");
      AuthenticatorPipe.access$getLogger(this.this$0).error("Transport authentication failed", e);
      this.listener.onError(e);
   }

   @Override
   public void onValue(Object value) {
      AuthenticatorPipe this$0 = this.this$0;
      SessionWatcher watcher = this.watcher;
      Subscriber.Observer listener = this.listener;
      Object result;
      try {
         // Clearing the reference first means no listener is offered this authenticator again once
         // a transport has succeeded, even if the watcher call below throws.
         AuthenticatorPipe.access$getAuthenticatorRef(this$0).set(null);
         watcher.onAuthenticated();
         Logger.DefaultImpls.log$default(AuthenticatorPipe.access$getLogger(this$0), "Transport successfully authenticated. Reported to: " + watcher, null, 2, null);
         result = Result.b(UnitValue.INSTANCE);
      } catch (Throwable e) {
         result = Result.b(ResultKt.createFailure(e));
      }

      // Exactly one outcome per call: a clean run forwards the value, while a thrown exception is
      // sent through onError, which logs it and notifies the listener. The listener never gets
      // both from one value.
      if (Result.h(result)) {
         listener.onValue(value);
      }

      Throwable error = Result.e(result);
      if (error != null) {
         onError(error);
      }
   }
}
