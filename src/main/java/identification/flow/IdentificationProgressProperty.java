/*
 * Exposes a reusable getter object for the identificationProgress field of
 * IdentificationSelfieState; the single INSTANCE is built once in the static initializer from the
 * owner class, field name and getter signature.
 */
package identification.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationProgressProperty
extends PropertyReference1Impl
{
  public static final IdentificationProgressProperty INSTANCE;
  @Override public final Object get(Object state)
  {
    // Any argument that is not an IdentificationSelfieState fails this cast with
    // ClassCastException.
    return ((IdentificationSelfieState)state).identificationProgress;
  }
  public IdentificationProgressProperty(Class owner, String name, String signature)
  {
    super(owner, name, signature, 0);
  }
  static
  {
    INSTANCE = new IdentificationProgressProperty(IdentificationSelfieState.class, "identificationProgress",
        "getIdentificationProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");
  }
}
