/*
 * Pairs a fixed-size byte buffer with a write position that starts at zero.
 */
package barcode.pdf417;

public final class ByteBlock {
    public final byte[] data;
    public int position;

    public ByteBlock(int length) {
        this.data = new byte[length];
        this.position = 0;
    }
}
