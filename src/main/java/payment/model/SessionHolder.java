package payment.model;

/** The payment form's screen state: loading, an error, or the result. */
public abstract class SessionHolder {
}
