package com.fenvetro.pipestone.common.util.logging;

/**
 * Levels of the protocol's log, from the most detailed.
 */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
