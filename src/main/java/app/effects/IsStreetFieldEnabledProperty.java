/*
 * Kotlin property reference to OrdersLocationSelectionState.isStreetFieldEnabled; the shared
 * INSTANCE reads the field directly and returns it boxed as a Boolean, matching the
 * isStreetFieldEnabled()Z signature.
 */
package app.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsStreetFieldEnabledProperty extends PropertyReference1Impl {
   public static final IsStreetFieldEnabledProperty INSTANCE = new IsStreetFieldEnabledProperty(OrdersLocationSelectionState.class, "isStreetFieldEnabled", "isStreetFieldEnabled()Z");

   public IsStreetFieldEnabledProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).isStreetFieldEnabled;
   }
}
