/*
 * View model for picking a phone number country. Its constructor creates the state store with an
 * empty item list and LOADED, passing LoadCountriesCoroutine to StoreFactory.create. That
 * coroutine fills sortedCountries with the sorted display items. getSession exposes the store's
 * flow.
 */
package app.phonecountry;

import app.payment.ui.ChannelViewModel;

import builders.StoreFactory;

import phonenumber.PhoneNumberHelper;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.selvotec.core.presentation.model.LoadingState;

import app.ui.diff.ContextHolder;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

public final class PhoneNumberCountrySearchViewModel extends ChannelViewModel implements SessionHolder {
   public final List countries;
   public final PhoneNumberHelper phoneNumberFormatter;
   public final ContextHolder countryRepository;
   public final DelegatingFlow stateFlow;
   public final MutableStateFlow loadingStateFlow;
   /**
    * Mutable: starts as the empty list and is replaced by the sorted item list in
    * LoadCountriesCoroutine.
    */
   public List sortedCountries;

   public PhoneNumberCountrySearchViewModel(List countries, PhoneNumberHelper phoneNumberFormatter, ContextHolder countryRepository) {
      this.countries = countries;
      this.phoneNumberFormatter = phoneNumberFormatter;
      this.countryRepository = countryRepository;
      EmptyList emptyList;
      // The same EmptyList instance seeds both the initial state's items and sortedCountries
      // below.
      this.stateFlow = StoreFactory.create(this, new PhoneNumberCountrySearchState(emptyList = EmptyList.INSTANCE, LoadingState.LOADED), new LoadCountriesCoroutine(this, null), 2);
      // Starts holding an empty string.
      this.loadingStateFlow = StateFlowKt.MutableStateFlow("");
      this.sortedCountries = emptyList;
   }

   @Override
   public final DelegatingFlow getSession() {
      return this.stateFlow;
   }
}
