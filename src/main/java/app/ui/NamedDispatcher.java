/*
 * Wraps a ContextDispatcher, passing dispatch, isDispatchNeeded and dispatchYield straight to it
 * while toString reports a fixed name. Its two Delay methods go to a delegate chosen once in the
 * constructor.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class NamedDispatcher extends ContextDispatcher implements Delay {
   public final ContextDispatcher dispatcher;
   public final Delay delegate;
   public final String name;

   public NamedDispatcher(ContextDispatcher dispatcher, String name) {
      Delay delay;
      // A dispatcher that implements Delay handles the timed calls itself; any other gets
      // EmptyDelay.instance() as the delegate.
      if (dispatcher instanceof Delay) {
         delay = (Delay) dispatcher;
      } else {
         delay = null;
      }

      this.delegate = delay == null ? EmptyDelay.instance() : delay;
      this.dispatcher = dispatcher;
      this.name = name;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatch(context, block);
   }

   @Override
   public boolean isDispatchNeeded(CoroutineContext context) {
      return this.dispatcher.isDispatchNeeded(context);
   }

   @Override
   public void dispatchYield(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatchYield(context, block);
   }

   @Override
   public String toString() {
      // Returns only the given name, never the wrapped dispatcher's own text.
      return this.name;
   }

   @Override
   public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return this.delegate.invokeOnTimeout(timeMillis, block, context);
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
      this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
   }
}
