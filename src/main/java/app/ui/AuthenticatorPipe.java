/*
 * Keeps the current session authenticator and hands it to listeners. On connect it builds a
 * wrapper that decorates auth subscribers with that session and watcher, stores it in an atomic
 * reference and notifies registered listeners; on disconnect the reference is cleared. A listener
 * that registers later gets the stored wrapper at once if one exists, then joins the list and is
 * given a callback that removes it. TransportAuthCallback also clears the reference after a
 * successful authentication.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

import java.util.concurrent.atomic.AtomicReference;

public final class AuthenticatorPipe implements ResponseCallback, DisconnectListener {
   public final Logger logger = LoggerFactory.Companion.createLogger("AuthenticatorPipe");
   public ListenerList listeners = new ListenerList();
   /**
    * Null before any connect, after a disconnect and after a transport authenticates; the callback
    * classes reach it through the static accessor.
    */
   public AtomicReference<AuthActionWrapper> authenticatorRef = new AtomicReference<>(null);

   public static final AtomicReference<AuthActionWrapper> access$getAuthenticatorRef(AuthenticatorPipe pipe) {
      return pipe.authenticatorRef;
   }

   public static final Logger access$getLogger(AuthenticatorPipe pipe) {
      return pipe.logger;
   }

   public static final void setListener$removeListener(AuthenticatorPipe this$0, Listener $listener) {
      this$0.listeners.remove($listener);
   }

   @Override
   public void onConnected(SessionWatcher watcher, AuthSession session, AuthSpec spec) {
      Checks.checkNotNullParameter(watcher, "watcher");
      Checks.checkNotNullParameter(session, "session");
      Checks.checkNotNullParameter(spec, "spec");
      Logger.DefaultImpls.log$default(this.logger, "SessionAuthenticator is connected with watcher: " + watcher + " and session: " + session, null, 2, null);
      AuthActionWrapper authAction = new AuthActionWrapper() {
         @Override
         public Subscriber wrap(Subscriber authAction) {
            Checks.checkNotNullParameter(authAction, "authAction");
            return new AuthenticatingAction(AuthenticatorPipe.this, session, watcher, authAction);
         }
      };
      // Stored before notifying, so a listener that registers during the notification still finds
      // this wrapper in setListener.
      this.authenticatorRef.set(authAction);
      this.listeners.notifyListeners(authAction);
   }

   @Override
   public void onDisconnected(AuthSession session, AuthSpec spec) {
      Logger.DefaultImpls.log$default(this.logger, "SessionAuthenticator is disconnected", null, 2, null);
      this.authenticatorRef.set(null);
   }

   @Override
   public void setListener(Listener listener) {
      Checks.checkNotNullParameter(listener, "listener");
      AuthActionWrapper current = (AuthActionWrapper)this.authenticatorRef.get();
      // Replays the stored wrapper; with none stored, the listener waits for the next onConnected.
      if (current != null) {
         listener.onSuccess(current);
      }

      this.listeners.add(listener);
      // The removal handle given to the listener takes it off the list, so it stops receiving
      // later wrappers.
      listener.onUpdate(() -> {
         setListener$removeListener(this, listener);
      });
   }
}
