/*
 * Converts a contractor-settings response into a ContractorSettingsModel. Offered professions
 * become ProfessionModel entries, and offered schedule dates are parsed as ISO local dates. The
 * user's choice is mapped with nulls replaced by empty strings, an empty list or false. All of
 * this happens in one pass inside toContractorSettings, with coordinates built inline from the
 * DTO.
 */
package app.ordermapping;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import contractor.ChoiceModel;
import contractor.ContractorSettingsModel;
import contractor.ProfessionModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import handlers.FileResultHandler;

import auth.presentation.ReplenishmentMappingKt;

import ru.selvotec.core.data.entity.ValueTitleResp;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel;
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto;
import ru.selvotec.feature_orders_impl.orders.data.model.ChoiceDto;
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorSettingsResp;

public final class ContractorSettingsMapper
{
	public final FileResultHandler registry;
	public final ReplenishmentMappingKt valueMappers;

	public ContractorSettingsMapper(ReplenishmentMappingKt valueMappers, FileResultHandler registry)
	{
		this.valueMappers = valueMappers;
		this.registry = registry;
	}

	public final ContractorSettingsModel toContractorSettings(ContractorSettingsResp contractorSettingsResp)
	{
		Intrinsics.checkNotNullParameter(contractorSettingsResp, "from");
		List professionsList = contractorSettingsResp.professions;
		// collectionSizeOrDefault sizes the list to the source when the source is a Collection,
		// and uses 10 otherwise.
		ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(professionsList, 10));
		Iterator professionsIter = professionsList.iterator();

		while (professionsIter.hasNext())
		{
			ValueTitleResp professionResp = (ValueTitleResp) professionsIter.next();
			Intrinsics.checkNotNullParameter(professionResp, "from");
			// Value and title are copied straight across, so null fields reach ProfessionModel
			// unchanged.
			ProfessionModel profResult = new ProfessionModel(professionResp.getValue(), professionResp.getTitle());
			resultList.add(profResult);
		}

		Iterable scheduleDatesList = contractorSettingsResp.scheduleDates;
		ArrayList scheduleDatesResultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduleDatesList, 10));

		Iterator scheduleDatesIter = scheduleDatesList.iterator();

		while (scheduleDatesIter.hasNext())
		{
			Object mappedValue = DateTimeFormatter.ISO_LOCAL_DATE;
			// Only the entry's value is parsed, never its title, using ISO_LOCAL_DATE
			// (year-month-day); a malformed or null value throws and aborts the whole mapping.
			LocalDate parsedDate = LocalDate.parse(((ValueTitleResp) scheduleDatesIter.next()).getValue(), (DateTimeFormatter) mappedValue);
			scheduleDatesResultList.add(parsedDate);
		}

		// The choice is required, so a null choice throws here before any of its fields are read.
		Intrinsics.checkNotNullParameter(contractorSettingsResp.choice, "from");
		ChoiceDto choiceDto = contractorSettingsResp.choice;
		AddressDto addressDto = choiceDto.address;
		AddressModel address = null;
		if (addressDto != null)
		{
			// The cast throws ClassCastException if the registry holds another delegate type, and
			// getClass() throws NullPointerException when the delegate is null.
			CoordinatesMappers conv = (CoordinatesMappers) this.registry.delegate;
			conv.getClass();

			AddressDto.CoordinatesDto coords = addressDto.coordinates;
			CoordinatesModel coordModels = null;
			// Missing coordinates leave coordModels null rather than defaulting to any point.
			if (coords != null)
			{
				coordModels = new CoordinatesModel(coords.lat, coords.lon);
			}

			String city = addressDto.city;
			// A missing city or street becomes an empty string, so AddressModel never receives
			// null text from here.
			if (city == null)
			{
				city = "";
			}
			String street = addressDto.street;
			if (street == null)
			{
				street = "";
			}

			address = new AddressModel(city, street, coordModels);
		}

		// Kotlin's shared empty list is the fallback for both a missing professionIds and a
		// missing scheduleDates in the choice.
		List empty = EmptyList.INSTANCE;
		List choProfList = choiceDto.professionIds;
		if (choProfList == null)
		{
			choProfList = empty;
		}

		// Chosen dates are plain strings, unlike the ValueTitleResp entries above, and are parsed
		// the same way. A null list falls back to the empty list below, while a null entry throws.
		Iterable schedDates = choiceDto.scheduleDates;
		List schedResultList = null;
		if (schedDates != null)
		{
			schedResultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(schedDates, 10));

			Iterator schedIter = schedDates.iterator();
			while (schedIter.hasNext())
			{
				DateTimeFormatter fmt = DateTimeFormatter.ISO_LOCAL_DATE;
				LocalDate schedDate = LocalDate.parse((String) schedIter.next(), fmt);
				schedResultList.add(schedDate);
			}
		}

		if (schedResultList == null)
		{
			schedResultList = empty;
		}

		Boolean hasMedicalBook = choiceDto.hasMedicalBook;

		// A null hasMedicalBook counts as false, and address stays null when the choice had no
		// address.
		ChoiceModel choiceModel = new ChoiceModel(choProfList, schedResultList, hasMedicalBook != null && hasMedicalBook.booleanValue(), address);
		return new ContractorSettingsModel(resultList, scheduleDatesResultList, choiceModel);
	}
}
