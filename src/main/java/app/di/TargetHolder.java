package app.di;

/**
 * Keeps a ProviderRouter reference that cannot be reassigned once set.
 */
public final class TargetHolder {
    public final ProviderRouter delegate;
    
    public TargetHolder(ProviderRouter delegate) {
        this.delegate = delegate;
    }
}
