/*
 * Creates tagged loggers through a replaceable factory that defaults to PlatformLogger's
 * constructor; each createLogger call reads the current factory.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.common.log.core.PlatformLogger

internal fun interface LoggerFactory {
	fun createLogger(tag : CharSequence) : Logger

	companion object LoggerFactoryCompanion {
		var factory : LoggerFactory = LoggerFactory(::PlatformLogger)

		fun createLogger(tag : CharSequence) : Logger {
			return factory.createLogger(tag)
		}
	}
}
