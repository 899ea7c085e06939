package payment;

/** A card payment that failed, with its cause. */
public interface ErrorResult {
    Throwable getError();
}
