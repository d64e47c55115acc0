/*
 * Creates a new ConsoleLogger for every requested tag, with no caching.
 */
package com.fenvetro.aurora.mobile.log

class ConsoleLoggerFactory : LoggerFactory {
    override fun logger(tag: CharSequence): Logger {
        return ConsoleLogger(tag)
    }
}
