/*
 * Writes a debug log line for each activity lifecycle event. Every callback builds its message and
 * hands it to log, which filters by activity class. If onlyFor is empty, all activities are
 * logged.
 */
package com.fenvetro.dxmarket.client.util.logging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Because tag comes first, Kotlin callers must pass a tag or name onlyFor to supply classes.
 */
class LoggingActivityLifecycleCallback(private val tag: String = "DXM-LIFECYCLE", private vararg val onlyFor: Class<out Activity>):
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log(activity, "onActivityCreated: $activity \n\t" +
                "savedInstanceState: $savedInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        log(activity, "onActivityStarted: $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        log(activity, "onActivityResumed: $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        log(activity, "onActivityPaused: $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        log(activity, "onActivityStopped: $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        log(activity, "onActivitySaveInstanceState: $activity \n\t" +
                "outState: $outState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        log(activity, "onActivityDestroyed: $activity")
    }

    private fun log(activity: Activity, msg: String) {
        // The class must match exactly, so subclasses are not logged: with onlyFor =
        // [MainActivity], a subclass of MainActivity is skipped.
        if (onlyFor.isNotEmpty() && !onlyFor.contains(activity::class.java)) return
        Log.d(tag, msg)
    }
}
