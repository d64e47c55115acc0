/*
 * Fans logging out to several factories: each tag gets one logger from every factory, and each log
 * call is forwarded to all of those loggers in list order.
 */
package com.fenvetro.aurora.mobile.log

internal class AggregatedLoggerFactory(private val factories: List<LoggerFactory>): LoggerFactory {

    /**
     * Builds a new aggregate with the factory appended, leaving this instance's list untouched.
     */
    fun withFactory(factory: LoggerFactory): AggregatedLoggerFactory {
        return AggregatedLoggerFactory(factories + factory)
    }

    override fun logger(tag: CharSequence): Logger {
        val loggers = factories.map { it.logger(tag) }
        return AggregatedLogger(loggers)
    }

    class AggregatedLogger(private val loggers: List<Logger>) : Logger {
        override fun log(level: Logger.Level, message: CharSequence, throwable: Throwable?) {
            for (logger in loggers) {
                logger.log(level, message, throwable)
            }
        }
    }
}
