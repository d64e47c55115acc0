/*
 * Unchecked exception that signals a buffer has no room left for a write; its constructors only
 * pass the message and cause on to RuntimeException.
 */
package com.fenvetro.pipestone.common.io.util.buffers;

public class BufferIsFullException extends RuntimeException {

	public BufferIsFullException() {
		super();
	}
	
	public BufferIsFullException(String msg) {
		super(msg);
	}
	
	public BufferIsFullException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	public BufferIsFullException(Throwable cause) {
		super(cause);
	}
	
	
}
