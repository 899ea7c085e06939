/*
 * Reads and writes DocumentSignatureReq as a JSON object with one "value" key. fromJson loops over
 * the keys, keeps the last "value" string and skips all others. It throws JsonDataException when
 * the value is null or missing. toJson always writes exactly that one key.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DocumentSignatureReqJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentSignatureReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): DocumentSignatureReq? {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentSignatureReq(value ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * Passing null throws NullPointerException; the adapter must be wrapped with nullSafe() to
     * write a null request.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentSignatureReq?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DocumentSignatureReq").append(')') }
}
