/*
 * Converts SimpleSignReq to and from JSON, with both fields read as strings through one shared
 * String adapter. fromJson collects token and activation_code in any order, skips unknown names,
 * and builds the request once the object has closed. A null value or a missing key makes it throw.
 * toJson writes token and then activation_code.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SimpleSignReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleSignReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "activation_code")

    /**
     * The "token" label is only the field name used when fetching this adapter; the same instance
     * also reads and writes code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun fromJson(reader: JsonReader): SimpleSignReq {
        var token: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)

                // The Kotlin field is code but the JSON key is activation_code, and both appear in
                // the error message.
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "activation_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both strings must have appeared; {"activation_code":"1"} throws at token, since that
        // check comes first.
        return SimpleSignReq(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            code = code ?: throw Util.missingProperty("code", "activation_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleSignReq?) {
        // A null request is rejected, so nullable values need nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("activation_code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleSignReq)"
}
