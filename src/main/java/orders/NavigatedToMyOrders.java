/*
 * A stateless singleton OrdersNavigationEvent for opening my orders.
 */
package orders;

public final class NavigatedToMyOrders implements OrdersNavigationEvent {
    public static final NavigatedToMyOrders INSTANCE = new NavigatedToMyOrders();
}
