/*
 * Checks that AztecReader decodes a code made by ZXing's AztecWriter both as drawn and mirrored
 * left to right, and that an all-white image throws NotFoundException. The bitmap helper turns a
 * dark-pixel predicate into ARGB pixels and wraps them in a HybridBinarizer for the reader.
 */
package app.barcode.aztec

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test

class AztecReaderTest {
    private fun bitmap(size: Int, mirrored: Boolean, dark: (Int, Int) -> Boolean): BinaryBitmap {
        val pixels = IntArray(size * size) { i ->
            val x = i % size
            // Mirroring reads column size - 1 - x, so with size 120 pixel 0 takes column 119; dark
            // cells become opaque black and the rest -1, which is opaque white.
            if (dark(if (mirrored) size - 1 - x else x, i / size)) 0xFF000000.toInt() else -1
        }
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels)))
    }

    private fun code(matrix: BitMatrix) = { x: Int, y: Int -> matrix.get(x, y) }

    @Test
    fun decodesPlainAndMirroredCodesAndFailsWithoutOne() {
        val matrix = AztecWriter().encode("Kiba pass 42", BarcodeFormat.AZTEC, 120, 120)
        val plain = AztecReader().decode(bitmap(120, false, code(matrix)), null)
        assertEquals("Kiba pass 42", plain.text)
        assertEquals(BarcodeFormat.AZTEC, plain.barcodeFormat)
        assertEquals("Kiba pass 42", AztecReader().decode(bitmap(120, true, code(matrix)), null).text)
        try {
            AztecReader().decode(bitmap(120, false) { _, _ -> false }, null)
            // Only reached if the blank image decoded, which fails the test.
            throw AssertionError("decoded a blank image")
        } catch (expected: NotFoundException) {
        }
    }
}
