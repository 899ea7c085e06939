/*
 * Stateless result variant for the idle state, shared through INSTANCE.
 */
package app.result;

/**
 * Ожидание
 */
public final class Idle<T> implements DataResult<T> {
    public static final Idle INSTANCE;

    static {
        INSTANCE = new Idle();
    }
}
