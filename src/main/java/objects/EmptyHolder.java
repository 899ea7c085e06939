package objects;

/**
 * Holds no state, so the single shared instance stands for every use.
 */
public final class EmptyHolder implements ResetFilterSpec {

    /**
     * Единственный инстанс [EmptyHolder]. Поскольку класс не выставляет никаких полей, он всегда одинаков.
     */
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
