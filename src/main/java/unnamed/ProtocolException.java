/*
 * Checked exception carrying a protocol error code, with the detail text as its message.
 */
package unnamed;

public final class ProtocolException extends Exception {

    public final ProtocolErrorCode errorCode;

    public ProtocolException(ProtocolErrorCode errorCode, String errorDetail) {
        super(errorDetail);
        this.errorCode = errorCode;
    }
}
