package com.fenvetro.dxmarket.client.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Run [f] callback and remove the current observer when onPause is invoked
 */
fun Lifecycle.runOnceOnPause(f: () -> Unit) {
    // The observer removes itself after running once, so a later pause on the same lifecycle does
    // not call f again.
    addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            f()
            removeObserver(this)
        }
    })
}

/**
 * Run [f] callback and remove the current observer when onStop is invoked
 */
fun Lifecycle.runOnceOnStop(f: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            f()
            removeObserver(this)
        }
    })
}

/**
 * Run [f] callback and remove the current observer when onDestroy is invoked
 */
fun Lifecycle.runOnceOnDestroy(f: () -> Unit) {
    // If the lifecycle is already destroyed when this is added, onDestroy is not replayed and f
    // never runs.
    addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            f()
            removeObserver(this)
        }
    })
}

/**
 * Run [f] callback and remove the current observer when onCreate is invoked
 */
fun Lifecycle.runOnceOnCreate(f: () -> Unit) {
    // Adding in a later state replays onCreate, so f runs at once during addObserver.
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            f()
            removeObserver(this)
        }
    })
}
