package app.payment.result;

/** The outcome of a card payment: paid, cancelled or failed. */
public interface PaymentResult {
}
