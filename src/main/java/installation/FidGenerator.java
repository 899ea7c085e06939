/*
 * Builds a 22-character identifier from a random UUID. Its 16 bytes go into a 17-byte buffer, byte
 * 0 is given a fixed high nibble, and the result is Base64-encoded and cut to length.
 */
package installation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {
    public static final byte FID_TO_LEVERAGE_ENTROPY_0 = (byte) 0b01110000;
    public static final byte FID_TO_LEVERAGE_ENTROPY_1 = (byte) 0b00001111;

    public static String generateFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // The original first byte is kept in the spare 17th byte; byte 0 gets the fixed 0111 prefix.
        bytes[0] = (byte) ((bytes[16] = bytes[0]) & FID_TO_LEVERAGE_ENTROPY_1 | FID_TO_LEVERAGE_ENTROPY_0);
        // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING. The 17 bytes (136 bits) encode to 23
        // characters, and the first 22 are kept. The 0111 prefix makes the first character one of
        // c, d, e or f.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
