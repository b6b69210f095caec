// Stand-in name for Compose's TextRangeKt, as the renamed code calls it: pack = TextRange(start,
// end), packed with the start in the high 32 bits and the end in the low 32.
package textranges;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
