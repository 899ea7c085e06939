/*
 * Reads and writes ApiErrorFieldResp as a JSON object with a string key field and a string list
 * key messages. Keys are matched by index in options, values are collected into locals, and the
 * object is built only after the closing brace.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiErrorFieldRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiErrorFieldResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field", "messages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * The parameterized type makes Moshi read messages as a JSON array of strings.
     */
    private val listAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorFieldResp)"

    override fun fromJson(reader: JsonReader): ApiErrorFieldResp {
        var field_: String? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Kotlin property is field, but the local is field_, and error messages report
                // field_ as the property name next to the JSON key field.
                0 -> field_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field", reader)
                1 -> messages = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: a missing one throws missingProperty, and skipped unknown keys
        // never count toward them.
        return ApiErrorFieldResp(
            field = field_ ?: throw Util.missingProperty("field_", "field", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiErrorFieldResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field)
        writer.name("messages")
        listAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
