package app.effects;

import of.q_2;

/**
 * Property reference to OrdersLocationSelectionState.street, used to observe that field on its
 * own.
 */
public final class StreetProperty extends q_2 {
   public static final StreetProperty INSTANCE = new StreetProperty(OrdersLocationSelectionState.class, "street", "getStreet()Ljava/lang/String;");

   public StreetProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).street;
   }
}
