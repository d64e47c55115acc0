package com.fenvetro.pipestone.common.util.logging;

/**
 * Gives the logger of a name; set one through {@link Logging#setProvider}.
 */
public interface LoggerProvider {
    Logger getLogger(String name);
}
