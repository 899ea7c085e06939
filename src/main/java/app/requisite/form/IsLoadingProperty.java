/*
 * Exposes the isLoading flag of RequisiteCreationState as a Kotlin property reference through the
 * shared isLoading instance.
 */
package app.requisite.form;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
   public static final IsLoadingProperty isLoading = new IsLoadingProperty(RequisiteCreationState.class, "isLoading", "isLoading()Z");

   @Override
   public final Object get(Object receiver) {
      // The receiver must be a RequisiteCreationState; any other type throws ClassCastException.
      return ((RequisiteCreationState)receiver).isLoading;
   }

   public IsLoadingProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
