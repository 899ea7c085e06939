package app.result;

/**
 * Ожидание
 */
public final class Idle implements DataResult {
    /**
     * Single shared instance; compare with == or instanceof, since no equals override exists.
     */
    public static final Idle INSTANCE;

    static {
        INSTANCE = new Idle();
    }
}
