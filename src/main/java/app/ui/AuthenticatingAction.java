/*
 * Decorates an authentication subscriber so that each subscription is logged with its session and
 * watcher, and its outcome is routed through a TransportAuthCallback bound to the same pipe.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

public final class AuthenticatingAction implements Subscriber {
   public final AuthSession session;
   public final SessionWatcher watcher;
   public final Subscriber authAction;
   public final AuthenticatorPipe this$0;

   public AuthenticatingAction(AuthenticatorPipe $outer, AuthSession session, SessionWatcher watcher, Subscriber authAction) {
      this.this$0 = $outer;
      this.session = session;
      this.watcher = watcher;
      this.authAction = authAction;
   }

   @Override
   public void subscribe(Object value, Observer listener) {
      Checks.checkNotNullParameter(listener, "listener");
      Logger.DefaultImpls.log$default(AuthenticatorPipe.access$getLogger(this.this$0), "Authenticating session: " + this.session + " with watcher: " + this.watcher, null, 2, null);
      // The caller's listener is wrapped, not passed directly: the callback clears the pipe's
      // stored authenticator and notifies the watcher before it forwards a value.
      this.authAction.subscribe(value, new TransportAuthCallback(this.this$0, this.watcher, listener));
   }
}
