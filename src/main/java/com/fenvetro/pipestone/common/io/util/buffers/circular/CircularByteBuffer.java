/*
 * Holds bytes passed from one writer thread to one reader thread in a ring array that grows
 * instead of blocking or overwriting. write() copies into the free gap after writePos, and calls
 * expandBuffer() first whenever the new write position would reach readPos. read() and skip()
 * consume only the contiguous run starting at readPos, while available() reports the total across
 * the wrap. Reads never wait: an empty buffer gives EOFException from read() and 0 from skip().
 * closeWrite() stops further writes while reads go on, and close() also stops reads.
 */
package com.fenvetro.pipestone.common.io.util.buffers.circular;

import com.fenvetro.pipestone.common.io.util.buffers.BufferIsClosedException;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Growable ring buffer with one writer and one reader. Positions are sampled and published under
 * stateLock; the writer copies its payload outside it, and a reader holds it throughout, so an
 * expansion cannot shift the unread bytes under a read. One slot is always left free, so readPos ==
 * writePos means empty and never full.
 */
public class CircularByteBuffer {
    // immutable
    private final ReentrantLock writeLock = new ReentrantLock();
    /**
     * Readers take this before stateLock, just as the writer takes writeLock before stateLock, and
     * no method takes another lock while holding stateLock.
     */
    private final ReentrantLock readLock = new ReentrantLock();
    private final ReentrantLock stateLock = new ReentrantLock();

    // changes only under writeLock.lock()
    private boolean closedWrite;

    /**
     * Set by close() under stateLock and checked by the read methods while they hold it; writes
     * look only at closedWrite.
     */
    private boolean closedRead;

    /**
     * Length is capacity plus one reserved slot; only expandBuffer() replaces it, and it does so
     * while holding stateLock.
     */
    private byte[] buf;

    // changes under writeLock.lock()
    private int writePos;

    /**
     * Index of the next unread byte; readers advance it, and expandBuffer() shifts it when the
     * data wraps so it still points at the same byte.
     */
    private int readPos;

    /**
     * Growth granularity: each expansion adds a multiple of it, so it must be greater than zero or
     * the division in expandBuffer() throws ArithmeticException.
     */
    private final int expansionStep;

    public CircularByteBuffer(int initialCapacity, int expansionStep) {
        // The extra slot keeps readPos == writePos meaning only empty, so initialCapacity bytes
        // fit before the first expansion.
        buf = new byte[initialCapacity + 1];
        this.expansionStep = expansionStep;
    }

    public CircularByteBuffer(int capacity) {
        // Each expansion then grows the array by at least the initial capacity.
        this(capacity, capacity);
    }

    public void write(byte value) {
        writeLock.lock();
        try {
            if (closedWrite) {
                throw new BufferIsClosedException();
            }

            int wPos, rPos;
            stateLock.lock();
            try {
                wPos = writePos;
                rPos = readPos;
            } finally {
                stateLock.unlock();
            }

            int wPosNew;
            // At the last index the byte is stored before any expansion, which works because rPos
            // == 0 means the data is unwrapped and expandBuffer() copies the whole array;
            // otherwise the position wraps to 0.
            if (wPos == buf.length - 1) {
                buf[wPos] = value;
                if (rPos == 0) {
                    expandBuffer(1);
                    // After growth the array continues past the old end, so the position advances
                    // instead of wrapping.
                    wPosNew = wPos + 1;
                } else {
                    wPosNew = 0;
                }
            } else {
                wPosNew = wPos + 1;
                // Advancing onto readPos would make the buffer look empty, so it grows first.
                if (wPosNew == rPos) {
                    expandBuffer(1);
                }
                // Stored only after expansion: with wrapped data expandBuffer() copies just the
                // indices below writePos, so a byte placed earlier at wPos would be lost.
                buf[wPos] = value;
            }
            // writePos is published after the data is in the array, so a reader never sees the
            // position before the byte.
            stateLock.lock();
            try {
                writePos = wPosNew;
            } finally {
                stateLock.unlock();
            }
        } finally {
            writeLock.unlock();
        }
    }

