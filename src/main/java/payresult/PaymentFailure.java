/*
 * A PaymentResult subtype that holds a Throwable given to it at construction.
 */
package payresult;

public final class PaymentFailure extends PaymentResult {
    public final Throwable error;

    public PaymentFailure(Throwable error) {
        this.error = error;
    }

}
