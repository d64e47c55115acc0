/*
 * Adapter that routes a third-party logging interface to the app Logger. Exceptions go to error
 * with a fixed message; plain messages go through log with its second argument left at its
 * default.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

public final class LoggingErrorHandler implements com.gu.toolargetool.Logger {
    public final Logger logger;

    public LoggingErrorHandler(Logger logger) {
        NullChecks.checkParameterNotNull(logger, "logger");
        this.logger = logger;
    }

    @Override // com.gu.toolargetool.Logger
    public void logException(Exception exception) {
        NullChecks.checkParameterNotNull(exception, "e");
        this.logger.error("Exception caught", exception);
    }

    @Override // com.gu.toolargetool.Logger
    public void log(String message) {
        NullChecks.checkParameterNotNull(message, "msg");
        Logger.DefaultImpls.log$default(this.logger, message, null, 2, null);
    }
}
