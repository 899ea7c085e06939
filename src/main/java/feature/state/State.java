package feature.state;

/**
 * One value that a feature keeps while the session lasts (the DI's feature groups make them as
 * cache.CachedValue); callers read and set it through value.
 */
public abstract class State {
    public volatile Object value;
}
