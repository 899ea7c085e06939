/*
 * Holds one ProviderRouter as a final field and adds no behaviour.
 */
package app.di;

public final class ComponentHolderC {

  public final ProviderRouter component;

  public ComponentHolderC(ProviderRouter component) {
    this.component = component;
  }
}
