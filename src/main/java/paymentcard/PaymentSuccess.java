/*
 * A successful payment outcome with the payment id and card id read from the result Intent. The id
 * is -1 when its extra was missing, and the card id may be null.
 */
package paymentcard;

public final class PaymentSuccess extends PaymentResult implements payment.SuccessResult
{
    public PaymentSuccess(final Long paymentId, final String cardId)
    {
        this.paymentId = paymentId;
        this.cardId = cardId;
    }
	
	@Override 
	public final Long getPaymentId() { return paymentId; }

	@Override
	public final String getCardId() { return cardId; }

	
    public final Long paymentId;
    public final String cardId;
}
