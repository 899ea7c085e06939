/*
 * A stateless singleton OrdersNavigationEvent for a back navigation.
 */
package orders;

public final class NavigatedBack implements OrdersNavigationEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
