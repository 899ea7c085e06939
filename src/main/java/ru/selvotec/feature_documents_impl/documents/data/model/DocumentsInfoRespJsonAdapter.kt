/*
 * Reads and writes DocumentsInfoResp as a JSON object with the single key "counts", handing the
 * nested value to the CountsRes adapter that Moshi supplies when this adapter is built.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class DocumentsInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsInfoResp>() {
    private val fieldOptions = Options.of("counts")
    private val countsAdapter = moshi.adapter<CountsRes>(CountsRes::class.java, emptySet(), "counts")

    override fun fromJson(reader: JsonReader): DocumentsInfoResp {
        reader.beginObject()
        var counts: CountsRes? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "counts" and -1 for any other key; a -1 key is skipped
            // together with its value.
            when (reader.selectName(fieldOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    counts = countsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("counts", "counts", reader)
                }
            }
        }
        reader.endObject()
        // If "counts" never appeared, missingProperty throws and no object is built; if it
        // appeared twice, the later value wins.
        return DocumentsInfoResp(
            counts = counts ?: throw Util.missingProperty("counts", "counts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentsInfoResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("counts")
        countsAdapter.toJson(writer, value.counts)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length: 21 characters for the prefix, 17 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DocumentsInfoResp").append(')')
    }
}