    public void write(byte[] bytes, int offset, int length) {
        writeLock.lock();
        try {
            if (closedWrite) {
                throw new BufferIsClosedException();
            }

            // A zero length returns after the closed check without touching any position.
            if (length == 0) {
                return;
            }

            int wPos, rPos;
            stateLock.lock();
            try {
                wPos = writePos;
                rPos = readPos;
            } finally {
                stateLock.unlock();
            }

            int wPosNew;
            if (wPos < rPos) {
                // Free space is one run between wPos and rPos minus the reserved slot; e.g. length
                // 10, wPos 2, rPos 7 leaves 4, so a 6-byte write first expands by at least 2,
                // which moves readPos up and widens the gap.
                int availEndingFreeSpace = rPos - wPos - 1;
                int extraBytes = length - availEndingFreeSpace;
                if (extraBytes > 0) {
                    expandBuffer(extraBytes);
                }
                System.arraycopy(bytes, offset, buf, wPos, length);
                wPosNew = wPos + length;
            } else {
                // wPos >= rPos
                int endingFreeSpace = buf.length - wPos;
                int extraBytes = length - endingFreeSpace;
                // the new write position must never reach the read position
                if (extraBytes < 0 || (extraBytes == 0 && rPos > 0)) {
                    // The payload fits before the array end; landing exactly on the end wraps to
                    // 0, which the condition allows only when rPos is not 0.
                    System.arraycopy(bytes, offset, buf, wPos, length);
                    wPosNew = wPos + length;
                    if (wPosNew == buf.length) {
                        wPosNew = 0;
                    }
                } else {
                    // The part that wraps to the front would reach rPos, so the unwrapped array
                    // grows by more than extraBytes - rPos and the split is recomputed; e.g.
                    // length 10, wPos 6, rPos 2, step 4 and 7 bytes give extraBytes 3, an
                    // expansion by 4 to length 14, and then the payload fits without wrapping.
                    if (extraBytes >= rPos) {
                        expandBuffer(extraBytes - rPos);
                        endingFreeSpace = buf.length - wPos;
                        extraBytes = length - endingFreeSpace;
                    }
                    // Split copy: the array end is filled, then the rest goes to index 0 and stops
                    // before rPos; e.g. length 10, wPos 6, rPos 5 and 7 bytes put 4 at the end and
                    // 3 at the front, leaving writePos 3.
                    if (extraBytes > 0) {
                        System.arraycopy(bytes, offset, buf, wPos, endingFreeSpace);
                        System.arraycopy(bytes, offset + endingFreeSpace, buf, 0, extraBytes);
                        wPosNew = extraBytes;
                    } else {
                        System.arraycopy(bytes, offset, buf, wPos, length);
                        wPosNew = wPos + length;
                        if (wPosNew == buf.length) {
                            wPosNew = 0;
                        }
                    }
                }
            }
            stateLock.lock();
            try {
                writePos = wPosNew;
            } finally {
                stateLock.unlock();
            }
        } finally {
            writeLock.unlock();
        }
    }

    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    public byte read() throws IOException {
        readLock.lock();
        stateLock.lock();
        try {
            int rPos;
            if (closedRead) {
                throw new BufferIsClosedException();
            }
            rPos = readPos;
            // There is no waiting: equal positions mean empty and give EOFException at once.
            if (rPos == writePos) {
                throw new EOFException("Not enough data in buffer. Corrupted input?");
            }
            byte result = buf[rPos];
            int rPosNew;
            if (rPos == buf.length - 1) {
                rPosNew = 0;
            } else {
                rPosNew = rPos + 1;
            }
            readPos = rPosNew;
            return result;
        } finally {
            stateLock.unlock();
            readLock.unlock();
        }
    }

