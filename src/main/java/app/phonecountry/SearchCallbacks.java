/*
 * One Function1 class serves three callbacks of CountrySearchFragment, picked by callbackType. The
 * first puts a new item list into the adapter. The second reflects the loading state in the
 * loading and empty views. The third passes a selected item to the view model as a
 * CountrySelectContinuation intent.
 */
package app.phonecountry;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import phonecountry.PhoneNumberCountryItem;

import ru.selvotec.core.presentation.model.LoadingState;

public final class SearchCallbacks extends Lambda implements Function1 {
   /**
    * Fixed per instance, so each callback role needs its own SearchCallbacks object.
    */
   public final int callbackType;
   public final CountrySearchFragment fragment;

   public SearchCallbacks(CountrySearchFragment fragment, int callbackType) {
      super(1);
      this.callbackType = callbackType;
      this.fragment = fragment;
   }

   // 0 submits the items, 1 shows the loading state, anything else selects an item.
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int callbackType = this.callbackType;
      boolean isEmpty = true;
      CountrySearchFragment fragment = this.fragment;
      switch (callbackType) {
         case 0: {
            List items = (List)value;
            Intrinsics.checkNotNullParameter(items, "it");
            // Hands the new list to the adapter.
            fragment.adapter.setItems(items);
            return unit;
         }
         case 1: {
            LoadingState state = (LoadingState)value;
            Intrinsics.checkNotNullParameter(state, "it");
            View loadingRoot = fragment.getBinding().layoutLoading.getRoot();
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
            // The loading overlay is visible only for LOADING; every other state hides it.
            androidx.core.view.ViewKt.setVisible(loadingRoot, state == LoadingState.LOADING);
            TextView emptyView = fragment.getBinding().tvPhoneNumberCountrySearchEmpty;
            Intrinsics.checkNotNullExpressionValue(emptyView, "tvPhoneNumberCountrySearchEmpty");
            // The empty message shows only for EMPTY, so it is hidden while the loading overlay is
            // up.
            if (state != LoadingState.EMPTY) {
               isEmpty = false;
            }

            androidx.core.view.ViewKt.setVisible(emptyView, isEmpty);
            return unit;
         }
         default: {
            // A value that is not a PhoneNumberCountryItem throws ClassCastException; this applies
            // to every callbackType other than 0 and 1.
            PhoneNumberCountryItem item = (PhoneNumberCountryItem)value;
            Intrinsics.checkNotNullParameter(item, "it");
            PhoneNumberCountrySearchViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            // The selection runs as an Orbit intent on the view model, so the fragment keeps no
            // selection state.
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new CountrySelectContinuation(viewModel, item, null));
            return unit;
         }
      }
   }
}
