/*
 * Encodes message data into PDF417 codewords, each stored as a char appended to a caller-supplied
 * StringBuilder. encodeBytes packs raw bytes, encodeNumeric turns digit runs into base-900
 * numbers, and encodeText maps characters through four text submodes. encodeText returns the
 * submode it ends in, so a caller can continue from there. The static tables map a character value
 * to its position in one of the two character lists, with -1 meaning absent.
 */
package barcode.pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Pdf417Codec {
    public static final byte[] textUpperChars = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] textLowerChars = new byte[]{59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    /**
     * Indexed by character value below 128; each entry holds the position of that value in
     * textUpperChars, or -1 when the value is not in the list.
     */
    public static final byte[] upperCodes = new byte[128];
    public static final byte[] lowerCodes = new byte[128];
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    static {
        int i;
        Arrays.fill(upperCodes, (byte) -1);
        for (i = 0; i < textUpperChars.length; i++) {
            byte b = textUpperChars[i];
            // Zero bytes in the list are skipped, so value 0 keeps its -1 entry.
            if ((b > (byte) 0 ? 1 : null) != null) {
                upperCodes[b] = (byte) i;
            }
        }
        Arrays.fill(lowerCodes, (byte) -1);
        for (i = 0; i < textLowerChars.length; i++) {
            byte b2 = textLowerChars[i];
            if ((b2 > (byte) 0 ? 1 : null) != null) {
                lowerCodes[b2] = (byte) i;
            }
        }
    }

    public static void encodeBytes(byte[] payload, int length, int startMode, StringBuilder text) {
        // Mode codeword: 913 for a single byte after text mode, 924 for multiples of six bytes, 901 otherwise
        if (length == 1 && startMode == 0) {
            text.append((char) 913);
        } else if (length % 6 == 0) {
            text.append((char) 924);
        } else {
            text.append((char) 901);
        }
        int i = 0;
        if (length >= 6) {
            char[] chars = new char[5];
            // Each group of six bytes becomes five base-900 codewords
            for (i = 0; length - i >= 6; i += 6) {
                // Six bytes fit in 48 bits, which is below 900 to the power five, so five base-900
                // digits always suffice; they are computed least significant first and appended in
                // reverse.
                long value = 0L;
                for (int j = 0; j < 6; j++) {
                    value = (value << 8) + (payload[i + j] & 255);
                }
                for (int j = 0; j < 5; j++) {
                    chars[j] = (char) (value % 900L);
                    value /= 900L;
                }
                for (int j = 4; j >= 0; j--) {
                    text.append(chars[j]);
                }
            }
        }
        // Bytes left after the last full group, at most five, are appended one codeword per byte;
        // e.g. length 13 gives mode 901, two groups of five codewords, then one raw byte.
        for (; i < length; i++) {
            text.append((char) (payload[i] & 255));
        }
    }

    /**
     * Splits count digits starting at offset into chunks of at most 44, so 100 digits give 44, 44
     * and 12. Each chunk is prefixed with 1 so leading zeros survive and is converted to base 900,
     * most significant first; e.g. digits 123 become 1123, which is 1 * 900 + 223, giving
     * codewords 1 and 223.
     */
    public static void encodeNumeric(int offset, int count, String message, StringBuilder text) {
        int i2 = 0;
        StringBuilder partial = new StringBuilder((count / 3) + 1);
        BigInteger dwElement = BigInteger.valueOf(900);
        BigInteger number = BigInteger.valueOf(0);
        while (true) {
            int i = i2;
            if (i >= count) {
                return;
            }
            partial.setLength(0);
            int i3 = Math.min(44, count - i);
            StringBuilder append = new StringBuilder().append('1');
            int i4 = offset + i;
            BigInteger idx = new BigInteger(append.append(message.substring(i4, i4 + i3)).toString());
            do {
                partial.append((char) idx.mod(dwElement).intValue());
                idx = idx.divide(dwElement);
            } while (!idx.equals(number));
            // i2 is reused here as the reverse index into partial, and is reset to the next chunk
            // start after the loop.
            i2 = partial.length() - 1;
            while (true) {
                int i5 = i2;
                if (i5 < 0) {
                    break;
                }
                text.append(partial.charAt(i5));
                i2 = i5 - 1;
            }
            i2 = i + 44;
        }
    }

    // Submodes: 0 = upper, 1 = lower, 2 = mixed, anything else = punctuation
    public static int encodeText(CharSequence message, int offset, int count, StringBuilder text, int submode) {
        StringBuilder tmp = new StringBuilder(count);
        int idx = 0;
        while (true) {
            int position = offset + idx;
            char ch = message.charAt(position);
            switch (submode) {
                case 0:
                    if (isTextUpper(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (ch - 65));
                        }
                    } else {
                        // In upper submode, a lowercase letter latches to lower with 27, and a
                        // character in the mixed table latches to mixed with 28; anything else is
                        // shifted with 29 followed by its textLowerChars position.
                        if (isTextLower(ch)) {
                            tmp.append((char) 27);
                            submode = 1;
                            continue;
                        }
                        if (upperCodes[ch] != -1) {
                            tmp.append((char) 28);
                            submode = 2;
                            continue;
                        }
                        tmp.append((char) 29);
                        tmp.append((char) lowerCodes[ch]);
                    }
                    break;
                case 1:
                    if (isTextLower(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (ch - 97));
                        }
                    } else if (isTextUpper(ch)) {
                        // Here 27 shifts a single uppercase letter, so the submode stays lower for
                        // the next character.
                        tmp.append((char) 27);
                        tmp.append((char) (ch - 65));
                    } else {
                        if (upperCodes[ch] != -1) {
                            tmp.append((char) 28);
                            submode = 2;
                            continue;
                        }
                        tmp.append((char) 29);
                        tmp.append((char) lowerCodes[ch]);
                    }
                    break;
                case 2: {
                    byte code = upperCodes[ch];
                    if (code != -1) {
                        tmp.append((char) code);
                    } else {
                        if (isTextUpper(ch)) {
                            tmp.append((char) 28);
                            submode = 0;
                            continue;
                        }
                        if (isTextLower(ch)) {
                            tmp.append((char) 27);
                            submode = 1;
                            continue;
                        }
                        // Latches to the punctuation submode with 25 only when the next character
                        // also has a punctuation position; a lone punctuation character uses the
                        // 29 shift instead.
                        int next = position + 1;
                        if (next < count && lowerCodes[message.charAt(next)] != -1) {
                            tmp.append((char) 25);
                            submode = 3;
                            continue;
                        }
                        tmp.append((char) 29);
                        tmp.append((char) lowerCodes[ch]);
                    }
                    break;
                }
                default: {
                    byte code = lowerCodes[ch];
                    // A character missing from the punctuation table returns to upper submode with
                    // 29 and is then encoded again there.
                    if (code == -1) {
                        tmp.append((char) 29);
                        submode = 0;
                        continue;
                    }
                    tmp.append((char) code);
                    break;
                }
            }
            idx++;
            if (idx >= count) {
                // Pairs of values are packed into one codeword, an odd tail is padded with 29
                int len = tmp.length();
                char h = '\0';
                for (int i = 0; i < len; i++) {
                    if (i % 2 != 0) {
                        // E.g. values 0 and 1 pack to 0 * 30 + 1 = 1, and a lone final value v
                        // becomes v * 30 + 29.
                        h = (char) (tmp.charAt(i) + h * 30);
                        text.append(h);
                    } else {
                        h = tmp.charAt(i);
                    }
                }
                if (len % 2 != 0) {
                    text.append((char) (h * 30 + 29));
                }
                return submode;
            }
        }
    }

    /**
     * Space counts as both lower and upper text, so on its own it never forces a change between
     * those two submodes.
     */
    public static boolean isTextLower(char chr) {
        return chr == ' ' || (chr >= 'a' && chr <= 'z');
    }

    public static boolean isTextUpper(char chr) {
        return chr == ' ' || (chr >= 'A' && chr <= 'Z');
    }
}
