/*
 * Exposes the items list of RequisiteCreationState as a Kotlin property reference through the
 * shared items instance.
 */
package app.requisite.form;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
   public static final ItemsProperty items = new ItemsProperty(RequisiteCreationState.class, "items", "getItems()Ljava/util/List;");

   @Override
   public final Object get(Object receiver) {
      // Returns the state's own list field; a receiver of another type throws ClassCastException.
      return ((RequisiteCreationState)receiver).items;
   }

   public ItemsProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
