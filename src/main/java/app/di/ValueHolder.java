package app.di;

/**
 * Keeps a ProviderRouter reference that cannot be reassigned once set.
 */
public final class ValueHolder {
    public final ProviderRouter delegate;
    
    public ValueHolder(ProviderRouter delegate) {
        this.delegate = delegate;
    }
}
