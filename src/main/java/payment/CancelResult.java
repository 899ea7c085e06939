package payment;

/** A card payment the user cancelled. */
public interface CancelResult {
}
