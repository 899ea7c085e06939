package unnamed;

/**
 * Exception that carries an error code and an error description in addition to its message.
 */
public final class SdkErrorException extends Exception {

    /**
     * Both values are stored as given and may be null.
     */
    public final String errorCode, errorDescription;

    /**
     * The message goes to Exception; the code and description are kept separately.
     */
    public SdkErrorException(final String message, final String errorCode, final String errorDescription) {
        super(message);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}
