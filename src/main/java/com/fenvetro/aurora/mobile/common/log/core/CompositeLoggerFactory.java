/*
 * Fans one logging call out to several loggers. The factory keeps an ordered list of factories.
 * newLogger asks each one, in list order, for a logger with the same tag and wraps the results in
 * a CompositeLogger, whose log forwards each call to every wrapped logger in that same order.
 * withFactory returns a new factory built from the current list with one more factory appended.
 */
package com.fenvetro.aurora.mobile.common.log.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.CollectionUtils;
import app.ui.ListUtils2;
import com.fenvetro.aurora.mobile.log.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeLoggerFactory implements LoggerFactory {

    /**
     * Read afresh on every newLogger call, so the list's contents at that moment decide which
     * loggers a new CompositeLogger holds.
     */
    public final List<LoggerFactory> factories;

    public CompositeLoggerFactory(List<LoggerFactory> factories) {
        Intrinsics.checkNotNullParameter(factories, "factories");
        this.factories = factories;
    }

    @Override
    public Logger newLogger(CharSequence tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The initial capacity is only a presize hint. An empty factory list gives a
        // CompositeLogger that forwards to nobody and so drops every message.
        final List<Logger> loggers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.factories, 10));
        for (final LoggerFactory factory : this.factories) {
            loggers.add(factory.newLogger(tag));
        }
        return new CompositeLogger(loggers);
    }

    public final CompositeLoggerFactory withFactory(final LoggerFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Returns a new instance rather than adding in place. The appended factory comes last, so
        // its logger receives each message after the loggers from the earlier factories.
        return new CompositeLoggerFactory((List<LoggerFactory>)ListUtils2.plus((Collection<? extends LoggerFactory>)this.factories, factory));
    }

    /**
     * Holds the loggers made for one tag. Loggers it has already built are unaffected by any later
     * withFactory calls on the factory.
     */
    public static final class CompositeLogger implements Logger {

        public final List<Logger> loggers;

        public CompositeLogger(final List<? extends Logger> loggers) {
            Intrinsics.checkNotNullParameter(loggers, "loggers");
            this.loggers = (List<Logger>)loggers;
        }

        /**
         * The level shortcuts hand off to Logger.DefaultImpls with this composite as the receiver.
         * log is the only method here that touches the wrapped loggers directly.
         */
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
            // There is no catch in this loop. If one logger throws, the loop stops and the later
            // loggers miss that message. The cause may be null and is passed on as is.
            for (final Logger logger : this.loggers) {
                logger.log(level, message, cause);
            }
        }

        @Override
        public void warn(final CharSequence sequence, final Throwable cause) {
            Logger.DefaultImpls.warn(this, sequence, cause);
        }
    }
}
