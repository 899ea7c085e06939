/*
 * Stateless singleton event that the effect collector forwards to onStateChanged.
 */
package app.orderdetails;

public final class ClearOrderEffect implements OrderDetailsEvent {
    public static final ClearOrderEffect INSTANCE = new ClearOrderEffect();
}
