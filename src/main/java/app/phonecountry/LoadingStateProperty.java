/*
 * Kotlin property reference to PhoneNumberCountrySearchState.loadingState. It lets code that
 * watches state by property read the loading state alone; get throws ClassCastException for any
 * other type.
 */
package app.phonecountry;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
   public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(PhoneNumberCountrySearchState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

   @Override
   public final Object get(Object state) {
      return ((PhoneNumberCountrySearchState)state).loadingState;
   }

   public LoadingStateProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
