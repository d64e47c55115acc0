/*
 * Coroutine dispatcher singleton that hands every block to the shared scheduler with its first
 * flag set.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      SharedScheduler.INSTANCE.dispatchTask(block, true, false);
   }

   @Override
   public void dispatchYield(CoroutineContext context, Runnable block) {
      // Same as dispatch except that the third flag is true, for yielding dispatch.
      SharedScheduler.INSTANCE.dispatchTask(block, true, true);
   }

   @Override
   public TaskDispatcher limitedParallelism(int parallelism, String name) {
      CoroutineUtils.checkParallelism(parallelism);
      // Requests at or above the scheduler maximum reuse this dispatcher under the given name
      // instead of creating a limited view.
      return parallelism >= SchedulerLimits.MAX_PARALLELISM ? CoroutineUtils.withName(this, name) : super.limitedParallelism(parallelism, name);
   }

   @Override
   public String toString() {
      return "Dispatchers.IO";
   }
}
