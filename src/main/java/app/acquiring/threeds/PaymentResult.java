package app.acquiring.threeds;

/** What a card payment step gives back: the payment id (with its 3-D Secure data), or an error. */
public interface PaymentResult {
}
