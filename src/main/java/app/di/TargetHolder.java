package app.di;

/**
 * Keeps a ProviderRouter reference that cannot be reassigned once set.
 */
public final class TargetHolder {
    public final ProviderRouter delegate;
    /** The same router under the name the screens' view-model factories read. */
    public final ProviderRouter router;
    
    public TargetHolder(ProviderRouter delegate) {
        this.delegate = delegate;
        this.router = delegate;
    }
}
