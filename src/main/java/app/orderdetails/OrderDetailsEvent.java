package app.orderdetails;

/**
 * A one-off event of the order details screen (navigation, messages, dialogs), sent through the view model's container.
 */
public interface OrderDetailsEvent {
}
