package orders;

/**
 * Singleton event for opening order creation.
 */
public final class NavigatedToCreateOrder implements OrdersNavigationEvent {
    public static final NavigatedToCreateOrder INSTANCE = new NavigatedToCreateOrder();
}
