package acquiring;

/** A payment that the card form saw through: its id and, when one was saved, the card's id. */
public final class PaymentSucceeded {
    private final Long paymentId;
    private final String cardId;

    public PaymentSucceeded(Long paymentId, String cardId) {
        this.paymentId = paymentId;
        this.cardId = cardId;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public String getCardId() {
        return cardId;
    }
}
