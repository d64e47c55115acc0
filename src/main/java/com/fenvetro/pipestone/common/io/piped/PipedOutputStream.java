/*
 * Writes into a CircularByteBuffer, which is shared with a PipedInputStream when built from one.
 * Writing to a closed buffer throws an IOException, whereas the input side reports end of stream
 * instead. Flush does nothing because written bytes are already in the shared buffer, and close
 * calls closeWrite on the buffer, not close.
 */
package com.fenvetro.pipestone.common.io.piped;

import com.fenvetro.pipestone.common.io.util.buffers.BufferIsClosedException;
import com.fenvetro.pipestone.common.io.util.buffers.circular.CircularByteBuffer;

import java.io.IOException;
import java.io.OutputStream;

class PipedOutputStream extends OutputStream {

    final CircularByteBuffer pipe;
    
    public PipedOutputStream(int pipeSize) {
        pipe = new CircularByteBuffer(pipeSize);
    }

    public PipedOutputStream(PipedInputStream in) {
        this.pipe = in.pipe;
    }

    @Override
    public void write(int b) throws IOException {
    	try {
    		// Only the low eight bits of b are written, as OutputStream requires.
    		pipe.write((byte)(b & 0xFF));
		} catch (Exception e) {
			onException(e);
		}
    }

    @Override
    public void write(byte[] b) throws IOException {
    	write(b, 0, b.length);
    }
    
    @Override
    public void write(byte[] buf, int pos, int len) throws IOException {
    	try {
    		pipe.write(buf, pos, len);
		} catch (Exception e) {
			onException(e);
		}
    }
    
    @Override
    public void close() throws IOException {
    	pipe.closeWrite();
    }

	@Override
	public void flush() throws IOException {
	}
	
    protected void onException(Exception exception) throws IOException{
    	
    	if(exception instanceof BufferIsClosedException){
    		throw new IOException("Stream is closed!", exception);
		}
    	
    	if(exception instanceof IOException){
    		throw (IOException)exception;
    	}
    	
    	throw new RuntimeException("Unexpected error!", exception);
    }

}
