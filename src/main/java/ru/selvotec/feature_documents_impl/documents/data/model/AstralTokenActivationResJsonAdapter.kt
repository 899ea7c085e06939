/*
 * Maps AstralTokenActivationRes to and from a JSON object with one "status" key whose value is a
 * nested object. The nested object is read and written by the AstralTokenStatusRes adapter that
 * Moshi supplies for that type, so that adapter's rules on value and title apply inside it.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class AstralTokenActivationResJsonAdapter(moshi: Moshi) : JsonAdapter<AstralTokenActivationRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<AstralTokenStatusRes> = moshi.adapter(AstralTokenStatusRes::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): AstralTokenActivationRes? {
        var status: AstralTokenStatusRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null status is rejected here, and an absent one is rejected after
                // the loop; both raise JsonDataException.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AstralTokenActivationRes(status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AstralTokenActivationRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 24 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("AstralTokenActivationRes").append(')') }
}
