/*
 * A stateless singleton OrdersNavigationEvent for opening search.
 */
package orders;

public final class NavigatedToSearch implements OrdersNavigationEvent {
    public static final NavigatedToSearch INSTANCE = new NavigatedToSearch();
}
