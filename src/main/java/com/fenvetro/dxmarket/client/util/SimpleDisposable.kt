/*
 * Wraps a Runnable as an RxJava Disposable that runs it on the first dispose call only, so later
 * calls do nothing.
 */
package com.fenvetro.dxmarket.client.util

import io.reactivex.disposables.Disposable

class SimpleDisposable(private val disposeFun: Runnable) : Disposable {

    constructor(fn: () -> Unit) : this(Runnable(fn))

    private var isDisposed = false

    override fun dispose() {
        if (!isDisposed) disposeFun.run()
        isDisposed = true
    }

    override fun isDisposed(): Boolean = isDisposed
}
