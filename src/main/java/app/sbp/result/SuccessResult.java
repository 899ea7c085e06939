/*
 * Outcome for result code -1, carrying the payment id read from the returned intent.
 */
package app.sbp.result;

public final class SuccessResult extends SbpResult {
    public final long paymentId;

    public SuccessResult(long paymentId) {
        this.paymentId = paymentId;
    }
}
