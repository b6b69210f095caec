/*
 * Holds what an Aztec detection pass produced: the sampled module grid, the located corner points,
 * whether the symbol is compact, and its data block and layer counts, all set once in the
 * constructor.
 */
package app.barcode.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class AztecDetectorResult {

    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;
    public final BitMatrix bits;
    public final ResultPoint[] points;

    public AztecDetectorResult(BitMatrix bits,
                               ResultPoint[] points,
                               boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

}
