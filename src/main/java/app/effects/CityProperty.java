/*
 * Kotlin property reference to OrdersLocationSelectionState.city; the shared INSTANCE reads the
 * field directly and returns the String as is.
 */
package app.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CityProperty extends PropertyReference1Impl {
   public static final CityProperty INSTANCE = new CityProperty(OrdersLocationSelectionState.class, "city", "getCity()Ljava/lang/String;");

   public CityProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).city;
   }
}
