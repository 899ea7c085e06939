/*
 * Generic pool contract: acquire hands out an instance, and release takes one back and returns a
 * boolean.
 */
package app.pool;

public interface ObjectPool<T> {
    boolean release(T obj);

    T acquire();
}
