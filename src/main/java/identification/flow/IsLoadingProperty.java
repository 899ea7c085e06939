/*
 * Exposes a reusable getter object for the isLoading flag of IdentificationSelfieState, created
 * once as INSTANCE.
 */
package identification.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty
extends PropertyReference1Impl
{
  public static final IsLoadingProperty INSTANCE;
  @Override public final Object get(Object state)
  {
    // The boolean is boxed to a Boolean because get returns Object.
    return ((IdentificationSelfieState)state).isLoading;
  }
  public IsLoadingProperty(Class owner, String name, String signature)
  {
    super(owner, name, signature, 0);
  }
  static
  {
    INSTANCE = new IsLoadingProperty(IdentificationSelfieState.class, "isLoading", "isLoading()Z");
  }
}
