package com.fenvetro.aurora.mobile.pipes

import com.fenvetro.aurora.mobile.pipes.errors.PipeException

/**
 * An API method that is executed once.
 */
interface Action<Req, Resp> {
  /**
   * Results arrive through the listener rather than as a return value.
   */
  fun execute(request: Req, listener: Listener<Resp>)

  /**
   * Listener to await [Action] completion or error
   */
  interface Listener<R> {
    // Gives the handle that can cancel the pending call.
    fun onSubscribe(d: PipeDisposable)
    fun onComplete(resp: R)
    fun onError(e: PipeException)
  }

}
