/*
 * Writes log messages for one tag either to standard output or to Android's Log, choosing between
 * them with a process-wide flag. The flag is computed lazily through LazyValue and read through
 * Companion.isDebugEnabled on every log call. When the flag is true, each message is printed with
 * a timestamp, level and tag, followed by the cause's stack trace if there is one. When it is
 * false, WARN goes to Log.w and ERROR goes to Log.e, with the cause attached.
 */
package com.fenvetro.aurora.mobile.common.log.core;

import android.util.Log;

import java.util.Date;

import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.DefaultConstructorMarker;
import app.ui.LazyValue;

public final class PlatformLogger implements Logger {

    public static final Companion companion;
    /**
     * Static and shared by every instance. Because computeDebugEnabled returns a constant, every
     * PlatformLogger in the process takes the same branch in log.
     */
    public static final LazyValue debugEnabled;
    /**
     * Converted with toString on each Logcat call, so a mutable CharSequence is read as it stands
     * when the message is logged.
     */
    public final CharSequence tag;

    public PlatformLogger(final CharSequence tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public static final LazyValue getDebugEnabled() {
        return debugEnabled;
    }

    // Console output is off; messages go to Logcat instead.
    public static final boolean computeDebugEnabled() {
        return false;
    }

    @Override
    public void debug(final CharSequence sequence, final Throwable cause) {
        Logger.DefaultImpls.debug(this, sequence, cause);
    }

    @Override
    public void error(final CharSequence sequence, final Throwable cause) {
        Logger.DefaultImpls.error(this, sequence, cause);
    }

    @Override
    public void info(final CharSequence sequence, final Throwable cause) {
        Logger.DefaultImpls.info(this, sequence, cause);
    }

    @Override
    public void log(final Level level, final CharSequence message, final Throwable cause) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(message, "message");
        if (PlatformLogger.companion.isDebugEnabled()) {
            // Example: level WARN, tag Net and message timeout print as "[current date] [WARN]
            // [Net]: timeout".
            final String logMessage = "[" + new Date() + "] [" + level + "] [" + this.tag + "]: " + message;
            System.out.println((Object)logMessage);
            if (cause != null) {
                // The stack trace goes to standard error, while the line above goes to standard
                // output. The two streams are separate and can interleave with other output.
                cause.printStackTrace();
            }
        } else {
            // Levels below WARN are not sent to Logcat.
            switch (level) {
                case TRACE: {
                    // These three branches call toString and discard the result, so TRACE, DEBUG
                    // and INFO produce no output on this path.
                    this.tag.toString();
                    message.toString();
                    break;
                }
                case DEBUG: {
                    this.tag.toString();
                    message.toString();
                    break;
                }
                case INFO: {
                    this.tag.toString();
                    message.toString();
                    break;
                }
                case WARN: {
                    // The cause is passed through unchanged, null included.
                    Log.w(this.tag.toString(), message.toString(), cause);
                    break;
                }
                case ERROR: {
                    Log.e(this.tag.toString(), message.toString(), cause);
                    break;
                }
                default: {
                    // Reached only if Level has a constant not listed in this switch.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public void warn(final CharSequence sequence, final Throwable cause) {
        Logger.DefaultImpls.warn(this, sequence, cause);
    }

    static {
        companion = new Companion(null);
        // kotlin.lazy runs computeDebugEnabled at most once, on the first read of the value rather
        // than at class load.
        debugEnabled = LazyKt.lazy(() -> computeDebugEnabled());
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument
         * constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isDebugEnabled() {
            // Unboxes the lazily computed flag. The first call anywhere triggers
            // computeDebugEnabled.
            return ((Boolean) getDebugEnabled().getValue()).booleanValue();
        }

        public Companion() {
        }
    }
}
