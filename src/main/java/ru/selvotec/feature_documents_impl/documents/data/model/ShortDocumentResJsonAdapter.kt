/*
 * Converts ShortDocumentRes to and from JSON, using one String adapter for all four fields because
 * each one is a non-null String. fromJson gathers the values into nullable locals while it scans
 * keys in any order, then builds the object after endObject. toJson writes the keys in a fixed
 * order: name, file, hash, created_at.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class ShortDocumentResJsonAdapter(moshi: Moshi) : JsonAdapter<ShortDocumentRes>() {
    private val fieldOptions = Options.of("name", "file", "hash", "created_at")
    /**
     * Shared by all four properties even though it is requested under the "name" label.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ShortDocumentRes {
        reader.beginObject()
        var name: String? = null
        var file_: String? = null
        var hash: String? = null
        var createdAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    // The error names the property "file_", as the local variable is named, next
                    // to the JSON key "file".
                    file_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("file_", "file", reader)
                }
                2 -> {
                    hash = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hash", "hash", reader)
                }
                3 -> {
                    // Each key throws at once on an explicit JSON null; a repeated key overwrites
                    // the earlier value, so {"hash":"a","hash":"b"} yields "b".
                    createdAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so an object that lacks both name and hash
        // reports name.
        return ShortDocumentRes(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            file = file_ ?: throw Util.missingProperty("file_", "file", reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortDocumentRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("file")
        stringAdapter.toJson(writer, value.file)
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShortDocumentRes").append(')')
    }
}
