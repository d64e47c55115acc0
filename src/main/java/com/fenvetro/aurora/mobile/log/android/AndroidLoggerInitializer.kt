/*
 * At app startup, through androidx.startup, adds a factory that builds AndroidLogger instances to
 * the process-wide default LoggerFactory.
 */
package com.fenvetro.aurora.mobile.log.android

import android.content.Context
import androidx.startup.Initializer
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.log.loggerFactory
import com.fenvetro.aurora.mobile.log.plus
import java.util.ArrayList

class AndroidLoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The existing default is combined with the new factory, not replaced; the name each
        // logger is built with becomes its Android tag.
        LoggerFactory.default = LoggerFactory.default + loggerFactory { AndroidLogger(it) }
    }

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = ArrayList()
}
