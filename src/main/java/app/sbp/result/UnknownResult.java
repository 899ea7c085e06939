/*
 * Outcome for any result code not otherwise mapped, such as 0.
 */
package app.sbp.result;

public final class UnknownResult extends SbpResult {
}
