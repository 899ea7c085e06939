package sign.confirmation;

/**
 * The result of confirming a simple signature: Success with its data, or Timeout.
 */
public interface ConfirmationResult {
}
