/*
 * The array is kept as given, and position starts at zero.
 */
package util;

// Bytes and the position up to which they have been read.
public final class ByteData {
    public final byte[] bytes;
    public int position;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
