/*
 * Each call wraps the java.util.logging logger registered under the given name in a new
 * CommonLogger.
 */
package com.fenvetro.pipestone.common.util.logging.impl.common;

import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.LoggerProvider;

public class CommonLoggerProvider implements LoggerProvider {

    @Override
    public Logger getLogger(String name) {
        return new CommonLogger(java.util.logging.Logger.getLogger(name));
    }
}
