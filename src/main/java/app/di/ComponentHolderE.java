package app.di;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderE {

  public final ProviderRouter component;

  public ComponentHolderE(ProviderRouter component) {
    this.component = component;
  }
}
