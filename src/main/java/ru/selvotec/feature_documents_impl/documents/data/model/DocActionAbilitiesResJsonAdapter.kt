/*
 * Maps DocActionAbilitiesRes to and from a JSON object with a single "can_sign" key, which maps to
 * canSign. The flag is required: a null value throws while it is read, and an absent key throws
 * once the object is closed. So a response without can_sign never becomes a default false.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DocActionAbilitiesResJsonAdapter(moshi: Moshi) : JsonAdapter<DocActionAbilitiesRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_sign")

    /**
     * The primitive boolean lookup matches the non-null canSign property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "canSign")

    override fun fromJson(reader: JsonReader): DocActionAbilitiesRes? {
        var canSign: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> canSign = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canSign",
                        "can_sign", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocActionAbilitiesRes(canSign ?: throw Util.missingProperty("canSign", "can_sign", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DocActionAbilitiesRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("can_sign")
        booleanAdapter.toJson(writer, value_.canSign)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("DocActionAbilitiesRes").append(')') }
}
