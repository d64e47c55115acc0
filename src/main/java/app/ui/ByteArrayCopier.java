/*
 * ByteTransform that returns a new array of length bytes copied from startIndex; the
 * ConstructorTag constructor ignores its tag.
 */
package app.ui;

public final class ByteArrayCopier implements ByteTransform {
	public ByteArrayCopier() {
	}

	@Override
	public final byte[] transform(byte[] array, int startIndex, int length) {
		byte[] copy = new byte[length];
		System.arraycopy(array, startIndex, copy, 0, length);
		return copy;
	}

	public ByteArrayCopier(ConstructorTag tag) {
		this();
	}
}
