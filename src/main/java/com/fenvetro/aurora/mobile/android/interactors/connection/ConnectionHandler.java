/*
 * Declares the callbacks a connection flow calls as it moves through connecting, connected, retry,
 * timeout, failure, cancellation and shutdown. Each one takes a Continuation and returns Object,
 * the calling form of a Kotlin suspend function. The nested DefaultImpls gives static bodies that
 * callers can forward to for the events they ignore; it has no body for onShutdown, so each
 * implementer writes its own.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConnectionHandler {
   Object onConnecting(Continuation<? super Unit> $completion);

   Object onConnected(Continuation<? super Unit> $completion);

   Object onRetry(Continuation<? super Unit> $completion);

   Object onTimeout(Continuation<? super Unit> $completion);

   Object onFailure(Throwable error, Continuation<? super Unit> $completion);

   Object onCancelled(Continuation<? super Unit> $completion);

   Object onShutdown(Continuation<? super Unit> $completion);

   // Default no-op implementations of the handler callbacks.
   abstract class DefaultImpls {
      /**
       * Every default ignores $this, the error and $completion, and finishes at once with
       * Unit.INSTANCE instead of suspending.
       */
      public static Object onConnecting(ConnectionHandler $this, Continuation<? super Unit> $completion) {
         return Unit.INSTANCE;
      }

      public static Object onConnected(ConnectionHandler $this, Continuation<? super Unit> $completion) {
         return Unit.INSTANCE;
      }

      public static Object onCancelled(ConnectionHandler $this, Continuation<? super Unit> $completion) {
         return Unit.INSTANCE;
      }

      public static Object onTimeout(ConnectionHandler $this, Continuation<? super Unit> $completion) {
         return Unit.INSTANCE;
      }

      public static Object onRetry(ConnectionHandler $this, Continuation<? super Unit> $completion) {
         return Unit.INSTANCE;
      }

      public static Object onFailure(ConnectionHandler $this, Throwable error, Continuation<? super Unit> $completion) {
         return Unit.INSTANCE;
      }
   }
}
