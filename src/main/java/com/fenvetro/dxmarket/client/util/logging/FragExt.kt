/*
 * Extension functions on FragmentManager that register a LoggingFragmentLifecycleCallback under a
 * tag, optionally passing it Fragment classes to log. When recursive is true the callback also
 * receives events from nested child fragments. Every overload funnels into the two registering
 * functions, and each call adds another callback, so repeated calls log events more than once.
 */
package com.fenvetro.dxmarket.client.util.logging

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.logLifecycle(recursive: Boolean = true, tag: String = "DXM-LIFECYCLE") =
    registerFragmentLifecycleCallbacks(LoggingFragmentLifecycleCallback(tag), recursive)

/**
 * The classes come last as a vararg, so both recursive and tag can keep their defaults when named
 * arguments are used.
 */
fun FragmentManager.logLifecycleOf(recursive: Boolean = true, tag: String = "DXM-LIFECYCLE", vararg clazz: Class<out Fragment>) =
    registerFragmentLifecycleCallbacks(LoggingFragmentLifecycleCallback(tag, *clazz), recursive)

// logs only fragments of the reified type
inline fun <reified T: Fragment> FragmentManager.logLifecycleOf(recursive: Boolean = true, tag: String = "DXM-LIFECYCLE") =
    logLifecycleOf(recursive, tag, T::class.java)

// overloads with default arguments for Java callers
fun FragmentManager.logLifecycle() = logLifecycle(true, "DXM-LIFECYCLE")

/**
 * These fixed-argument overloads supply the same default tag, because Java callers cannot use
 * Kotlin default arguments.
 */
fun FragmentManager.logLifecycle(recursive: Boolean) = logLifecycle(recursive, "DXM-LIFECYCLE")

fun FragmentManager.logLifecycleOf(recursive: Boolean, vararg clazz: Class<out Fragment>) =
    logLifecycleOf(recursive, "DXM-LIFECYCLE", *clazz)

fun FragmentManager.logLifecycleOf(vararg clazz: Class<out Fragment>) =
    logLifecycleOf(true, "DXM-LIFECYCLE", *clazz)
