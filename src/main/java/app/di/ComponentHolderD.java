package app.di;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderD {

  public final ProviderRouter component;

  public ComponentHolderD(ProviderRouter component) {
    this.component = component;
  }
}
