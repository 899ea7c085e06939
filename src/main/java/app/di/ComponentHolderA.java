package app.di;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderA {

  public final ProviderRouter component;
  /** The same router under the name the screens' view-model factories read. */
  public final ProviderRouter router;

  public ComponentHolderA(ProviderRouter component) {
    this.component = component;
    this.router = component;
  }
}
