/*
 * Starts TooLargeTool for the application with its default formatter and sends its output to a
 * logger named "TooLargeTool".
 */
package com.fenvetro.aurora.mobile.log.toolargetool

import android.app.Application
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.gu.toolargetool.DefaultFormatter
import com.gu.toolargetool.TooLargeTool

fun TooLargeTool.startLogging(application: Application) {
    // LoggerFactory.default is read when this runs, so only factories added before the call take
    // part.
    startLogging(
        application,
        formatter = DefaultFormatter(),
        logger = TooLargeToolLogger(
            LoggerFactory.default.logger("TooLargeTool")
        )
    )
}
