/*
 * Holds a process-wide, replaceable default factory; the interface's logger method and create both
 * delegate to whichever default is set at the moment of the call.
 */
package com.fenvetro.aurora.mobile.log

interface LoggerFactory {


    fun logger(tag: CharSequence) : Logger = default.logger(tag)

    companion object {

        // Logs nothing until a real factory is installed
        @JvmStatic
        var default: LoggerFactory = object : LoggerFactory {
            override fun logger(tag: CharSequence): Logger = NoopLogger()
        }

        @JvmStatic
        fun create(tag: CharSequence): Logger = default.logger(tag)

    }

}
