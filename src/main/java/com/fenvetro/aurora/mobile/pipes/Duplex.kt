package com.fenvetro.aurora.mobile.pipes

/**
 * A bidirectional non-interrupted connection.
 * Server can send notifications into this flow, and there's an ability to make requests into it as well.
 */
interface Duplex<Req, Resp> : Pipe<Resp> {
  /**
   * Replies arrive through subscribe, not from send.
   */
  fun send(request: Req)
}
