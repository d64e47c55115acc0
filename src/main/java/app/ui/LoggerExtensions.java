/*
 * Combines two logger factories into one composite factory.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.CompositeLoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoggerExtensions {
    public static final LoggerFactory withFactory(LoggerFactory loggerFactory, LoggerFactory other) {
        Intrinsics.checkNotNullParameter(loggerFactory, "<this>");
        Intrinsics.checkNotNullParameter(other, "factory");
        // An existing composite is extended through its own withFactory rather than being nested.
        // Otherwise, a new composite lists the receiver first and then the other factory.
        if (loggerFactory instanceof CompositeLoggerFactory) {
            return ((CompositeLoggerFactory) loggerFactory).withFactory(other);
        }
        return new CompositeLoggerFactory(ArrayFactory.listOf(new LoggerFactory[]{loggerFactory, other}));
    }
}
