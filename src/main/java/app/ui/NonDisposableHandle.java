/*
 * Shared singleton handle: dispose does nothing, childCancelled always returns false, and
 * getParent reports no parent Job.
 */
package app.ui;

import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
   /**
    * Holds no state, so this one instance can be shared by every user.
    */
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public void dispose() {
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public Job getParent() {
      return null;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
