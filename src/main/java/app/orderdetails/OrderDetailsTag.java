package app.orderdetails;

/**
 * Empty marker interface.
 */
public interface OrderDetailsTag {
}
