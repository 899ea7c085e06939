package app.di;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderB {

  public final ProviderRouter component;

  public ComponentHolderB(ProviderRouter component) {
    this.component = component;
  }
}
