/*
 * A PaymentResult subtype without fields, carrying neither a card nor an error.
 */
package payresult;

public final class PaymentEmpty extends PaymentResult {
}
