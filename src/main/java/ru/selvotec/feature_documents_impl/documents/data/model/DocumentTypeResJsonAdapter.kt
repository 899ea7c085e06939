/*
 * Converts DocumentTypeRes to and from a JSON object with the keys "id" and "name" through Moshi.
 * fromJson reads the object once, keeps each value in a local variable and builds the instance
 * only after endObject, so the keys may come in any order. Both String adapters are looked up once
 * when the adapter is built and reused for reading and writing.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class DocumentTypeResJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypeRes>() {
    private val fieldOptions = Options.of("id", "name")
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): DocumentTypeRes {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                -1 -> {
                    // selectName returns -1 for a key that is not in fieldOptions, and that key is
                    // skipped along with its value, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id throws here; a missing id is only caught after the
                    // loop, when the constructor runs.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> name = nameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DocumentTypeRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentTypeRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DocumentTypeRes").append(')')
    }
}
