/*
 * Builds a request byte array from a code, optional data and an optional length. For the
 * no-argument form, toString prints that encoding as hex.
 */
package nfc.io;

import java.io.IOException;

import nfc.BoundedByteStream;
import nfc.HexUtil;

public final class NfcRequest {
    public final int mode;
    public byte[] data;
    public int code;
    /**
     * -1 means no trailing length byte is written.
     */
    public int length = -1;

    public NfcRequest() {
        mode = 1;
    }

    public NfcRequest(byte[] data, int code, int length) {
        mode = 0;
        this.data = data;
        this.code = code;
        this.length = length;
    }

    // Layout: code, then optional data length byte and data, then optional length byte.
    public final byte[] encode() throws IOException {
        byte[] payload = this.data;
        // Capacity estimate: 3 bytes of data and a length of 10 give 3 + 1 + 4 + 1 = 9.
        int size = (payload == null ? 0 : payload.length + 1) + 4 + (this.length >= 0 ? 1 : 0);
        BoundedByteStream boundedByteStream = new BoundedByteStream(size);
        boundedByteStream.write(this.code);
        byte[] currentData = this.data;
        if (currentData != null) {
            // The data length is stored in one byte, so only its low 8 bits survive.
            boundedByteStream.writeByte((byte) currentData.length);
            boundedByteStream.write(this.data);
        }
        int lengthValue = this.length;
        if (lengthValue != -1) {
            boundedByteStream.writeByte((byte) (lengthValue & 255));
        }
        // Copies exactly the written count out of the stream's buffer, so spare capacity is not
        // returned.
        int count = boundedByteStream.count;
        byte[] encoded = new byte[count];
        System.arraycopy(boundedByteStream.buffer, 0, encoded, 0, count);
        return encoded;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                try {
                    return HexUtil.bytesToHex(encode());
                } catch (IOException e) {
                    // Falls back to the raw fields when encoding fails.
                    return "NfcRequest malformed, req code: " + this.code + ", data: " + HexUtil.bytesToHex(this.data) + ", length=" + this.length;
                }
            default:
                return super.toString();
        }
    }

}
