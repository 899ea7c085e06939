/*
 * Converts SimpleSignConfirmationResp to and from JSON by streaming over the object's names.
 * fromJson fills two nullable locals, then builds the response only after the closing brace has
 * been read. A key that is present but null fails immediately, while a missing key fails at
 * construction. Unknown keys are skipped, and a repeated key keeps its last value. toJson always
 * writes token first, then code_length.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SimpleSignConfirmationRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleSignConfirmationResp>() {
    /**
     * Index 0 is token and index 1 is code_length; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "code_length")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "codeLength")

    override fun fromJson(reader: JsonReader): SimpleSignConfirmationResp {
        var token: String? = null
        var codeLength: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)

                // code_length must be a JSON number that fits an Int; an explicit null throws
                // here, before the remaining keys are read.
                1 -> codeLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLength",
                        "code_length", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply such as {"token":"t"} passes the loop but throws at codeLength, since that local
        // is still null.
        return SimpleSignConfirmationResp(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            codeLength = codeLength ?: throw Util.missingProperty("codeLength", "code_length",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleSignConfirmationResp?) {
        // Nulls are rejected outright; nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("code_length")
        intAdapter.toJson(writer, value.codeLength)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleSignConfirmationResp)"
}
