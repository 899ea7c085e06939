/*
 * Kotlin property reference to PhoneNumberCountrySearchState.items, so code that selects state by
 * property can read the list. get casts its argument and throws for any other type.
 */
package app.phonecountry;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
   public static final ItemsProperty itemsProperty = new ItemsProperty(PhoneNumberCountrySearchState.class, "items", "getItems()Ljava/util/List;");

   @Override
   public final Object get(Object state) {
      return ((PhoneNumberCountrySearchState)state).items;
   }

   public ItemsProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
