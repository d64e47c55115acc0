/*
 * Ties an RxJava Disposable or CompositeDisposable to an Android Lifecycle by handing a cleanup
 * block to the runOnceOnPause, runOnceOnStop or runOnceOnDestroy helpers. When the chosen event
 * runs the block, a Disposable is disposed and a CompositeDisposable is cleared. The
 * LifecycleOwner overloads just read the owner's lifecycle and delegate.
 */
package com.fenvetro.dxmarket.client.extensions.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.dxmarket.client.extensions.runOnceOnDestroy
import com.fenvetro.dxmarket.client.extensions.runOnceOnPause
import com.fenvetro.dxmarket.client.extensions.runOnceOnStop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The isDisposed check skips a second dispose if the subscription already ended before the event.
 */
fun Disposable.disposeOnPause(lifecycle: Lifecycle) = lifecycle.runOnceOnPause {
    if (!isDisposed)
        dispose()
}

fun Disposable.disposeOnStop(lifecycle: Lifecycle) = lifecycle.runOnceOnStop {
    if (!isDisposed)
        dispose()
}

fun Disposable.disposeOnDestroy(lifecycle: Lifecycle) = lifecycle.runOnceOnDestroy {
    if (!isDisposed)
        dispose()
}

fun Disposable.disposeOnPause(lifecycleOwner: LifecycleOwner) =
    this.disposeOnPause(lifecycleOwner.lifecycle)

fun Disposable.disposeOnStop(lifecycleOwner: LifecycleOwner) =
    this.disposeOnStop(lifecycleOwner.lifecycle)

fun Disposable.disposeOnDestroy(lifecycleOwner: LifecycleOwner) =
    this.disposeOnDestroy(lifecycleOwner.lifecycle)

/**
 * clear() disposes the members but leaves the composite open, so it can accept new disposables
 * after the event; dispose() would reject them.
 */
fun CompositeDisposable.clearOnPause(lifecycle: Lifecycle) = lifecycle.runOnceOnPause {
    if (!isDisposed)
        clear()
}

fun CompositeDisposable.clearOnStop(lifecycle: Lifecycle) = lifecycle.runOnceOnStop {
    if (!isDisposed)
        clear()
}

fun CompositeDisposable.clearOnDestroy(lifecycle: Lifecycle) = lifecycle.runOnceOnDestroy {
    if (!isDisposed)
        clear()
}
