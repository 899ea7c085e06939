package ru.tinkoff.acquiring.sdk.exceptions;

/**
 * Stand-in for the card-acquiring SDK's payment error (the SDK is not served; see the README,
 * "Stand-ins"): what went wrong, the payment it belongs to and the bank's error code, when known.
 */
public class AcquiringSdkException extends RuntimeException {
    public final Long paymentId;
    public final String errorCode;

    public AcquiringSdkException(String message, Long paymentId, String errorCode) {
        super(message);
        this.paymentId = paymentId;
        this.errorCode = errorCode;
    }
}
