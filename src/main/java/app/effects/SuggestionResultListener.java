/*
 * Fragment result callback that turns a chosen suggestion into a view model intent. Kind 0 expects
 * a CitySuggestionModel and any other kind a StreetSuggestionModel, each stored in the bundle
 * under resultKey. The listener gets the view model from the fragment and starts an orbit intent
 * that runs the matching selection handler with that suggestion.
 */
package app.effects;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel;
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;

public final class SuggestionResultListener extends Lambda implements Function2 {
   public final int kind;
   public final OrdersLocationSelectionFragment fragment;

   public SuggestionResultListener(OrdersLocationSelectionFragment fragment, int kind) {
      super(2);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onResult(Bundle bundle, String ignored) {
      int kind = this.kind;
      OrdersLocationSelectionFragment fragment = this.fragment;
      String resultKey = "resultKey";
      Parcelable parcelable;
      switch(kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // A bundle without resultKey makes checkNotNull throw, and a value of another type fails
         // on the cast.
         parcelable = bundle.getParcelable(resultKey);
         Intrinsics.checkNotNull(parcelable);
         CitySuggestionModel city = (CitySuggestionModel)parcelable;
         // The intent lambda captures both this view model and the suggestion, so the handler
         // works on the values present when the result arrived.
         ContractorSettingsViewModel viewModel = fragment.createViewModel();
         org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, (scope, continuation) -> new CitySelectionHandler(viewModel, city).handle(scope, continuation));
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         parcelable = bundle.getParcelable(resultKey);
         Intrinsics.checkNotNull(parcelable);
         StreetSuggestionModel street = (StreetSuggestionModel)parcelable;
         ContractorSettingsViewModel viewModel = fragment.createViewModel();
         org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, (scope, continuation) -> new StreetSelectionHandler(viewModel, street).handle(scope, continuation));
         return;
      }
      }
   }

   /**
    * Arguments arrive as request key then bundle, the reverse of onResult's order; the key is only
    * checked for null and is otherwise unused.
    */
   public final Object invoke(Object key, Object bundle) {
      switch(this.kind) {
      case 0:
         this.onResult((Bundle)bundle, (String)key);
         break;
      default:
         this.onResult((Bundle)bundle, (String)key);
      }

      return Unit.INSTANCE;
   }
}
