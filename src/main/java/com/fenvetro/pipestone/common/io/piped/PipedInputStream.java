/*
 * Reads from a CircularByteBuffer that is either created with the given size or taken from a
 * PipedOutputStream, so both ends share one buffer. onException maps buffer errors: a closed
 * buffer becomes end of stream, an IOException passes through, and anything else is wrapped in a
 * RuntimeException.
 */
package com.fenvetro.pipestone.common.io.piped;

import com.fenvetro.pipestone.common.io.util.buffers.BufferIsClosedException;
import com.fenvetro.pipestone.common.io.util.buffers.circular.CircularByteBuffer;

import java.io.IOException;
import java.io.InputStream;

class PipedInputStream extends InputStream {
	
	final CircularByteBuffer pipe;
	
	public PipedInputStream(int pipeSize) {
		this.pipe = new CircularByteBuffer(pipeSize);
	}

	public PipedInputStream(PipedOutputStream out) {
		this.pipe = out.pipe;
	}

	@Override
	public int read() throws IOException {
		try {
			// The mask maps a negative byte such as -1 to 255, so every data byte falls in 0 to
			// 255 and is never taken for end of stream.
			return pipe.read() & 0xFF;
		}catch (Exception e) {
			return onException(e);
		}
	}
	
	@Override
	public int read(byte[] buf, int pos, int len) throws IOException {
		try {
			return pipe.read(buf, pos, len);
		} catch (Exception e) {
			return onException(e);
		}
	}
	
	@Override
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}
	
    @Override
    public int available() {
        return pipe.available();
    }
	
    @Override
    public long skip(long n) throws IOException {
        return pipe.skip(n);
    }
    
	@Override
	public void close() throws IOException {
		pipe.close();
	}
	
	protected int onException(Exception exception) throws IOException{
		
		if(exception instanceof BufferIsClosedException){
			close();
			return -1;
		}
		
		if(exception instanceof IOException){
			throw (IOException)exception;
		}
		
		throw new RuntimeException("Unexpected error!", exception);
	}
}
