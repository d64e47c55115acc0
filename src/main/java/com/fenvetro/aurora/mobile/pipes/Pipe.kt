package com.fenvetro.aurora.mobile.pipes

import com.fenvetro.aurora.mobile.pipes.errors.PipeException

/**
 * An non-interrupted stream from the endpoint.
 * There's onError and onComplete events to understand that the stream has been broken.
 */
interface Pipe<Resp> {
  fun subscribe(listener: Listener<Resp>)

  /**
   * Listener for streams. Has error and completion events as well.
   */
  interface Listener<Resp> {
    // Delivers the handle used to stop receiving events.
    fun onSubscribe(d: PipeDisposable)
    fun onNext(t: Resp)
    fun onError(e: PipeException)
    fun onComplete()
  }

}
