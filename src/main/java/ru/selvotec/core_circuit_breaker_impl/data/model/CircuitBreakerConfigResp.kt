/*
 * Holds six circuit breaker settings read from JSON, each property bound to its snake_case key by
 * @Json. Every property is non-nullable, so its adapter rejects a null or absent value.
 */
package ru.selvotec.core_circuit_breaker_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CircuitBreakerConfigResp(
    @Json(name = "is_circuit_breaker_enabled") val isCircuitBreakerEnabled: Boolean,
    @Json(name = "failure_rate_threshold") val failureRateThreshold: Int,
    @Json(name = "wait_duration_in_open_state") val waitDurationInOpenState: Int,
    @Json(name = "sliding_window_interval") val slidingWindowInterval: Int,
    @Json(name = "minimum_number_of_calls") val minimumNumberOfCalls: Int,
    @Json(name = "permitted_number_of_calls_in_half_open_state") val permittedNumberOfCallsInHalfOpenState: Int
)
