/*
 * Ties the Android app lifecycle to ConnectionStateContext. onStop schedules a pause in the app
 * scope after a delay, and onStart cancels any pending pause before resuming, so a quick
 * stop-then-start does not leave the app paused.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransportLifecycleObserver(
    private val connectionStateContext: ConnectionStateContext,
    private val appScope: CoroutineScope,
) : DefaultLifecycleObserver {

    private val logger: Logger = LoggerFactory.create("TransportLifecycleObserver")
    private var stopJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        logger.d("onStart: stop job: $stopJob, ${stopJob?.isActive}")
        // With a zero delay the pause coroutine may still be undispatched here, and cancelling it
        // stops a pause arriving after the resume.
        stopJob?.cancel()
        stopJob = null
        connectionStateContext.onAppResumed()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Zero, so the pause runs as soon as the launched coroutine is dispatched.
        val delay: Long = 0
        logger.d("onStop: transport will be stopped in $delay ms")
        stopJob = appScope.launch {
            delay(delay)
            connectionStateContext.onAppPaused()
        }
    }
}
