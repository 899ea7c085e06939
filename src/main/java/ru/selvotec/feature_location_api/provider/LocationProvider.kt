package ru.selvotec.feature_location_api.provider

import android.location.Location
import app.location2.LocationRequest2
import app.location2.LocationResult
import kotlinx.coroutines.flow.Flow

/**
 * Where the screens get the device location from: the fused provider of Play services, or
 * nothing when Play services are missing (the screens then ask for no location).
 */
sealed interface LocationProvider {

    /** The fused provider: one fix, the settings check for a request, and a stream of fixes. */
    interface Provider : LocationProvider {
        suspend fun getCurrentLocation(request: LocationRequest2): Location?

        suspend fun checkLocationSettings(request: LocationRequest2): LocationResult

        fun locationUpdates(request: LocationRequest2): Flow<Location>
    }

    /** Play services are missing: location is not offered. */
    object Unavailable : LocationProvider
}
