/*
 * Hands out loggers from a single provider that can be replaced at run time; until one is set, all
 * loggers discard everything.
 */
package com.fenvetro.pipestone.common.util.logging;

import com.fenvetro.pipestone.common.util.logging.impl.EmptyLoggerProvider;

import java.util.Objects;

public class Logging {
    /**
     * Volatile makes a new provider visible to other threads, though loggers already handed out
     * keep coming from the old one.
     */
    private static volatile LoggerProvider provider = new EmptyLoggerProvider();

    private Logging() {}

    public static void setProvider(LoggerProvider provider) {
        Objects.requireNonNull(provider);
        Logging.provider = provider;
    }

    public static Logger getLogger(String name) {
        return provider.getLogger(name);
    }

    public static Logger getLogger(Class<?> clazz) {
        return provider.getLogger(clazz.getSimpleName());
    }
}
