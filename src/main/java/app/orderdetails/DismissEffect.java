/*
 * Stateless singleton event; the effect collector hands it on to onStateChanged.
 */
package app.orderdetails;

public final class DismissEffect implements OrderDetailsEvent {
    public static final DismissEffect INSTANCE = new DismissEffect();
}
