/*
 * A SessionHolder subtype with no fields; its type alone tells it apart from the other states.
 */
package payment.model;

public final class LoadingState extends SessionHolder {
}
