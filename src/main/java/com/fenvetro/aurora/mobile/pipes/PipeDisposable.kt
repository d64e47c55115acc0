/*
 * Single-method handle passed to listeners through onSubscribe, used to cancel.
 */
package com.fenvetro.aurora.mobile.pipes

fun interface PipeDisposable {
  fun dispose()
}
