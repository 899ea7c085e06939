/*
 * Outcome produced when the payment screen returns result code 501.
 */
package app.sbp.result;

public final class CancelledResult extends SbpResult {
}
