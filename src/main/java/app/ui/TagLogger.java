/*
 * Log sink writing to Android Log under a fixed tag. Exceptions always go out at warning level
 * with their message; plain messages use the priority given at construction.
 */
package app.ui;

import android.util.Log;

public final class TagLogger implements LogSink {
    public final String tag;
    public final int priority;

    public TagLogger(int priority, String tag) {
        NullChecks.checkParameterNotNull(tag, "tag");
        this.priority = priority;
        this.tag = tag;
    }

    @Override // app.ui.LogSink
    public void logException(Exception exception) {
        NullChecks.checkParameterNotNull(exception, "e");
        Log.w(this.tag, exception.getMessage(), exception);
    }

    @Override // app.ui.LogSink
    public void logMessage(String message) {
        NullChecks.checkParameterNotNull(message, "msg");
        Log.println(this.priority, this.tag, message);
    }
}
