/*
 * Wraps an OutputStream and forwards writes and flush to it, passing each IOException through
 * handleException, whose returned exception is then thrown, so subclasses can translate or replace
 * write errors.
 */
package com.fenvetro.pipestone.common.io.filter;

import java.io.IOException;
import java.io.OutputStream;

public class FilteringOutputStream<O extends OutputStream> extends OutputStream{

	
	final protected O out;
	
	protected FilteringOutputStream(O out) {
		this.out = out;
	}

	@Override
	public void write(int b) throws IOException {
		try {
			out.write(b);
		}catch (IOException e) {
			throw handleException(e);
		}
	}
	
	@Override
	public void write(byte[] b) throws IOException {
		// Goes through the ranged write so the array form gets the same error handling.
		write(b, 0, b.length);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		try {
			out.write(b, off, len);
		}catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public void flush() throws IOException {
		try {
			out.flush();
		}catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public void close() throws IOException {
		try {
			// A failing flush is ignored so the wrapped stream still gets closed; close failures
			// are wrapped in a new IOException and do not pass through handleException.
			flush();
		}catch (Exception e) {}
		
		try {
			out.close();
		}catch (Exception e) {
			throw new IOException(e);
		}
	}

	protected IOException handleException(IOException ioException) throws IOException {
		return ioException;
	}
}
