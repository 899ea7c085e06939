/*
 * Supplies view models for the location selection fragment as a no-argument function whose result
 * depends on kind. Kind 0 reads an optional address from the fragment arguments and builds a
 * ContractorSettingsViewModel from it and from two dependencies taken from the component of the
 * fragment's injected holder. Any other kind returns a ViewModelFactory wrapping a fresh kind-0
 * instance, so the view model is built only when that inner function is invoked.
 */
package app.effects;

import address.AddressSuggestionRepository;
import domain.GetAddressUseCase;
import android.os.Parcelable;

import app.di.AppComponent;
import app.di.ProviderHolder20;
import app.di.ProviderRouter;
import app.payment.ui.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;

public final class AddressRequestFactory extends Lambda implements Function0 {
   public final int kind;
   public final OrdersLocationSelectionFragment fragment;

   public AddressRequestFactory(OrdersLocationSelectionFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         Parcelable parcelable = this.fragment.requireArguments().getParcelable("ADDRESS_REQUEST_KEY");
         // A missing argument or one of another type yields null here rather than a
         // ClassCastException.
         ContractorSettingsModel.AddressModel address = parcelable instanceof ContractorSettingsModel.AddressModel ? (ContractorSettingsModel.AddressModel)parcelable : null;
         ProviderHolder20 factory = this.fragment.viewModelFactory;
         // The holder must be injected before invoke runs; otherwise an uninitialized-property
         // exception is thrown naming assistedFactory.
         if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
            throw null;
         }

         ProviderRouter provider = factory.provider;
         return new ContractorSettingsViewModel(address, AppComponent.createChatProvider(provider.component),
               new GetAddressUseCase((AddressSuggestionRepository) AppComponent.createSuggestionsApi(provider.component).getDependency()));
      }
      default: {
         AddressRequestFactory viewModelProducer = new AddressRequestFactory(this.fragment, 0);
         return new ViewModelFactory((Function0)viewModelProducer);
      }
      }
   }
}
