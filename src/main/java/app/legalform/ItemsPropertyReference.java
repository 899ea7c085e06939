/*
 * Kotlin property reference that reads the items list of a LegalFormsState, exposed as one shared
 * instance created when the class loads.
 */
package app.legalform;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
  public static final ItemsPropertyReference itemsProperty;

  public ItemsPropertyReference(final Class<?> owner, final String name, final String signature) {
    super(owner, name, signature, 0);
  }

  @Override
  public Object get(Object receiver) {
    // Returns the state's own list object rather than a copy.
    return ((LegalFormsState) receiver).items;
  }

  static {
    itemsProperty = new ItemsPropertyReference(LegalFormsState.class, "items", "getItems()Ljava/util/List;");
  }
}
