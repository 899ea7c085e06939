package errors;

import ru.tinkoff.acquiring.sdk.exceptions.AcquiringSdkException;

/** What a card payment's error tells: the bank's error code and the payment it belongs to. */
public final class AcquiringErrors {
    private AcquiringErrors() {
    }

    /** The bank's error code, or null when the error is not the SDK's or carries none. */
    public static String getErrorCode(Throwable error) {
        return error instanceof AcquiringSdkException ? ((AcquiringSdkException) error).errorCode : null;
    }

    /** The payment the error belongs to, or null. */
    public static Long getPaymentId(Throwable error) {
        return error instanceof AcquiringSdkException ? ((AcquiringSdkException) error).paymentId : null;
    }
}
