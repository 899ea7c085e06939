/*
 * Outcome for result code 500, holding the throwable that CompatUtils extracts from the returned
 * intent.
 */
package app.sbp.result;

public final class ErrorResult extends SbpResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
