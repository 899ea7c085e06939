/*
 * Callback contract that hands a single item of any type to accept.
 */
package app.pool;

public interface ItemConsumer {
    void accept(Object item);
}
