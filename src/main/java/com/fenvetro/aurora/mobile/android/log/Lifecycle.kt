/*
 * Registers activity lifecycle callbacks that write one info log line for each lifecycle event of
 * every activity in the application, all through a single logger named "ActivityLifecycle".
 */
package com.fenvetro.aurora.mobile.android.log

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenvetro.aurora.mobile.log.LoggerFactory

/**
 * Attaches lifecycle logger to the [Application] for logging activity lifecycle events.
 */
fun Application.attachLifecycleLogger() {
    // Each call registers another callback object, so attaching twice logs every event twice.
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        private val log = LoggerFactory.create("ActivityLifecycle")

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            log.i("Activity created: $activity")
        }

        override fun onActivityStarted(activity: Activity) {
            log.i("Activity started: $activity")
        }

        override fun onActivityResumed(activity: Activity) {
            log.i("Activity resumed: $activity")
        }

        override fun onActivityPaused(activity: Activity) {
            log.i("Activity paused: $activity")
        }

        override fun onActivityStopped(activity: Activity) {
            log.i("Activity stopped: $activity")
        }

        // Only the activity is logged here; the contents of outState are not.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            log.i("Activity saved instance state: $activity")
        }

        override fun onActivityDestroyed(activity: Activity) {
            log.i("Activity destroyed: $activity")
        }

    })
}
