/*
 * Enumerates protocol error kinds, each with a three-digit code; toString returns that code, so
 * concatenation or logging shows "203" rather than DATA_FORMAT_INVALID.
 */
package unnamed;

import androidx.annotation.NonNull;

public enum ProtocolErrorCode {

    RECEIVED_MESSAGE_INVALID("101"),
    REQUIRED_DATA_MISSING("201"),
    CRITICAL_EXTENSION_NOT_RECOGNIZED("202"),
    DATA_FORMAT_INVALID("203"),
    TRANSACTION_ID_NOT_RECOGNIZED("301"),
    DATA_DECRYPTION_FAILURE("302"),
    TRANSACTION_TIMED_OUT("402"),
    PERMANENT_SYSTEM_FAILURE("404"),
    SYSTEM_CONNECTION_FAILURE("405");

    public final String code;

    ProtocolErrorCode(String s) {
        code = s;
    }

    @NonNull
    @Override
    public String toString() {
        return code;
    }
}
