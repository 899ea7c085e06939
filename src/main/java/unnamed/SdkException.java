/*
 * Checked exception carrying the error description as its message and a separate error detail.
 */
package unnamed;

public final class SdkException extends Exception {
    public final String errorDetail;

    public SdkException(String errorDescription, String errorDetail) {
        super(errorDescription);
        this.errorDetail = errorDetail;
    }
}
