/*
 * A Kotlin property reference to WithdrawalConditionState.items; the shared itemsProperty instance
 * reads a state's list through get.
 */
package app.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class WithdrawalItemsProperty extends PropertyReference1Impl {
   public static final WithdrawalItemsProperty itemsProperty = new WithdrawalItemsProperty(WithdrawalConditionState.class, "items", "getItems()Ljava/util/List;");

   @Override
   public final Object get(Object property) {
      // The cast is unchecked, so any argument that is not a state throws ClassCastException.
      return ((WithdrawalConditionState) property).items;
   }

   public WithdrawalItemsProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
