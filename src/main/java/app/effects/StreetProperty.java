package app.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to OrdersLocationSelectionState.street, used to observe that field on its
 * own.
 */
public final class StreetProperty extends PropertyReference1Impl {
   public static final StreetProperty INSTANCE = new StreetProperty(OrdersLocationSelectionState.class, "street", "getStreet()Ljava/lang/String;");

   public StreetProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).street;
   }
}
