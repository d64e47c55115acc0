package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.CompositeLoggerFactory;

public abstract class LoggerExtensions {
    /**
     * Appends a factory: an existing composite is extended, anything else is wrapped with the new
     * factory into a composite.
     */
    public static final LoggerFactory withFactory(LoggerFactory loggerFactory, LoggerFactory other) {
        Intrinsics.h(loggerFactory, "<this>");
        Intrinsics.h(other, "factory");
        if (loggerFactory instanceof CompositeLoggerFactory) {
            return ((CompositeLoggerFactory) loggerFactory).withFactory(other);
        }
        return new CompositeLoggerFactory(ArrayFactory.listOf(new LoggerFactory[]{loggerFactory, other}));
    }
}
