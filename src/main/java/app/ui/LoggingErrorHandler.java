package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

/**
 * Forwards log calls to the given Logger.
 */
public final class LoggingErrorHandler implements LogSink {
    public final Logger logger;

    public LoggingErrorHandler(Logger logger) {
        NullChecks.checkParameterNotNull(logger, "logger");
        this.logger = logger;
    }

    @Override // app.ui.LogSink
    public void logException(Exception exception) {
        NullChecks.checkParameterNotNull(exception, "e");
        // Every exception is logged as an error under the same fixed message.
        this.logger.error("Exception caught", exception);
    }

    @Override // app.ui.LogSink
    public void logMessage(String message) {
        NullChecks.checkParameterNotNull(message, "msg");
        // Messages go through the logger's default log call, with no throwable and the defaults
        // flag set.
        Logger.DefaultImpls.log$default(this.logger, message, null, 2, null);
    }
}
