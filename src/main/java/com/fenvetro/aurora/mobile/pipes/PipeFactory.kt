/*
 * Declares the entry point for creating channels over endpoints described by TypeProvider:
 * one-shot actions, streams started with an initial request, and two-way duplexes. It also exposes
 * authenticator and connection-state streams, start and stop controls with default flags, and a
 * synchronous state snapshot.
 */
package com.fenvetro.aurora.mobile.pipes

import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.pipestone.client.session.PipestoneClient
import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.api.TypeProvider

interface PipeFactory {
  @Deprecated("For compatibility with legacy code only")
  val client: PipestoneClient

  fun <Req : TransferObject, Resp : TransferObject> action(endpoint: TypeProvider<Req, Resp>): Action<Req, Resp>
  fun <Req : TransferObject, Resp : TransferObject> pipe(
    endpoint: TypeProvider<Req, Resp>,
    initial: Req,
  ): Pipe<Resp>

  fun <Req : TransferObject, Resp : TransferObject> duplex(endpoint: TypeProvider<Req, Resp>): Duplex<Req, Resp>

  fun authenticator(): Pipe<Authenticator>

  fun connection(): Pipe<ConnectionState>

  fun start(
    forceRestart: Boolean = false,
  )

  fun stop(dropSession: Boolean = false)

  fun state(): ConnectionState

  companion object {
    /**
     * This set is mutable and global, so changes made at runtime affect every reader of it.
     */
    val PIPESTONE_DISABLED_LOG_LEVELS = mutableSetOf(Logger.Level.TRACE)
  }
}
