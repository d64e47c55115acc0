/*
 * A logger that drops every message and reports every level as disabled; one shared instance
 * serves every name.
 */
package com.fenvetro.pipestone.common.util.logging.impl;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;

class EmptyLogger extends BaseLogger {

    public static final Logger INSTANCE = new EmptyLogger();

    private EmptyLogger() {
    }

    @Override
    public boolean isLevelEnabled(LogLevel level) {
        // Answering false for any level lets callers that check first skip building the message.
        return false;
    }

    @Override
    public void log(LogLevel level, String message, Throwable cause) {
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
    }

    @Override
    public void log(LogLevel level, String message) {
    }
}
