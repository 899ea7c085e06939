/*
 * Checked exception that pairs a protocol error code with a separate detail; the message joins
 * both, so message "Bad field" and detail "x" give "Bad field: x".
 */
package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.util.Objects;

public final class ErrorDetailException extends Exception {

    public final String detail;
    public final ProtocolErrorCode errorCode;

    public ErrorDetailException(ProtocolErrorCode errorCode, String message, String detail) {
        super(message + ": " + detail);
        Logger$Level level = Logger$Level.INFO;
        Objects.toString(errorCode);
        this.errorCode = errorCode;
        this.detail = detail;
    }
}
