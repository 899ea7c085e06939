package cache;

import feature.state.State;

/**
 * One cached value of a feature: it starts at the given value, and clearing puts that value back.
 */
public final class CachedValue extends State implements Clearable {
    public final Object initialValue;

    public CachedValue(Object initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    @Override
    public void clear() {
        this.value = this.initialValue;
    }
}
