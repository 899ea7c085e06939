package app.di;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderD {

  public final ProviderRouter component;
  /** The same router under the name the screens' view-model factories read. */
  public final ProviderRouter router;

  public ComponentHolderD(ProviderRouter component) {
    this.component = component;
    this.router = component;
  }
}
