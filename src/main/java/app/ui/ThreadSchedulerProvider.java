/*
 * Creates a ThreadScheduler given whichever thread calls createThreadScheduler.
 */
package app.ui;

public abstract class ThreadSchedulerProvider {
   public static final Scheduler createThreadScheduler() {
      return new ThreadScheduler(Thread.currentThread());
   }
}
