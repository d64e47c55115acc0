/*
 * Coroutine debug probe hooks that do nothing: probeCreated returns its argument unchanged and the
 * other two are empty.
 */
package app.ui;

public abstract class ContinuationsKt {
   public static final CoroutineFrame probeCreated(CoroutineFrame completion) {
      return completion;
   }

   public static final void probeResumed(CoroutineFrame frame) {
   }

   public static final void probeSuspended(CoroutineFrame frame) {
   }
}
