package com.fenvetro.aurora.mobile.pipes

interface PipeDisposable {
  /**
   * Stops further events for the subscription it came from.
   */
  fun dispose()
}
