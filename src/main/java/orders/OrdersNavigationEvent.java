package orders;

/**
 * A navigation event of the orders list screen.
 */
public interface OrdersNavigationEvent {

    /** The list back at its first row. */
    final class ScrollToTop implements OrdersNavigationEvent {
        public static final ScrollToTop INSTANCE = new ScrollToTop();
    }
}
