package com.fenvetro.pipestone.common.io.util.buffers;

/**
 * Unchecked; thrown when a buffer is used after it is closed. PipedInputStream maps it to end of
 * stream and PipedOutputStream to an IOException.
 */
public class BufferIsClosedException extends RuntimeException {

	/**
	 * Constructs an <code>BufferIsClosedException</code> with <tt>null</tt>
	 * as its detail message.
	 */
	public BufferIsClosedException() {
		super();
	}

	/**
	 * Constructs an <code>BufferIsClosedException</code> with the
	 * specified detail message.
	 *
	 * @param message
	 *        The detail message
	 */
	public BufferIsClosedException(String message) {
		super(message);
	}

	/**
	 * Constructs a <code>BufferIsClosedException</code> with the
	 * specified detail message and cause.
	 *
	 * @param  message
	 *         The detail message (which is saved for later retrieval
	 *         by the {@link #getMessage()} method)
	 *
	 * @param  cause
	 *         The cause (which is saved for later retrieval by the
	 *         {@link #getCause()} method).  (A <tt>null</tt> value is
	 *         permitted, and indicates that the cause is nonexistent or
	 *         unknown.)
	 */
	public BufferIsClosedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructs a <code>BufferIsClosedException</code> with the
	 * specified cause and a detail message of <tt>(cause==null ?
	 * null : cause.toString())</tt> (which typically contains the
	 * detail message of the underlying cause).
	 *
	 * @param  cause
	 *         The cause (which is saved for later retrieval by the
	 *         {@link #getCause()} method).  (A <tt>null</tt> value is
	 *         permitted, and indicates that the cause is nonexistent or
	 *         unknown.)
	 */
	public BufferIsClosedException(Throwable cause) {
		super(cause);
	}
	
}
