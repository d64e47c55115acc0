/*
 * Latch observer that keeps only the first value. An error is recorded only if no value has
 * arrived, and both paths release waiters through countDown.
 */
package app.ui;

public final class SingleValueWaiter extends BlockingLatchObserver {

   @Override
   public void onError(Throwable error) {
      if (this.value == null) {
         this.error = error;
      }

      this.countDown();
   }

   @Override
   public void setValue(Object value) {
      if (this.value == null) {
         this.value = value;
         // The subscription is disposed after the first value so nothing more arrives; later
         // setValue calls are ignored because value is no longer null.
         this.subscription.dispose();
         this.countDown();
      }
   }
}
