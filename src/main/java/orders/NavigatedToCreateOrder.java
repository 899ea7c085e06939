package orders;

/**
 * Singleton event for opening the orders map (the list's map button with Play services).
 */
public final class NavigatedToCreateOrder implements OrdersNavigationEvent {
    public static final NavigatedToCreateOrder INSTANCE = new NavigatedToCreateOrder();
}
