package event;

/**
 * Stand-in (EMVCo 3DS SDK spec, not served): the spec's ErrorMessage that a protocol error event
 * carries (transaction id, error code, description, details), under the name the app's SDK uses.
 */
public final class IdentificationRepository {
    public final String transactionId;
    public final String errorCode;
    public final String errorDescription;
    public final String errorDetails;

    public IdentificationRepository(String transactionId, String errorCode, String errorDescription, String errorDetails) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }
}
