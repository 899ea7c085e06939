/*
 * Sends an encoded request over an ISO-DEP link and splits the reply into its response data and
 * the two trailing status bytes. A reply that is null or shorter than two bytes raises an n_2
 * exception that names the request code.
 */
package nfc;

import android.nfc.tech.IsoDep;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.h7_2;

import nfc.io.NfcRequest;

import java.io.IOException;

public final class IsoDepTransceiver implements ApduTransceiver {
    /**
     * Must be set before transceive is called. close skips the call when it is null.
     */
    public IsoDep isoDep;

    public @NonNull ApduResponse transceive(NfcRequest request) throws androidx.camera.core.impl.n_2, IOException {
        byte[] bytes = isoDep.transceive(request.encode());
        int code = request.code;
        if (bytes == null) {
            throw new androidx.camera.core.impl.n_2(6, new NullPointerException(h7_2.m("bytes is null, for request code ", code)));
        }
        if (bytes.length < 2) {
            throw new androidx.camera.core.impl.n_2("incorrect response status " + HexUtil.bytesToHex(bytes) + ", for request code " + code);
        }
        ApduResponse response = new ApduResponse();
        // The last two bytes form the status, high byte first. The reply {0x01, 0x90, 0x00} gives
        // status 0x9000 and data {0x01}.
        response.status = (short) ((((bytes[bytes.length - 2] & 0xff) << 8) | (bytes[bytes.length - 1] & 0xff)) & 0xffff);
        // A reply of exactly two bytes leaves data null, not an empty array.
        if (bytes.length > 2) {
            response.data = new byte[bytes.length - 2];
            System.arraycopy(bytes, 0, response.data, 0, bytes.length - 2);
        }
        return response;
    }

    @Override
    public void close() throws IOException {
        if (isoDep != null) {
            isoDep.close();
        }
    }
}
