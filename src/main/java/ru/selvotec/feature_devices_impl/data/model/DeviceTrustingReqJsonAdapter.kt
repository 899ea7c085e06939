/*
 * Converts DeviceTrustingReq to and from a JSON object keyed device_id and confidence, using two
 * Moshi adapters that are fetched once at construction. Reading accepts the keys in any order and
 * fills two nullable locals; the object is built only after both have been seen. Writing emits
 * both keys in a fixed order: device_id, then confidence. Unknown keys are skipped on read, and a
 * null value for either known key fails the read.
 */
package ru.selvotec.feature_devices_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ATTENTION! This file generated using Moshi for Kotlin.
 * Don't modify it's code by yourself.
 */
internal class DeviceTrustingReqJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTrustingReq>() {
    /**
     * The order of keys here sets selectName's indices: 0 is device_id and 1 is confidence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "confidence")

    private val deviceIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "deviceId")

    private val confidenceAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "confidence")

    override fun fromJson(reader: JsonReader): DeviceTrustingReq {
        var deviceId: Long? = null
        var confidence: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once, instead of leaving the
                // field unset.
                0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "device_id", reader)
                1 -> confidence = confidenceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("confidence", "confidence", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws here, naming both the Kotlin property and its JSON
        // name.
        return DeviceTrustingReq(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id",
                    reader),
            confidence = confidence ?: throw Util.missingProperty("confidence",
                    "confidence", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTrustingReq?) {
        // Null is rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)
        writer.name("confidence")
        confidenceAdapter.toJson(writer, value.confidence)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceTrustingReq").append(')')
    }
}
