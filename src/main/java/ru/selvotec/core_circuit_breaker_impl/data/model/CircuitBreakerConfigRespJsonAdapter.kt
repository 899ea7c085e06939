/*
 * Reads and writes CircuitBreakerConfigResp as a JSON object using Moshi. fromJson matches each
 * key against a fixed option list, stores the value in a nullable local, and builds the object
 * only once the whole object is read. Any explicit null fails at once, and any absent key fails at
 * the end. toJson writes all six keys in the same order as the option list.
 */
package ru.selvotec.core_circuit_breaker_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
internal class CircuitBreakerConfigRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CircuitBreakerConfigResp>() {
  /**
   * selectName returns each key's position in this list, 0 to 5, and the when branches in fromJson
   * depend on that order; reordering the list without the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_circuit_breaker_enabled",
      "failure_rate_threshold", "wait_duration_in_open_state", "sliding_window_interval",
      "minimum_number_of_calls",
      "permitted_number_of_calls_in_half_open_state")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCircuitBreakerEnabled")

  /**
   * A single non-null Int adapter serves all five integer fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "failureRateThreshold")

  override fun fromJson(reader: JsonReader): CircuitBreakerConfigResp {
    // A local stays null until its key is read, which is how missing keys are found after the
    // loop; a key that appears twice keeps its last value.
    var isCircuitBreakerEnabled: Boolean? = null
    var failureRateThreshold: Int? = null
    var waitDurationInOpenState: Int? = null
    var slidingWindowInterval: Int? = null
    var minimumNumberOfCalls: Int? = null
    var permittedNumberOfCallsInHalfOpenState: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options; skipping both the name and the value keeps the reader
      // on the next key.
      when (reader.selectName(options)) {
        // A JSON null here throws immediately, e.g. "failure_rate_threshold": null fails before
        // the rest of the object is read.
        0 -> isCircuitBreakerEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isCircuitBreakerEnabled", "is_circuit_breaker_enabled",
                reader)
        1 -> failureRateThreshold = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("failureRateThreshold", "failure_rate_threshold", reader)
        2 -> waitDurationInOpenState = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waitDurationInOpenState", "wait_duration_in_open_state",
                reader)
        3 -> slidingWindowInterval = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slidingWindowInterval", "sliding_window_interval", reader)
        4 -> minimumNumberOfCalls = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("minimumNumberOfCalls", "minimum_number_of_calls", reader)
        5 -> permittedNumberOfCallsInHalfOpenState = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("permittedNumberOfCallsInHalfOpenState",
                "permitted_number_of_calls_in_half_open_state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field still null means its key never appeared, e.g. an object without
    // "minimum_number_of_calls" throws missingProperty naming that property.
    return CircuitBreakerConfigResp(
        isCircuitBreakerEnabled = isCircuitBreakerEnabled ?:
            throw Util.missingProperty("isCircuitBreakerEnabled", "is_circuit_breaker_enabled",
                reader),
        failureRateThreshold = failureRateThreshold ?:
            throw Util.missingProperty("failureRateThreshold", "failure_rate_threshold", reader),
        waitDurationInOpenState = waitDurationInOpenState ?:
            throw Util.missingProperty("waitDurationInOpenState", "wait_duration_in_open_state",
                reader),
        slidingWindowInterval = slidingWindowInterval ?:
            throw Util.missingProperty("slidingWindowInterval", "sliding_window_interval", reader),
        minimumNumberOfCalls = minimumNumberOfCalls ?:
            throw Util.missingProperty("minimumNumberOfCalls", "minimum_number_of_calls", reader),
        permittedNumberOfCallsInHalfOpenState = permittedNumberOfCallsInHalfOpenState ?:
            throw Util.missingProperty("permittedNumberOfCallsInHalfOpenState",
                "permitted_number_of_calls_in_half_open_state", reader)
    )
  }

  /**
   * A null value is rejected; writing a nullable reference requires wrapping the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CircuitBreakerConfigResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_circuit_breaker_enabled")
    booleanAdapter.toJson(writer, value.isCircuitBreakerEnabled)
    writer.name("failure_rate_threshold")
    intAdapter.toJson(writer, value.failureRateThreshold)
    writer.name("wait_duration_in_open_state")
    intAdapter.toJson(writer, value.waitDurationInOpenState)
    writer.name("sliding_window_interval")
    intAdapter.toJson(writer, value.slidingWindowInterval)
    writer.name("minimum_number_of_calls")
    intAdapter.toJson(writer, value.minimumNumberOfCalls)
    writer.name("permitted_number_of_calls_in_half_open_state")
    intAdapter.toJson(writer, value.permittedNumberOfCallsInHalfOpenState)
    writer.endObject()
  }

  /**
   * Capacity 46 equals the label length: 21 characters of prefix, 24 of the type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CircuitBreakerConfigResp").append(')') 
    }
}
