package app.effects

import android.content.IntentSender
import android.os.Bundle
import android.location.Location
import app.context.ContextProvider
import app.download.ScreenMapperFunction
import base.ContractorSettingsViewModelBase
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import domain.GetAddressUseCase
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel
import app.location2.LocationRequest2 as LocationRequest
import app.location2.LocationUnavailable as LocationSettingsFailure
import app.location2.ResolvableFailure as LocationSettingsResolutionRequired
import timber.log.Timber
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import app.effects.LocationSelectionEvent as OrdersLocationSelectionSideEffect
import app.effects.NavigatedToTurnGps as ResolveLocationSettingsEffect

/** Holds the selected address and resolves it from the device location. */
class ContractorSettingsViewModel(
    prefillAddress: AddressModel?,
    private val locationProvider: LocationProvider,
    private val getAddressUseCase: GetAddressUseCase,
) : ContractorSettingsViewModelBase(), ContainerHost<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect> {
    override val container: Container<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>

    /**
     * The initial state shows the prefill city and street, or empty strings when there is no
     * prefill; the three flags start false.
     */
    init {
        container = container(
            OrdersLocationSelectionState(
                prefillAddress?.city.orEmpty(),
                prefillAddress?.street.orEmpty(),
                false,
                false,
                false,
            ),
            onCreate = { ApplyAddressCoroutine(prefillAddress, this@ContractorSettingsViewModel)(this) },
        )
    }

    private val locationRequest: LocationRequest = LocationRequest(
        LocationPriority.PRIORITY_HIGH_ACCURACY,
    )

    /**
     * Starts blank with no coordinates; only the prefill or a successful lookup replaces it.
     */
    var address: AddressModel = AddressModel(
        city = "",
        street = "",
        coordinates = null,
    )

    fun onPermissionResult(permissionResult: List<PermissionStatus>) {
        // Nothing happens unless every requested permission is granted, so a partial grant never
        // triggers a settings check.
        intent {
            if (permissionResult.allGranted()) {
                requestLocation(this)
            }
        }
    }

    /** Looks up the address for the current device location and stores it with its coordinates. */
    suspend fun resolveCurrentAddress(
        syntax: SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>,
    ) {
        if (!checkLocationPermission(syntax)) return
        // The cast throws for any provider other than Provider; the check above only rules out
        // Unavailable.
        val provider = locationProvider as LocationProvider.Provider
        // A null location ends the lookup silently, leaving address unchanged.
        val location: Location = provider.getCurrentLocation(locationRequest) ?: return
        val coordinates = CoordinatesModel(location.latitude, location.longitude)
        val result = getAddressUseCase(coordinates)
        // Only a found address is stored, and its coordinates are the device position rather than
        // anything from the lookup.
        result.unwrap { found ->
            address = address.copy(
                city = found.city,
                street = found.street,
                coordinates = coordinates,
            )
        }
    }

    suspend fun applyAddressToState(
        syntax: SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>,
    ) {
        // Only city and street reach the state; coordinates stay on the view model.
        syntax.reduce {
            state.copy(city = address.city, street = address.street)
        }
    }

    /** Checks the location settings and asks the UI to resolve them when required. */
    suspend fun requestLocation(
        syntax: SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>,
    ) {
        if (!checkLocationPermission(syntax)) return
        val provider = locationProvider as LocationProvider.Provider
        when (val settings = provider.checkLocationSettings(locationRequest)) {
            is LocationSettingsResolutionRequired -> try {
                syntax.postSideEffect(ResolveLocationSettingsEffect(settings.resolution))
            } catch (caughtException: IntentSender.SendIntentException) {
                logging.AppLogger.log(caughtException)
                syntax.postSideEffect(NavigatedToStreetSelect.INSTANCE)
            }
            is LocationSettingsFailure -> syntax.postSideEffect(NavigatedToStreetSelect.INSTANCE)
            else -> AddressSaveHandler(this).save(syntax)
        }
    }

    /** Returns false and reports it when no location provider is available. */
    suspend fun checkLocationPermission(
        syntax: SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>,
    ): Boolean {
        // Only Unavailable fails this check, and it is reported to the UI before returning.
        if (locationProvider == LocationProvider.Unavailable) {
            syntax.postSideEffect(NavigatedToConfirm.INSTANCE)
            return false
        }
        return true
    }

    /**
     * The handlers' state update (ScreenMapperFunction 25): the state shows the address as it now is,
     * the street field open once a city is chosen and Apply once city, street and coordinates are.
     */
    suspend fun collectEvents(syntax: ContextProvider) = syntax.reduce(ScreenMapperFunction(25, this))

    /** The city field: opens the city search. */
    fun onCityClick() {
        intent { CityFlowHandler().handle(this) }
    }

    /** The street field: opens the street search within the chosen city. */
    fun onStreetClick() {
        intent { AddressClearHandler(this@ContractorSettingsViewModel).handle(this) }
    }

    /** The locate button: the address at the device's location. */
    fun onLocateClick() {
        intent { AddressSaveHandler(this@ContractorSettingsViewModel).save(this) }
    }

    /** The apply button: hands the address back to the work schedule. */
    fun onApplyClick() {
        intent { AddressFlowCollector(this@ContractorSettingsViewModel).collect(this) }
    }

    /** The location permission's answer ([permission] to granted): the address at the device's location once all are granted. */
    fun onLocationPermissionResult(result: Map<String, Boolean>) {
        intent { if (result.values.all { it }) requestLocation(this) }
    }

    /** The city search's result: its pick under "resultKey". */
    fun onCitySelected(bundle: Bundle) {
        val city = checkNotNull(bundle.getParcelable<CitySuggestionModel>("resultKey"))
        intent { CitySelectionHandler(this@ContractorSettingsViewModel, city).handle(this) }
    }

    /** The street search's result: its pick under "resultKey". */
    fun onStreetSelected(bundle: Bundle) {
        val street = checkNotNull(bundle.getParcelable<StreetSuggestionModel>("resultKey"))
        intent { StreetSelectionHandler(this@ContractorSettingsViewModel, street).handle(this) }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun ContextProvider.locationSyntax() =
    this as SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>
