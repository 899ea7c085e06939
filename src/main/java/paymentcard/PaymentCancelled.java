/*
 * The one shared cancelled outcome, which parseResult returns for every result code other than -1
 * and 500.
 */
package paymentcard;

public final class PaymentCancelled extends PaymentResult implements payment.CancelResult
{
	static
	{
		final PaymentCancelled personalizationRegStatus = new PaymentCancelled();
		instance = personalizationRegStatus;
	}
	
	public static final PaymentCancelled instance;
}
