package app.effects;

import of.q_2;

/**
 * Property reference to OrdersLocationSelectionState.isStreetFieldEnabled. get boxes the boolean.
 */
public final class IsStreetFieldEnabledProperty extends q_2 {
   public static final IsStreetFieldEnabledProperty INSTANCE = new IsStreetFieldEnabledProperty(OrdersLocationSelectionState.class, "isStreetFieldEnabled", "isStreetFieldEnabled()Z");

   public IsStreetFieldEnabledProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).isStreetFieldEnabled;
   }
}
