/*
 * Converts OtpSendingReq to and from a JSON object with a phone string and a nested device object.
 * The device value goes to a second adapter from the same Moshi instance. Nested parsing and its
 * errors happen inside that adapter, while this one only tracks whether phone and device were
 * seen. Both are required: a JSON null fails on the spot, and a missing key fails after the object
 * closes.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpSendingReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpSendingReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone",
        "device"
    )

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * This adapter is requested from Moshi for the nested type, so the device object is handled by
     * whatever adapter Moshi supplies for it, such as OtpSendingReq_OtpDeviceInfoReqJsonAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val deviceInfoAdapter: JsonAdapter<OtpSendingReq.OtpDeviceInfoReq> = moshi.adapter(
        OtpSendingReq.OtpDeviceInfoReq::class.java,
        emptySet(),
        "device"
    )

    override fun fromJson(reader: JsonReader): OtpSendingReq? {
        reader.beginObject()
        var phone: String? = null
        var device: OtpSendingReq.OtpDeviceInfoReq? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }

                1 -> {
                    // The nested adapter consumes the whole device object, so the outer loop
                    // resumes at the next key. A device of null throws just below.
                    device = deviceInfoAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in this order, so {} names phone before device.
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (device == null) {
            throw Util.missingProperty("device", "device", reader)
        }
        return OtpSendingReq(
            phone = phone,
            device = device
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtpSendingReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("device")
        // Delegates to the nested adapter, so the inner keys model and os_version are written by
        // it as a nested object.
        deviceInfoAdapter.toJson(writer, value_.device)
        writer.endObject()
    }

    /**
     * 35 = 21 for the prefix, 13 for "OtpSendingReq" and 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("OtpSendingReq").append(')')
    }
}
