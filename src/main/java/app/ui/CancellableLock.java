package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lock that retries acquiring the underlying lock every 50 milliseconds and invokes
 * [checkCancelled] between the attempts.
 *
 * @param checkCancelled           the function invoked between the lock attempts while waiting
 * @param interruptedExceptionHandler
 *     the function invoked when an [InterruptedException] is thrown
 */
public final class CancellableLock extends DelegatingLock {

    public final Runnable checkCancelled;
    public final Function1 interruptedExceptionHandler;

    public CancellableLock(Lock delegate, Runnable checkCancelled, Function1 interruptedExceptionHandler) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "lock");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
        this.checkCancelled = checkCancelled;
        this.interruptedExceptionHandler = interruptedExceptionHandler;
    }

    /**
     * Constructs a lock that is backed by a [ReentrantLock].
     */
    public CancellableLock(Runnable runnable, Function1 interruptedExceptionHandler) {
        // Null checks run only after delegation because this() has to be the first statement.
        this(new ReentrantLock(), runnable, interruptedExceptionHandler);
        Intrinsics.checkNotNullParameter(runnable, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
    }

    @Override
    public void lock() {
        try {
            // Each attempt waits at most 50 ms. checkCancelled runs between attempts and can abort
            // the wait by throwing.
            while (!getLock().tryLock(50L, TimeUnit.MILLISECONDS)) {
                this.checkCancelled.run();
            }
        } catch (InterruptedException e) {
            // An interrupt is passed to the handler and lock() returns without holding the lock,
            // unless the handler throws.
            this.interruptedExceptionHandler.invoke(e);
        }
    }
}