    public int read(byte[] dst, int offset, int length) throws IOException {
        readLock.lock();
        stateLock.lock();
        try {
            // A zero length returns 0 before the closed and empty checks, so it succeeds even
            // after close().
            if (length == 0) {
                return 0;
            }

            int bytesRead;
            int rPos, wPos;
            if (closedRead) {
                throw new BufferIsClosedException();
            }
            rPos = readPos;
            wPos = writePos;
            if (rPos == wPos) {
                throw new EOFException("Not enough data in buffer. Corrupted input?");
            }
            int availEndingBytes;
            // Only the contiguous run from readPos is copied, so one call may return fewer bytes
            // than available(); e.g. length 10, readPos 8, writePos 3 returns at most 2 bytes and
            // wraps readPos to 0, leaving 3 for the next call.
            if (wPos < rPos) {
                availEndingBytes = buf.length - rPos;
            } else {
                availEndingBytes = wPos - rPos;
            }
            bytesRead = Math.min(availEndingBytes, length);
            System.arraycopy(buf, rPos, dst, offset, bytesRead);

            int rPosNew = rPos + bytesRead;
            if (rPosNew == buf.length) {
                rPosNew = 0;
            }
            readPos = rPosNew;
            return bytesRead;
        } finally {
            stateLock.unlock();
            readLock.unlock();
        }
    }

    public int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    public long skip(long count) {
        readLock.lock();
        stateLock.lock();
        try {
            if (count == 0) {
                return 0;
            }

            int rPos, wPos;

            if (closedRead) {
                throw new BufferIsClosedException();
            }
            rPos = readPos;
            wPos = writePos;

            // Unlike read(), an empty buffer skips nothing rather than throwing.
            if (rPos == wPos) {
                return 0;
            }

            int bytesToSkip;

            // Clamping to capacity before the cast keeps a large long from overflowing int; no
            // contiguous run is longer than that anyway.
            if (count > buf.length - 1) {
                bytesToSkip = buf.length - 1;
            } else {
                bytesToSkip = (int) count;
            }

            int bytesSkipped;
            int availEndingBytes;
            // As in read(), at most the run up to writePos or the array end is skipped per call.
            if (wPos < rPos) {
                availEndingBytes = buf.length - rPos;
            } else {
                availEndingBytes = wPos - rPos;
            }
            bytesSkipped = Math.min(availEndingBytes, bytesToSkip);
            int rPosNew = rPos + bytesSkipped;
            if (rPosNew == buf.length) {
                rPosNew = 0;
            }
            readPos = rPosNew;
            return bytesSkipped;
        } finally {
            stateLock.unlock();
            readLock.unlock();
        }
    }

    public int capacity() {
        // Excludes the reserved slot, and grows with each expansion.
        return buf.length - 1;
    }

    public int available() {
        int rPos, wPos;
        stateLock.lock();
        try {
            wPos = writePos;
            rPos = readPos;
        } finally {
            stateLock.unlock();
        }
        // Wrapped data is counted in two parts; e.g. length 10, readPos 8, writePos 3 gives 3 + 2
        // = 5.
        if (wPos >= rPos) {
            return wPos - rPos;
        } else {
            return wPos + (buf.length - rPos);
        }
    }

    public void closeWrite() {
        writeLock.lock();
        try {
            closedWrite = true;
        } finally {
            writeLock.unlock();
        }
    }

    public void close() {
        // Writes are closed first, then reads; afterwards the read methods throw
        // BufferIsClosedException even if bytes remain.
        closeWrite();
        stateLock.lock();
        try {
            closedRead = true;
        } finally {
            stateLock.unlock();
        }
    }

    private void expandBuffer(int mandatory) {
        stateLock.lock();
        try {
            // mandatory is the least extra room the caller needs, and expandBy is the next
            // multiple of expansionStep strictly above it; e.g. step 16 gives 16 for mandatory 0
            // or 1 and 32 for mandatory 20.
            int expandBy = (mandatory / expansionStep + 1) * expansionStep;
            byte[] newBuf = new byte[buf.length + expandBy];
            // The fields still hold the writer's last published writePos; unwrapped data keeps its
            // indices and the new room is added at the end.
            if (readPos <= writePos) {
                System.arraycopy(buf, 0, newBuf, 0, buf.length);
            } else { // writePos < readPos
                // Wrapped data: the front part stays put, the tail from readPos moves to the end
                // of the new array, and readPos shifts with it, so the new room opens between
                // writePos and readPos.
                System.arraycopy(buf, 0, newBuf, 0, writePos);
                System.arraycopy(buf, readPos, newBuf, readPos + expandBy, buf.length - readPos);
                readPos += expandBy;
            }
            buf = newBuf;
        } finally {
            stateLock.unlock();
        }
    }
}
