package app.flow2;

import lambdas.PropertyReference2;

public final class WithdrawalItemsProperty extends PropertyReference2 {
   /**
    * Shared reference to the items property of WithdrawalConditionState.
    */
   public static final WithdrawalItemsProperty itemsProperty = new WithdrawalItemsProperty(WithdrawalConditionState.class, "items", "getItems()Ljava/util/List;");

   @Override
   public final Object get(Object property) {
      // Fails with ClassCastException for any other receiver type.
      return ((WithdrawalConditionState) property).items;
   }

   public WithdrawalItemsProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
