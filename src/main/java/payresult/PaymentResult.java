/*
 * An abstract base without members, extended by PaymentEmpty, PaymentFailure and PaymentSuccess.
 */
package payresult;

public abstract class PaymentResult {
}
