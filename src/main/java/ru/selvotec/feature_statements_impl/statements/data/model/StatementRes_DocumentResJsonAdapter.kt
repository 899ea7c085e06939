/*
 * Converts a statement document reference, an object that carries only an "id" string, to and from
 * StatementRes.DocumentRes. The id is required on reading, any other key is skipped, and writing
 * emits just the id.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_DocumentResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementRes.DocumentRes>() {

    /**
     * With a single key, selectName returns 0 for "id" and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): StatementRes.DocumentRes {
        reader.beginObject()

        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id read fails immediately, while a repeated id key overwrites the earlier
                // value.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
              -1 -> {
                // Unknown property: skip its name and value.
                reader.skipName()
                reader.skipValue()
              }
            }
        }
        reader.endObject()
        // For {"name":"x"} the name is skipped, id stays null, and missingProperty is thrown here.
        return StatementRes.DocumentRes(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementRes.DocumentRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.DocumentRes)"
}
