/*
 * Moshi adapter that turns a JSON object with binding_id, error_code, message and status into
 * TaxData and writes it back. fromJson reads keys in any order and skips unknown ones. It builds
 * TaxData from bindingId alone, then assigns the other three properties only if their keys
 * appeared, which a bit mask records. toJson writes all four keys in a fixed order. The nested
 * adapters come from the Moshi instance once, at construction, and are reused on every call.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxData>() {

    /**
     * The position of each name here is the index selectName returns, so cases 0 to 3 below depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("binding_id", "error_code", "message", "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "bindingId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> =
        moshi.adapter(RequestStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): TaxData {
        var bindingId: Long? = null
        var errorCode: String? = null
        var message: String? = null
        var status: RequestStatus? = null

        reader.beginObject()

        // Bit flags of the optional properties present in the JSON
        var _set = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // bindingId needs no flag because it always goes to the constructor; if the key is
                // absent it stays null.
                0 -> bindingId = nullableLongAdapter.fromJson(reader)
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    _set = 0x1 or _set
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    _set = 0x2 or _set
                }

                3 -> {
                    status = nullableRequestStatusAdapter.fromJson(reader)
                    _set = 0x4 or _set
                }

                -1 -> {
                    // selectName returns -1 for a name not in options, and this pair discards that
                    // name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = TaxData(
            bindingId = bindingId,
        )

        // With only "message" in the JSON, _set is 0x2, so only message is assigned and the other
        // properties keep what TaxData's constructor gave them. An explicit null still sets the
        // flag and assigns null.
        if (_set and 0x1 != 0) {
            result.errorCode = errorCode
        }

        if (_set and 0x2 != 0) {
            result.message = message
        }

        if (_set and 0x4 != 0) {
            result.status = status
        }


        return result
    }

    override fun toJson(writer: JsonWriter, value: TaxData?) {
        // Only non-null values are written here; the error points callers to nullSafe() for
        // nullable input.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("binding_id")
        nullableLongAdapter.toJson(writer, value.bindingId)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableRequestStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxData)"
}
