/*
 * Runs a Runnable on the Android main thread and blocks the caller until it finishes. On the main
 * looper's own thread the work runs inline. From any other thread it is wrapped in a Runner and
 * posted to a shared main-looper Handler. The caller then waits on the Runner's monitor until run
 * sets the done flag and calls notify.
 */
package com.fenvetro.aurora.mobile.android.io.net

import android.os.Handler
import android.os.Looper
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.pipestone.client.api.Synchronizer

class MainThreadSynchronizer : Synchronizer {
    private val log = LoggerFactory.create("MainThreadSynchronizer")

    override fun invokeAndWait(runnable: Runnable) {
        // Running inline avoids posting and then waiting on the very thread that has to drain the
        // queue.
        if (sHandler.looper.thread === Thread.currentThread()) {
            runnable.run()
        } else try {
            val task = Runner(runnable)
            sHandler.post(task)
            task.await()
        } catch (e: InterruptedException) {
            log.e("Synchronizer interrupted", e)
        }
    }

    private class Runner(private val mRunnable: Runnable) : Runnable {
        private var mDone = false

        override fun run() {
            try {
                mRunnable.run()
            } catch (t: Throwable) {
                throw RuntimeException("Exception caught by MainQueue.invokeAndWait", t)
            } finally {
                synchronized(this) {
                    mDone = true
                    (this as Object).notify()
                }
            }
        }

        @Throws(InterruptedException::class)
        @Synchronized
        fun await() {
            while (!mDone) {
                (this as java.lang.Object).wait()
            }
        }
    }

    companion object {
        private val sHandler = Handler(Looper.getMainLooper())
    }
}
