package app.orderdetails;

/**
 * Singleton event. The collector answers it by setting the sheet behavior to state 5.
 */
public final class NavigateBack implements OrderDetailsEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
