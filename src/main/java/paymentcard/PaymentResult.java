/*
 * Common base, with no members, for the success, error and cancelled payment outcomes.
 */
package paymentcard;

public abstract class PaymentResult {}
