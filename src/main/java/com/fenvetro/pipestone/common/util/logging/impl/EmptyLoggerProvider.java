/*
 * Ignores the requested name and returns the one shared discarding logger.
 */
package com.fenvetro.pipestone.common.util.logging.impl;

import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.LoggerProvider;

public class EmptyLoggerProvider implements LoggerProvider {

    @Override
    public Logger getLogger(String name) {
        return EmptyLogger.INSTANCE;
    }
}
