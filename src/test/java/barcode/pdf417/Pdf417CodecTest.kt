/*
 * Calls the PDF417 text, numeric and byte compaction helpers directly and compares the codewords
 * they append, each stored as one char of the StringBuilder. It then builds a two-row grid from a
 * BlockMatrix.
 */
package barcode.pdf417

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class Pdf417CodecTest {
    private fun codewords(text: StringBuilder) = text.map { it.code }

    @Test
    fun encodesTextWithMixedAndPunctuationNumbersAndBytes() {
        val text = StringBuilder()
        // A, latch lower, b, latch mixed, 1, shift punctuation, ;
        assertEquals(2, Pdf417Codec.encodeText("Ab1;", 0, 4, text, 0))
        assertEquals(listOf(27, 58, 59, 29), codewords(text))
        text.setLength(0)
        // two punctuation marks in a row latch to punctuation ("!?" = 10, 25)
        assertEquals(3, Pdf417Codec.encodeText("1!?", 0, 3, text, 2))
        // Text values are packed in pairs as first*30+second, giving 1*30+25 = 55 and 10*30+25 =
        // 325.
        assertEquals(listOf(1 * 30 + 25, 10 * 30 + 25), codewords(text))
        text.setLength(0)
        Pdf417Codec.encodeNumeric(0, 3, "123", text)
        // 123 in base 900 is 1*900+223, giving the codewords 1 and 223.
        assertEquals(listOf(1, 223), codewords(text))
        text.setLength(0)
        Pdf417Codec.encodeBytes("abc".toByteArray(), 3, 1, text)
        // 901 comes first, then one codeword per byte: 97, 98 and 99 for "abc".
        assertEquals(listOf(901, 97, 98, 99), codewords(text))

        val matrix = BlockMatrix(2, 1)
        matrix.blocks[0].data[0] = 1
        val grid = matrix.buildGrid(2, 1)
        assertEquals(2, grid.size)
        assertArrayEquals(byteArrayOf(1, 1, 0), grid[1].copyOf(3))
    }
}
