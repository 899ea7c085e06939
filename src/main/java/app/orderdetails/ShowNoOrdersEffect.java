package app.orderdetails;

/**
 * Stateless singleton event; the effect collector forwards it to onStateChanged.
 */
public final class ShowNoOrdersEffect implements OrderDetailsEvent {
    public static final ShowNoOrdersEffect INSTANCE = new ShowNoOrdersEffect();
}
