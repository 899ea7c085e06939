/*
 * Reads and writes the device part of OtpSendingReq as a JSON object with model and os_version.
 * When called from an outer adapter, reading ends just past this inner object, so the caller's
 * loop can continue with its next key. Both fields are mandatory: a null value throws during the
 * loop, and an absent one throws after endObject.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpSendingReq_OtpDeviceInfoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpSendingReq.OtpDeviceInfoReq>() {
    /**
     * Only the JSON spelling os_version is matched. A key named osVersion counts as unknown, is
     * skipped, and then fails as a missing property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "model",
        "os_version"
    )

    /**
     * A single String adapter reads and writes both model and os_version, although the name passed
     * is model.
     */
    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "model")

    override fun fromJson(reader: JsonReader): OtpSendingReq.OtpDeviceInfoReq? {
        reader.beginObject()
        var model: String? = null
        var osVersion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    model = stringAdapter.fromJson(reader)
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader)
                    }
                }

                1 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "os_version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing checks run in declaration order, so {} reports model rather than osVersion.
        if (model == null) {
            throw Util.missingProperty("model", "model", reader)
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_version", reader)
        }
        return OtpSendingReq.OtpDeviceInfoReq(
            model = model,
            osVersion = osVersion
        )
    }

    /**
     * Writes os_version rather than osVersion, matching what fromJson accepts, so a written object
     * reads back as an equal instance.
     */
    override fun toJson(writer: JsonWriter, value_: OtpSendingReq.OtpDeviceInfoReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("os_version")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.endObject()
    }

    /**
     * 52 = 21 for the prefix, 30 for "OtpSendingReq.OtpDeviceInfoReq" and 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 52) {
        append("GeneratedJsonAdapter(").append("OtpSendingReq.OtpDeviceInfoReq").append(')')
    }
}
