/*
 * Kotlin property reference that reads the isLoading flag of a LegalFormsState, exposed as one
 * shared instance created when the class loads.
 */
package app.legalform;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingPropertyReference extends PropertyReference1Impl {
  public static final IsLoadingPropertyReference isLoadingProperty;

  public IsLoadingPropertyReference(final Class<?> owner, final String name, final String signature) {
    super(owner, name, signature, 0);
  }

  @Override
  public Object get(Object receiver) {
    // The receiver must be a LegalFormsState; any other type fails the cast with
    // ClassCastException.
    return Boolean.valueOf(((LegalFormsState) receiver).isLoading);
  }

  static {
    isLoadingProperty = new IsLoadingPropertyReference(LegalFormsState.class, "isLoading", "isLoading()Z");
  }
}
