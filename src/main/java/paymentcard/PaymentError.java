/*
 * A failed payment outcome. It holds the Throwable, which must not be null, and the order id,
 * which may be null when none could be read.
 */
package paymentcard;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentError extends PaymentResult implements payment.ErrorResult
{
    public PaymentError(final Long paymentId, final Throwable error)
    {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.paymentId = paymentId;
    }
	
	@Override 
	public final Throwable getError() { return error; }

    
	public final Throwable error;
    public final Long paymentId;
}
