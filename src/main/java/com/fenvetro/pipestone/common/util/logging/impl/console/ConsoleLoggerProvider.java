/*
 * Hands out console loggers that all write to the stream given at construction. Two shared
 * providers, built once when the class loads, target standard output and standard error.
 */
package com.fenvetro.pipestone.common.util.logging.impl.console;

import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.LoggerProvider;

import java.io.PrintStream;

public class ConsoleLoggerProvider implements LoggerProvider {

	private static final LoggerProvider outInstance;
	private static final LoggerProvider errInstance;

	static {
		outInstance = new ConsoleLoggerProvider(System.out);
		errInstance = new ConsoleLoggerProvider(System.err);
	}

	private final PrintStream out;

	@SuppressWarnings("WeakerAccess")
	public ConsoleLoggerProvider(PrintStream out) {
		this.out = out;
	}

	@Override
	public Logger getLogger(String name) {
		// A new logger is created on every call, even when the name repeats.
		return new ConsoleLogger(name, out);
	}

	public static LoggerProvider getInstance() {
		return outInstance;
	}

	public static LoggerProvider getErr() {
		return errInstance;
	}

}
