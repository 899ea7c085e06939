/*
 * A stateless singleton OrdersNavigationEvent for opening my schedule.
 */
package orders;

public final class NavigatedToMySchedule implements OrdersNavigationEvent {
    public static final NavigatedToMySchedule INSTANCE = new NavigatedToMySchedule();
}
