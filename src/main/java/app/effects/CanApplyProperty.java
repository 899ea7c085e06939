package app.effects;

import of.q_2;

/**
 * Property reference to OrdersLocationSelectionState.canApply. get boxes the boolean.
 */
public final class CanApplyProperty extends q_2 {
   public static final CanApplyProperty INSTANCE = new CanApplyProperty(OrdersLocationSelectionState.class, "canApply", "getCanApply()Z");

   public CanApplyProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState)receiver).canApply;
   }
}
