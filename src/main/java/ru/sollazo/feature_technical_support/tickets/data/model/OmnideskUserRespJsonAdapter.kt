/*
 * Reads and writes OmnideskUserResp as a JSON object through Moshi's streaming API. fromJson
 * matches each key by its index in options and keeps values in local variables. It constructs the
 * object only after the whole JSON object has been consumed, so the order of keys in the input
 * does not matter. toJson emits user_id, user_full_name and type in that fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OmnideskUserRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmnideskUserResp>() {

    /**
     * Indices 0, 1 and 2 here map to the when branches below. A key missing from this list yields
     * -1 and is skipped along with its value.
     */
    private val options = JsonReader.Options.of("user_id", "user_full_name", "type")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val fullNameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fullName")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): OmnideskUserResp? {
        var id: String? = null
        var fullName: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for user_id fails immediately. An absent user_id fails only
                    // after endObject.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "user_id", reader)
                }
                1 -> fullName = fullNameAdapter.fromJson(reader)
                // type is decoded with fullNameAdapter, because both fields are nullable Strings.
                2 -> type = fullNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OmnideskUserResp(
            id = id ?: throw Util.missingProperty("id", "user_id", reader),
            fullName = fullName,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: OmnideskUserResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        idAdapter.toJson(writer, value_.id)
        writer.name("user_full_name")
        fullNameAdapter.toJson(writer, value_.fullName)
        writer.name("type")
        // A null type is passed straight to the writer, which drops it or writes it according to
        // its serializeNulls setting.
        fullNameAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OmnideskUserResp").append(')')
    }
}
