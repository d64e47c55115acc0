/*
 * Acts on only two connection events. On connecting, it switches the shared ConnectionStateContext
 * to a state taken from the connecting supplier. On shutdown, it closes the Pipes. Every other
 * callback forwards to the do-nothing bodies in ConnectionHandler.DefaultImpls. The two handled
 * callbacks also return Unit.INSTANCE directly, so no callback here suspends.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection;

import app.ui.Continuation;
import app.ui.Pipes;
import app.ui.Supplier;
import app.ui.Unit;

public final class ConnectionHandlerImpl implements ConnectionHandler {
   public final Pipes pipes;
   public final ConnectionStateContext connectionContext;
   /**
    * Queried on each onConnecting call rather than once at construction, so it decides which state
    * object each switch receives.
    */
   public final Supplier<ConnectionState> connecting;

   public ConnectionHandlerImpl(Pipes pipes, ConnectionStateContext connectionContext, Supplier<ConnectionState> connecting) {
      super();
      this.pipes = pipes;
      this.connectionContext = connectionContext;
      this.connecting = connecting;
   }

   @Override
   public Object onConnecting(Continuation<? super Unit> $completion) {
      this.connectionContext.switchState(this.connecting.get());
      return Unit.INSTANCE;
   }

   @Override
   public Object onConnected(Continuation<? super Unit> $completion) {
      return ConnectionHandler.DefaultImpls.onConnected(this, $completion);
   }

   @Override
   public Object onRetry(Continuation<? super Unit> $completion) {
      return ConnectionHandler.DefaultImpls.onRetry(this, $completion);
   }

   @Override
   public Object onTimeout(Continuation<? super Unit> $completion) {
      return ConnectionHandler.DefaultImpls.onTimeout(this, $completion);
   }

   @Override
   public Object onFailure(Throwable error, Continuation<? super Unit> $completion) {
      return ConnectionHandler.DefaultImpls.onFailure(this, error, $completion);
   }

   @Override
   public Object onCancelled(Continuation<? super Unit> $completion) {
      return ConnectionHandler.DefaultImpls.onCancelled(this, $completion);
   }

   @Override
   public Object onShutdown(Continuation<? super Unit> $completion) {
      // Calls close$default with mask 1 and a false placeholder, the Kotlin pattern that lets the
      // close parameter's declared default apply instead of the placeholder.
      Pipes.Defaults.close$default(this.pipes, false, 1, (Object)null);
      return Unit.INSTANCE;
   }
}
