package orders;

/**
 * A navigation event of the orders list screen.
 */
public interface OrdersNavigationEvent {
}
