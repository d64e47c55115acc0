/*
 * Models the connection as one of three states; only a failure carries its PipeException.
 */
package com.fenvetro.aurora.mobile.pipes

import com.fenvetro.aurora.mobile.pipes.errors.PipeException

sealed interface ConnectionState {
  object Disconnected : ConnectionState
  object Connected : ConnectionState
  data class ConnectionFailed(val error: PipeException) : ConnectionState
}
