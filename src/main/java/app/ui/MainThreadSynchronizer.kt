package app.ui

import android.os.Handler
import android.os.Looper
import com.fenvetro.aurora.mobile.common.log.core.Logger

class MainThreadSynchronizer : Synchronizer {

    private val logger: Logger = LoggerFactory.getLogger("MainThreadSynchronizer")

    // Runs inline on the main thread, otherwise posts to it and blocks until the task has run.
    override fun runSynchronized(runnable: Runnable) {
        // The identity check on the looper thread keeps a call from the main thread running
        // inline; posting and waiting there would deadlock.
        if (mainHandler.looper.thread === Thread.currentThread()) {
            runnable.run()
        } else try {
            val blockingRunnable = BlockingRunnable(runnable)
            mainHandler.post(blockingRunnable)
            // The caller blocks until the task has run, even if the task throws.
            blockingRunnable.awaitDone()
        } catch (e: InterruptedException) {
            // On interrupt the task may still run later; this call only logs and returns.
            logger.error("Synchronizer interrupted", e)
        }
    }

    // Wraps a task and wakes up the waiting thread once it has finished, even if it failed.
    private class BlockingRunnable(private val runnable: Runnable) : Runnable {
        private var done = false

        override fun run() {
            try {
                runnable.run()
            } catch (e: Throwable) {
                throw RuntimeException("Exception caught by MainQueue.invokeAndWait", e)
            } finally {
                // done is set and notify() is called under the same lock awaitDone holds, so a
                // wakeup cannot be lost between the check and wait().
                synchronized(this) {
                    done = true
                    (this as Object).notify()
                }
            }
        }

        @Throws(InterruptedException::class)
        @Synchronized
        fun awaitDone() {
            // The loop on done guards against spurious wakeups from wait().
            while (!done) {
                (this as Object).wait()
            }
        }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
    }

}
