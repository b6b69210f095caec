package barcode.pdf417;

import com.google.zxing.pdf417.PDF417Common;

/**
 * A PDF417 symbol around {@link Pdf417Codec}'s compaction and {@link BlockMatrix}'s grid: the
 * message in one compaction mode (numeric, text or bytes), its length descriptor and padding,
 * Reed-Solomon error correction over GF(929), the row indicators, and each codeword drawn as its
 * bar pattern (the standard's patterns, read from zxing's symbol table).
 */
public final class Pdf417Encoder {
    private static final int START_PATTERN = 0x1fea8;
    private static final int STOP_PATTERN = 0x3fa29;
    private static final int PAD = 900;
    private static final int[][] PATTERNS = new int[3][929];

    static {
        for (int symbol : PDF417Common.SYMBOL_TABLE) {
            int[] widths = new int[8];
            int bar = 0;
            for (int bit = 16; bit >= 0 && bar < 8; bit--) {
                widths[bar]++;
                if (bit > 0 && ((symbol >> bit) & 1) != ((symbol >> (bit - 1)) & 1)) {
                    bar++;
                }
            }
            int cluster = (widths[0] - widths[2] + widths[4] - widths[6] + 9) % 9;
            PATTERNS[cluster / 3][PDF417Common.getCodeword(symbol)] = symbol;
        }
    }

    private Pdf417Encoder() {
    }

    /** The symbol of [message] as rows of modules (1 black), each module widthScale by heightScale. */
    public static byte[][] encode(String message, int widthScale, int heightScale) {
        StringBuilder data = new StringBuilder();
        if (message.length() >= 13 && message.chars().allMatch(Character::isDigit)) {
            data.append((char) 902);
            Pdf417Codec.encodeNumeric(0, message.length(), message, data);
        } else if (message.chars().allMatch(Pdf417Encoder::isText)) {
            Pdf417Codec.encodeText(message, 0, message.length(), data, 0);
        } else {
            byte[] bytes = message.getBytes(Pdf417Codec.latin1Charset);
            Pdf417Codec.encodeBytes(bytes, bytes.length, 0, data);
        }
        int level = data.length() < 40 ? 2 : data.length() < 160 ? 3 : data.length() < 320 ? 4 : 5;
        int ecCount = 2 << level;
        int total = data.length() + 1 + ecCount;
        int columns = 1;
        int rows = Math.max(3, (total + columns - 1) / columns);
        // Columns are added until the symbol is at least twice as wide as high (rows 3 modules high).
        while (rows > 90 || 17 * columns + 69 < 6 * rows) {
            if (++columns > 30) {
                throw new IllegalArgumentException("Message too long for a PDF417 symbol");
            }
            rows = Math.max(3, (total + columns - 1) / columns);
        }
        int dataCount = rows * columns - ecCount;
        StringBuilder codewords = new StringBuilder().append((char) dataCount).append(data);
        while (codewords.length() < dataCount) {
            codewords.append((char) PAD);
        }
        codewords.append(errorCorrection(codewords, ecCount));
        BlockMatrix matrix = new BlockMatrix(rows, columns);
        for (int row = 0; row < rows; row++) {
            int cluster = row % 3;
            int base = (row / 3) * 30;
            int rowsPart = (rows - 1) / 3;
            int levelPart = level * 3 + (rows - 1) % 3;
            int left = base + (cluster == 0 ? rowsPart : cluster == 1 ? levelPart : columns - 1);
            int right = base + (cluster == 0 ? columns - 1 : cluster == 1 ? rowsPart : levelPart);
            matrix.current++;
            ByteBlock block = matrix.getCurrent();
            draw(block, START_PATTERN, 17);
            draw(block, PATTERNS[cluster][left], 17);
            for (int column = 0; column < columns; column++) {
                draw(block, PATTERNS[cluster][codewords.charAt(row * columns + column)], 17);
            }
            draw(block, PATTERNS[cluster][right], 17);
            draw(block, STOP_PATTERN, 18);
        }
        return matrix.buildGrid(widthScale, heightScale);
    }

    private static boolean isText(int ch) {
        return ch < 128 && (Pdf417Codec.isTextUpper((char) ch) || Pdf417Codec.isTextLower((char) ch)
                || Pdf417Codec.upperCodes[ch] != -1 || Pdf417Codec.lowerCodes[ch] != -1);
    }

    private static void draw(ByteBlock block, int pattern, int modules) {
        for (int bit = modules - 1; bit >= 0; bit--) {
            block.data[block.position++] = (byte) ((pattern >> bit) & 1);
        }
    }

    /** The count error correction codewords of data: the remainder of data * x^count by prod (x - 3^i), i = 1..count, negated. */
    private static char[] errorCorrection(CharSequence data, int count) {
        int[] generator = new int[count + 1];
        generator[0] = 1;
        int root = 1;
        for (int i = 1; i <= count; i++) {
            root = root * 3 % 929;
            for (int j = i; j >= 0; j--) {
                int shifted = j > 0 ? generator[j - 1] : 0;
                generator[j] = (shifted + 929 - generator[j] * root % 929) % 929;
            }
        }
        // generator[j] is the coefficient of x^j; generator[count] is 1.
        int[] remainder = new int[count];
        for (int i = 0; i < data.length(); i++) {
            int factor = (data.charAt(i) + remainder[count - 1]) % 929;
            for (int j = count - 1; j > 0; j--) {
                remainder[j] = (remainder[j - 1] + 929 - factor * generator[j] % 929) % 929;
            }
            remainder[0] = (929 - factor * generator[0] % 929) % 929;
        }
        char[] result = new char[count];
        for (int j = 0; j < count; j++) {
            result[j] = (char) ((929 - remainder[count - 1 - j]) % 929);
        }
        return result;
    }
}
