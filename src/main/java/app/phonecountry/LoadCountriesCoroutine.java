/*
 * Suspend lambda that builds the country picker list from the view model's countries. For each
 * country it looks up the display name from the title resource. It stores the numeric country code
 * as the argument of a string resource. It then puts the sorted list into sortedCountries and
 * starts an Orbit intent with SearchDebounceContinuation.
 */
package app.phonecountry;


import coordinator.SortComparator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.CoroutineLaunchers;

import phonecountry.PhoneNumberCountryItem;

import app.context.ContextProvider;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core_utils.StringResource;

import taxi.caspiy.R;

public final class LoadCountriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PhoneNumberCountrySearchViewModel viewModel;

   public LoadCountriesCoroutine(PhoneNumberCountrySearchViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; everything the coroutine needs is read from the view model.
      return new LoadCountriesCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object provider, Object continuation) {
      // The cast only checks the argument type; the provider itself is never used.
      LoadCountriesCoroutine coroutine = (LoadCountriesCoroutine)this.create((ContextProvider)provider, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      PhoneNumberCountrySearchViewModel viewModel = this.viewModel;
      Iterable countries = (Iterable)viewModel.countries;
      // Presized to the collection's size, or to 10 when countries is an Iterable of unknown size.
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countries, 10));

      for (PhoneNumberCountry country : (Iterable<PhoneNumberCountry>)countries) {
         String regionCode = country.getRegionCode();
         int icon = country.getIcon();
         int title = country.getTitle();
         // Names come from the context held by countryRepository; getString throws
         // Resources.NotFoundException for an unknown title id.
         String name = viewModel.countryRepository.context.getString(title);
         Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
         // The code becomes an IntResource for phone_number_country_code with the numeric code as
         // its only argument, e.g. code 7 is stored as "7" and formatted when the resource is
         // resolved.
         StringResource.IntResource code = new StringResource.IntResource(CoroutineLaunchers.argsOf(String.valueOf(viewModel.phoneNumberFormatter.getCountryCode(country))), R.string.phone_number_country_code);
         items.add(new PhoneNumberCountryItem(regionCode, name, icon, code));
      }

      // The sorted copy replaces sortedCountries; items itself stays in the input order.
      viewModel.sortedCountries = CollectionsKt.sortedWith(items, new SortComparator(23));
      // Started after sortedCountries is assigned, so anything the new intent reads from it is
      // already sorted.
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SearchDebounceContinuation(viewModel, null));
      return Unit.INSTANCE;
   }
}
