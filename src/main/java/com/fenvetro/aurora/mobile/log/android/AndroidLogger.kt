/*
 * Forwards each Logger call to android.util.Log under one fixed tag, picking the Log method by
 * level and passing any throwable through.
 */
package com.fenvetro.aurora.mobile.log.android

import android.util.Log
import com.fenvetro.aurora.mobile.log.Logger

class AndroidLogger(private val tag: CharSequence) : Logger {

    override fun log(level: Logger.Level, message: CharSequence, e: Throwable?) {
        // A level with no branch below falls to else and produces no output.
        when (level) {
            // TRACE is sent to verbose, the lowest Android level.
            Logger.Level.TRACE -> Log.v(tag.toString(), message.toString(), e)
            Logger.Level.DEBUG -> Log.d(tag.toString(), message.toString(), e)
            Logger.Level.INFO -> Log.i(tag.toString(), message.toString(), e)
            Logger.Level.WARN -> Log.w(tag.toString(), message.toString(), e)
            Logger.Level.ERROR -> Log.e(tag.toString(), message.toString(), e)
            else -> Unit
        }
    }
}
