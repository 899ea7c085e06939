package nfc;

import androidx.annotation.NonNull;

/**
 * Response APDU: optional response data followed by the two status bytes (SW1SW2).
 */
public final class ApduResponse {
    public byte[] data;

    public short status;

    /**
     * status is a signed short, so 0x9000 reads as -28672; the mask makes the comparison hold.
     */
    public boolean isSuccess() {
        return (status & 0xffff) == 0x9000;
    }

    @Override
    @NonNull
    public String toString() {
        return "[ data=" + (data == null ? "null" : HexUtil.bytesToHex(data)) +
                ", status=" + HexUtil.bytesToHex(new byte[]{(byte) ((status >> 8) & 0xff), (byte) (status & 0xff)}) + " ]";
    }
}
