/*
 * Converts AstralTokenActivationReq to and from a JSON object with one "code" key. fromJson reads
 * keys in a loop and keeps the last "code" it sees. It skips any other key. It builds the object
 * only after endObject, so a missing or null code fails with a JsonDataException instead of
 * yielding a half-filled request.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class AstralTokenActivationReqJsonAdapter(moshi: Moshi) : JsonAdapter<AstralTokenActivationReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): AstralTokenActivationReq? {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "code" and -1 for any unlisted key; both the name and the
            // value of an unlisted key are skipped to keep the reader in step.
            when (reader.selectName(options)) {
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AstralTokenActivationReq(code ?: throw Util.missingProperty("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AstralTokenActivationReq?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("AstralTokenActivationReq").append(')') }
}
