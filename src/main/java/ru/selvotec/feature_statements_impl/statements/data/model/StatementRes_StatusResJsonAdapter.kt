/*
 * Converts a statement status, an object with a required "title" and a required "value" string, to
 * and from StatementRes.StatusRes. fromJson fills two local nullable variables by key index and
 * rejects a null or missing entry for either of them. toJson writes both strings through the same
 * adapter in the order title, then value.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_StatusResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementRes.StatusRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "value"
    )

    /**
     * The title and the value share this single string adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )
    override fun fromJson(reader: JsonReader): StatementRes.StatusRes {
        reader.beginObject()

        var title: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)

                // The error reports the property as value__ while it names the JSON key as value.
                1 -> value = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"Open"} the title is set, the value stays null, and missingProperty is
        // thrown for it.
        return StatementRes.StatusRes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementRes.StatusRes?) {
        // A null status is refused, so nullable writes need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.StatusRes)"
}
