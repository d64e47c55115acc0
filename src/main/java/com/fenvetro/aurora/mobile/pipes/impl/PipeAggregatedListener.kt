/*
 * Fans out each listener callback to every registered listener, keeping them in a
 * ConcurrentHashMap that serves as a set with true as the value. Its iteration does not throw when
 * listeners are added or removed during a dispatch. Adding the same listener twice keeps one
 * entry.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import java.util.concurrent.ConcurrentHashMap

class PipeAggregatedListener<Resp> : Pipe.Listener<Resp> {

    private val listeners = ConcurrentHashMap<Pipe.Listener<Resp>, Any>()

    override fun onSubscribe(d: PipeDisposable) {
        listeners.entries.forEach {
            it.key.onSubscribe(d)
        }
    }

    override fun onNext(t: Resp) {
        listeners.entries.forEach {
            it.key.onNext(t)
        }
    }

    override fun onError(e: PipeException) {
        listeners.entries.forEach {
            it.key.onError(e)
        }
    }

    override fun onComplete() {
        listeners.entries.forEach {
            it.key.onComplete()
        }
    }

    /**
     * Mutates and returns this, so `listeners += listener` on a var reassigns the same instance.
     */
    operator fun plus(listener: Pipe.Listener<Resp>): PipeAggregatedListener<Resp> {
        listeners[listener] = true
        return this
    }

    operator fun minus(listener: Pipe.Listener<Resp>): PipeAggregatedListener<Resp> {
        listeners.remove(listener)
        return this
    }

    /**
     * DuplexImpl checks this after a removal to decide whether to close its feed.
     */
    fun isEmpty(): Boolean = listeners.isEmpty()
}
