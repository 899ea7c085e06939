package app.orders3;

/**
 * What the work time-sheet verification screen ends with: the verified order, or an error message
 * to show.
 */
public interface WorkTimeSheetVerificationResult {
}
