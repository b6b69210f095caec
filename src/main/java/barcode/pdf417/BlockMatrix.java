/*
 * Holds one ByteBlock per block row and expands them into a two-dimensional pixel grid. current
 * indexes the block being filled and starts at -1, so getCurrent throws until current is moved to
 * a valid row.
 */
package barcode.pdf417;

import java.lang.reflect.Array;

public final class BlockMatrix {
    public final ByteBlock[] blocks;
    public final int rowBytes;
    public final int blockColumns;
    public int current;

    public BlockMatrix(int blockRows, int blockCols) {
        this.blocks = new ByteBlock[blockRows];
        int size = this.blocks.length;
        for (int i = 0; i < size; i++) {
            // Each buffer holds (blockCols + 4) * 17 + 1 bytes, so 3 columns give 120 bytes, while
            // rowBytes counts only blockCols * 17.
            this.blocks[i] = new ByteBlock(((blockCols + 4) * 17) + 1);
        }
        this.rowBytes = blockCols * 17;
        this.blockColumns = blockRows;
        this.current = -1;
    }

    public final ByteBlock getCurrent() {
        return this.blocks[this.current];
    }

    public final byte[][] buildGrid(int width, int height) {
        byte[][] pixels = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{height * this.blockColumns, this.rowBytes * width});
        int i = 0;
        int pixelRow = height * this.blockColumns;
        // Rows are written bottom-up, each block byte stretched horizontally by width
        while (i < pixelRow) {
            // With height 2 and three blocks, pixel rows 0 to 5 read blocks 0, 0, 1, 1, 2, 2 and
            // land at indices 5 down to 0, so block 0 ends up at the bottom.
            byte[] row = new byte[(this.blocks[i / height].data.length * width)];
            for (int pixelX = 0; pixelX < row.length; pixelX++) {
                row[pixelX] = this.blocks[i / height].data[pixelX / width];
            }
            pixels[(pixelRow - i) - 1] = row;
            i++;
        }
        return pixels;
    }
}
