/*
 * Declares an empty abstract base type with no members.
 */
package payment.model;

public abstract class AbstractPaymentMethod {
}
