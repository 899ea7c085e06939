/*
 * Kotlin property reference to OrdersLocationSelectionState.isLoading; the shared INSTANCE reads
 * the field directly and returns it boxed as a Boolean.
 */
package app.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
   public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(OrdersLocationSelectionState.class, "isLoading", "isLoading()Z");

   public IsLoadingProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).isLoading;
   }
}
