package unnamed;

import ru.lorvimex.tds.sdk.model.TransactionStatus;

/**
 * Neither constructor keeps any state; both only read their second-to-last or last argument's
 * string form.
 */
public final class StatusLogger {

    public StatusLogger(ProtocolErrorCode errorCode, String message) {
        // the resulting text is discarded
        errorCode.toString();
    }

    public StatusLogger(String transactionId, TransactionStatus transactionStatus) {
        // the resulting text is discarded
        transactionStatus.toString();
    }
}
