/*
 * Adapts the app's Logger to TooLargeTool's logger: messages are written at debug level, and
 * exceptions at error level under a fixed message.
 */
package com.fenvetro.aurora.mobile.log.toolargetool

import com.gu.toolargetool.Logger

class TooLargeToolLogger(
    private val logger: com.fenvetro.aurora.mobile.log.Logger
) : Logger {

    override fun log(msg: String) {
        logger.d(msg)
    }

    override fun logException(e: Exception) {
        logger.e("Exception caught", e)
    }
}
