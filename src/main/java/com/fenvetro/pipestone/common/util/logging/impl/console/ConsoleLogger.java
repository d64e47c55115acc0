/*
 * Writes each log record as one text line to the stream it was given: the first letter of the
 * level, a timestamp, the current thread name, the logger name and the message. The throwable and
 * format-argument variants both reduce to the plain two-argument method, and every level reports
 * as enabled.
 */
package com.fenvetro.pipestone.common.util.logging.impl.console;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.impl.BaseLogger;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings({"UseOfSystemOutOrSystemErr", "CallToPrintStackTrace"})
class ConsoleLogger extends BaseLogger {

	private static final DateFormat format = new SimpleDateFormat("yyMMdd HHmmss.SSS");
	private final String name;
	private final PrintStream out;

	public ConsoleLogger(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	@Override
	public void log(LogLevel level, String message) {
		String timestamp;
		// SimpleDateFormat is not thread-safe, so the shared static instance is locked while it
		// formats.
		synchronized (format) {
			timestamp = format.format(new Date());
		}
		out.println(level.name().charAt(0) + " " + timestamp + " [" + Thread.currentThread().getName()
				+ "] " + name + " - " + message);
	}

	@Override
	public void log(LogLevel level, String message, Throwable throwable) {
		log(level, message);
		throwable.printStackTrace(out);
	}

	@Override
	public void log(LogLevel level, String message, Object... arguments) {
		log(level, String.format(message, arguments));
	}

	@Override
	public boolean isLevelEnabled(LogLevel level) {
		return true;
	}

}
