/*
 * Writes one debug log line for each fragment lifecycle callback, with the fragment's toString
 * and, for creation and state saving, the Bundle too. Every callback goes through log, which
 * applies the onlyFor filter before calling Log.d with tag. Nothing is logged until the callback
 * is registered on a FragmentManager.
 */
package com.fenvetro.dxmarket.client.util.logging

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment counterpart of [LoggingActivityLifecycleCallback]: an empty onlyFor logs every
 * fragment; otherwise only fragments whose exact class is listed.
 */
class LoggingFragmentLifecycleCallback(private val tag: String = "DXM-LIFECYCLE", private vararg val onlyFor: Class<out Fragment>) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        log(f, "onFragmentAttached: $f")
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first creation and prints as "null".
        log(f, "onFragmentCreated: $f \n\tsavedInstanceState: $savedInstanceState")
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        log(f, "onFragmentViewCreated: $f")
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentStarted: $f")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentResumed: $f")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentPaused: $f")
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentStopped: $f")
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        log(f, "onFragmentSaveInstanceState: $f \n\toutState: $outState")
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentViewDestroyed: $f")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentDestroyed: $f")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        log(f, "onFragmentDetached: $f")
    }

    private fun log(fragment: Fragment, msg: String) {
        // fragment::class.java is the runtime class, so a subclass of a listed fragment is not
        // logged.
        if (onlyFor.isNotEmpty() && !onlyFor.contains(fragment::class.java)) return
        Log.d(tag, msg)
    }
}
