/*
 * Static helpers that let several threads share one downstream observer. An AtomicInteger acts as
 * a work-in-progress gate and an AtomicThrowable gathers errors. Each operation exists twice with
 * the same logic, once for Event and once for MaybeSink observers. The caller that moves the
 * counter off zero delivers; others only raise the counter, and the emitting thread later sees
 * this and sends the terminal signal.
 */
package app.ui;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

// Delivers value and terminal signals to a single downstream, serialized by a work-in-progress counter.
public abstract class DrainHelper {
   /**
    * Only the call that takes wip from 0 delivers. terminate() returns any gathered error, so a
    * pending failure takes precedence over completion.
    */
   public static void drainSingleTerminal(Event observer, AtomicInteger wip, AtomicThrowable errors) {
      if (wip.getAndIncrement() == 0) {
         Throwable err = errors.terminate();
         if (err != null) {
            observer.onError(err);
         } else {
            observer.onComplete();
         }
      }
   }

   /**
    * Same gate and precedence as drainSingleTerminal, for MaybeSink observers.
    */
   public static void drainMaybeTerminal(MaybeSink observer, AtomicInteger wip, AtomicThrowable errors) {
      if (wip.getAndIncrement() == 0) {
         Throwable err = errors.terminate();
         if (err != null) {
            observer.onError(err);
         } else {
            observer.onComplete();
         }
      }
   }

   public static void errorSingle(Event observer, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
      // addThrowable fails once the accumulator is terminated; the late error then goes to
      // ErrorHandlers instead of the observer.
      if (errors.addThrowable(ex)) {
         // If an emission is in flight, wip is already 1, and raising it to 2 makes that emitter
         // deliver this error after its onNext.
         if (wip.getAndIncrement() == 0) {
            observer.onError(errors.terminate());
         }
      } else {
         ErrorHandlers.onError(ex);
      }
   }

   public static void errorMaybe(MaybeSink observer, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
      if (errors.addThrowable(ex)) {
         if (wip.getAndIncrement() == 0) {
            observer.onError(errors.terminate());
         }
      } else {
         ErrorHandlers.onError(ex);
      }
   }

   public static void emitSingle(Event observer, Object value, AtomicInteger wip, AtomicThrowable errors) {
      // The plain read avoids a CAS while busy. A value that arrives while another signal holds
      // the gate is dropped, not queued.
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
         observer.onNext(value);
         // Worked case: emit sets wip to 1, a concurrent completion raises it to 2, and the
         // decrement leaves 1, so this thread sends the terminal signal.
         if (wip.decrementAndGet() != 0) {
            Throwable err = errors.terminate();
            if (err != null) {
               observer.onError(err);
            } else {
               observer.onComplete();
            }
         }
      }

   }

   /**
    * Same gate as emitSingle, for MaybeSink observers.
    */
   public static void emitMaybe(MaybeSink observer, Object value, AtomicInteger wip, AtomicThrowable errors) {
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
         observer.onNext(value);
         if (wip.decrementAndGet() != 0) {
            Throwable err = errors.terminate();
            if (err != null) {
               observer.onError(err);
            } else {
               observer.onComplete();
            }
         }
      }

   }
}
