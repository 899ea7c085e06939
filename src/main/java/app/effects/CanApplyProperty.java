/*
 * Kotlin property reference to OrdersLocationSelectionState.canApply; the shared INSTANCE reads
 * the field directly and returns it boxed as a Boolean.
 */
package app.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanApplyProperty extends PropertyReference1Impl {
   public static final CanApplyProperty INSTANCE = new CanApplyProperty(OrdersLocationSelectionState.class, "canApply", "getCanApply()Z");

   public CanApplyProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).canApply;
   }
}
