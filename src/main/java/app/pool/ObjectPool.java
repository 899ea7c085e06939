package app.pool;

public interface ObjectPool {
    /**
     * Returns whether the pool took the object back.
     */
    boolean release(Object obj);

    Object acquire();
}
