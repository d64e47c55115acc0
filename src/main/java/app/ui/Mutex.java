/*
 * Lock contract for coroutines with an optional owner token, plus static helpers for calls that
 * leave the owner out.
 */
package app.ui;

public interface Mutex {
   Object lock(Object owner, CoroutineFrame continuation);
   boolean tryLock(Object owner);
   void unlock(Object owner);
   boolean isLocked();

   abstract class DefaultImpls {
      /**
       * Bit 1 of mask marks the owner as omitted, so it becomes null before delegating; a non-null
       * handler means a super call with default arguments, which throws
       * UnsupportedOperationException.
       */
      public static Object lock$default(Mutex mutex, Object owner, CoroutineFrame continuation, int mask, Object handler) {
         if(handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
         } else {
            if((mask & 1) != 0) {
               owner = null;
            }

            return mutex.lock(owner, continuation);
         }
      }

      /**
       * Same mask and handler rules as lock$default, applied to tryLock.
       */
      public static boolean tryLock$default(Mutex mutex, Object owner, int mask, Object handler) {
         if(handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
         } else {
            if((mask & 1) != 0) {
               owner = null;
            }

            return mutex.tryLock(owner);
         }
      }

      /**
       * Same mask and handler rules, applied to unlock.
       */
      public static void unlock$default(Mutex mutex, Object owner, int mask, Object handler) {
         if(handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
         } else {
            if((mask & 1) != 0) {
               owner = null;
            }

            mutex.unlock(owner);
         }
      }
   }
}
