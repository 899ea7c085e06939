package app.di;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderA {

  public final ProviderRouter component;

  public ComponentHolderA(ProviderRouter component) {
    this.component = component;
  }
}
