/*
 * Holds a byte array and two strings in final fields; the array is stored uncopied.
 */
package app.ui;

public final class EncodedBlob {
    public final byte[] data;
    public final String tag;
    public final String label;

    public EncodedBlob(byte[] data, String tag, String label) {
        this.data = data;
        this.tag = tag;
        this.label = label;
    }
}
