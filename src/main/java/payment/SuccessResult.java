package payment;

/** A paid card payment: its payment id and the card it was paid with. */
public interface SuccessResult {
    Long getPaymentId();

    String getCardId();
}
