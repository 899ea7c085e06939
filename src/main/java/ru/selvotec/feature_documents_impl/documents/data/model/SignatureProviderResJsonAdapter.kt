/*
 * Converts SignatureProviderRes to and from a JSON object with the keys "value" and "title", both
 * optional. One nullable String adapter serves both fields, so no key is required and no null is
 * rejected; an empty object {} gives null for both fields.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class SignatureProviderResJsonAdapter(moshi: Moshi) : JsonAdapter<SignatureProviderRes>() {
    private val fieldOptions = Options.of("value", "title")
    /**
     * Requested under the "value" label, but it is used for title as well.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SignatureProviderRes {
        reader.beginObject()
        var value: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier result, so {"value":"a","value":"b"} gives
                // "b".
                0 -> value = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SignatureProviderRes(
            value = value,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: SignatureProviderRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters plus 20 for "SignatureProviderRes" plus 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SignatureProviderRes").append(')')
    }
}
