/*
 * Wraps an InputStream and forwards every call to it, giving subclasses two hooks:
 * handleEndOfStream runs whenever a read returns -1, and handleException receives each IOException
 * from the wrapped stream and returns the exception that is then thrown. A subclass can thus
 * translate, log or replace failures, or react to the end of data, without overriding each read
 * method.
 */
package com.fenvetro.pipestone.common.io.filter;

import java.io.IOException;
import java.io.InputStream;

public class FilteringInputStream<I extends InputStream> extends InputStream {

	
	final protected I in;
	
	protected FilteringInputStream(I in) {
		this.in = in;
	}

	@Override
	public int read() throws IOException {
		try {
			return onRead(in.read());
		} catch (IOException e) {
			throw handleException(e);
		}
	}
	
	@Override
	public int read(byte[] b) throws IOException {
		try {
			return onRead(read(b, 0, b.length));
		} catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public int read(byte[] buf, int pos, int len) throws IOException {
		try {
			return onRead(in.read(buf, pos, len));
		} catch (IOException e) {
			throw handleException(e);
		}
	}
	
	@Override
    public long skip(long n) throws IOException {
		try {
			return in.skip(n);
		} catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public int available() throws IOException {
		try {
			return in.available();
		} catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public void close() throws IOException {
		try {
			in.close();
		} catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public synchronized void mark(int readlimit) {
		in.mark(readlimit);
	}

	@Override
	public synchronized void reset() throws IOException {
		try {
			in.reset();
		} catch (IOException e) {
			throw handleException(e);
		}
	}

	@Override
	public boolean markSupported() {
		return in.markSupported();
	}

	private int onRead(int result) throws IOException{
		if(result == -1) {
			handleEndOfStream();
		}
		return result;
	}
	
	/**
	 * Does nothing by default; an override may throw to turn the end of data into an error.
	 */
	protected void handleEndOfStream() throws IOException{
		
	}
	
	/**
	 * Returning the argument rethrows it unchanged; an override may return a different exception
	 * or throw one directly.
	 */
	protected IOException handleException(IOException exception) throws IOException {
		return exception;
	}
}
