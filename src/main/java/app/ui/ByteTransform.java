/*
 * One-method contract mapping a byte-array slice, given by offset and length, to a byte array.
 */
package app.ui;

public interface ByteTransform {
    byte[] transform(byte[] b, int off, int len);
}
