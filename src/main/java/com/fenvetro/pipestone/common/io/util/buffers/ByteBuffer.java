/*
 * Growable byte array that appends data from arrays, single bytes, input streams and circular
 * buffers, and copies it back out by index or into a stream. Only the first count bytes of buf
 * hold data. Every append goes through ensureCapacity, which grows the array to at least double
 * its length, and equals and hashCode look only at those count bytes.
 */
package com.fenvetro.pipestone.common.io.util.buffers;

import com.fenvetro.pipestone.common.io.util.IOUtils;
import com.fenvetro.pipestone.common.io.util.buffers.circular.CircularByteBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteBuffer {
	
	/**
	 * Largest chunk, 128 KiB, that write(InputStream, int) reserves in one step.
	 */
	final static public int WRITE_BUFFER_SIZE = 128 * 1024;
	
    private byte buf[];
    
    /**
     * Number of valid bytes at the front of buf, which is also the next write position.
     */
    private int count;
    
    public ByteBuffer() {
        this(32);
    }
    
    public ByteBuffer(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size of the buffer should be positive: " + size);
        }
        buf = new byte[size];
    }
    
    public ByteBuffer extract(int index) {
        return extract(index, count - index);
    }
    
    public ByteBuffer extract(int index, int length) {
        
        if (index < 0 || length < 0 || (index + length) > count) {
            throw new IllegalArgumentException();
        }
        
        // An empty extract gets capacity 1 because the constructor rejects a size of 0.
        ByteBuffer res = new ByteBuffer(length == 0 ? 1 : length);
        System.arraycopy(buf, index, res.buf, 0, length);
        res.count = length;
        
        return res;
    }

    public byte byteAt(int index) {
        return buf[index];
    }

    public int size() {
        return count;
    }

	/**
	 * Keeps the array, so a reset buffer reuses its capacity.
	 */
	public ByteBuffer reset() {
		count = 0;
		return this;
	}
	
	public void write(InputStream in, int count) throws IOException{
		
		if(count == 0){
			return;
		}
		
		// Larger requests are split into 128 KiB calls so the array grows step by step; a 300 KiB
		// request becomes two 128 KiB calls and then 44 KiB.
		while (count > WRITE_BUFFER_SIZE) {
			write(in, WRITE_BUFFER_SIZE);
			count -= WRITE_BUFFER_SIZE;
		}
		
		ensureCapacity(this.count + count);
		IOUtils.read(in, buf, this.count, count);
		this.count += count;
	}
	
	public int write(InputStream in) throws IOException{
		int originalCount = this.count;
		
		int actualCount = 0;
		
		// The first pass adds 0, and each later pass adds the bytes just read. The array doubles
		// whenever it is full: an empty 32-byte buffer reads up to 32 bytes, then grows to 64 if
		// they filled it. The loop stops at -1 and returns only the bytes added.
		do{
			this.count+= actualCount;
			
			if(this.count == buf.length){
				ensureCapacity(buf.length << 1);
			}
			
			actualCount = in.read(buf, this.count, buf.length - this.count);
		}while(actualCount != -1);
		
		return this.count - originalCount;
	}
	
	public void write(int b) {
        write((byte)(b & 0xFF));
    }
	
	public void write(byte b) {
        int newcount = count + 1;
        ensureCapacity(newcount);
        buf[count] = b;
        count = newcount;
    }
	
	public void write(byte[] b) {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int off, int len) {
    	check(b, off, len);
        if (len == 0) return;
        int newcount = count + len;
        ensureCapacity(newcount);
        System.arraycopy(b, off, buf, count, len);
        count = newcount;
    }

    public void write(CircularByteBuffer in, int arraySize) throws IOException {
        // Copies at most arraySize bytes and never more than the circular buffer holds right now.
        int len = Math.min(in.available(), arraySize);
        int newcount = count + len;
        ensureCapacity(newcount);
        in.read(buf, count, len);
        count = newcount;
    }
    
    public void read(OutputStream out) throws IOException {
        out.write(buf, 0, count);
    }
    
    public int read(int index, byte[] b, int off, int len){
    	check(b, off, len);
    	// Near the end this returns fewer than len: 2 when count is 10, index is 8 and len is 5.
    	// It returns 0 or less when index is at or past count.
    	int actuallyRead = Math.min(len, count - index);
    	if(actuallyRead > 0){
    		System.arraycopy(buf, index, b, off, actuallyRead);
    	}
    	return actuallyRead;
    }
    
    public void read(CircularByteBuffer out, int index, int len) throws InterruptedException {
        out.write(buf, index, len);
    }
    
    @Override
    public String toString() {
        // Decodes with the platform default charset.
        return new String(buf, 0, count);
    }
    
    @Override
    public boolean equals(Object other) {
    	boolean result = true;
    	
    	if (other == this) return true;
    	if(!(other instanceof ByteBuffer)) return false;
    	
    	ByteBuffer otherBB = (ByteBuffer)other;
    	if(count != otherBB.count) return false;
    	
    	for(int i = 0; i < count && result; i++)
    		if(buf[i] != otherBB.buf[i]) result = false;
    	
    	return result;
    }
    
    @Override
    public int hashCode() {
    	int res = 1;
    	for(int i = 0; i < count; i++) {
    		// A 31-based hash over the valid bytes only, so it agrees with equals.
    		res = res * 31 + buf[i];
    	}
    	return res;
    }
    
    private void ensureCapacity(int minCapacity) {
        if (minCapacity > buf.length) {
            buf = copyBytes(buf, Math.max(buf.length << 1, minCapacity));
        }
    }

    private static void check(byte[] array, int fromIndex, int count) throws IndexOutOfBoundsException {
        // The last test catches int overflow when fromIndex plus count wraps to a negative number.
        if (fromIndex < 0 || fromIndex > array.length || count < 0 || fromIndex + count > array.length || fromIndex + count < 0) {
            throw new IndexOutOfBoundsException();
        }
    }

    private static byte[] copyBytes(byte[] from, int length) {
        byte[] a = new byte[length];
        System.arraycopy(from, 0, a, 0, Math.min(from.length, length));
        return a;
    }
}
