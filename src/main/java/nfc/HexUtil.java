/*
 * Converts between byte arrays and hexadecimal text. Parsing accepts either letter case, and
 * output always uses capital letters.
 */
package nfc;

import androidx.annotation.NonNull;

public abstract class HexUtil {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Returns 0 to 15 for 0-9, A-F or a-f, and -1 for any other character, which lets hexToBytes
     * reject bad input.
     */
    public static int hexDigitValue(char symbol) {
        if ('0' <= symbol && symbol <= '9') {
            return symbol - '0';
        } else if ('A' <= symbol && symbol <= 'F') {
            return 0xa + symbol - 'A';
        } else if ('a' <= symbol && symbol <= 'f') {
            return 0xa + symbol - 'a';
        } else {
            return -1;
        }
    }

    public static byte[] hexToBytes(@NonNull String string) {
        int length = string.length();
        // Each byte needs two digits, so "ABC" is rejected. An empty string gives an empty array.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + string);
        }
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Digits are read in pairs, so "0aF3" gives the pairs (0, 10) and (15, 3).
            int high = hexDigitValue(string.charAt(i));
            int low = hexDigitValue(string.charAt(i + 1));
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("contains illegal character for hexBinary: " + string);
            }
            // For the pair 'F','3' this gives 15 * 16 + 3 = 243, which is stored as the signed
            // byte -13.
            bytes[i / 2] = (byte) (high * 0x10 + low);
        }
        return bytes;
    }

    /**
     * Converts a byte array to a hex string with capital case.
     *
     * @param bytes Bytes array to process
     */
    @NonNull
    public static String bytesToHex(@NonNull byte[] bytes) {
        StringBuilder hexChars = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // The mask stops sign extension, so the byte -1 becomes 255 and prints as "FF" instead
            // of indexing out of range.
            int v = value & 0xff;
            hexChars.append(HEX_DIGITS[v >> 4]).append(HEX_DIGITS[v & 0xf]);
        }
        return hexChars.toString();
    }
}
