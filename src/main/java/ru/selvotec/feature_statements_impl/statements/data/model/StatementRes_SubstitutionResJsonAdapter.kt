/*
 * Converts a substitution entry to and from StatementRes.SubstitutionRes. fromJson reads five
 * string fields by key index, skips unknown keys, and then builds the model. Only the type must be
 * present and non-null; the description, placeholder code, title and value may be null. toJson
 * writes all five keys in a fixed order, using one shared string adapter and a separate adapter
 * for the type.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_SubstitutionResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementRes.SubstitutionRes>() {

    /**
     * selectName returns 0 to 4 following this order, for example "type" gives 3, so any
     * reordering has to be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "placeholder_code",
        "title",
        "type",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "description"
    )

    /**
     * The type gets its own adapter even though it has the same String type, and it is the only
     * field that is checked for null.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )
    override fun fromJson(reader: JsonReader): StatementRes.SubstitutionRes {
        reader.beginObject()

        var description: String? = null
        var placeholderCode: String? = null
        var title: String? = null
        // The trailing underscore keeps this local variable apart from the keyword-like name type
        // that the constructor argument uses.
        var type_: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                1 -> placeholderCode = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> type_ = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                4 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"A"} every optional field is passed as read or as null, and the constructor
        // call throws missingProperty for the type.
        return StatementRes.SubstitutionRes(
            description = description,
            placeholderCode = placeholderCode,
            title = title,
            type = type_ ?: throw Util.missingProperty("type", "type", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementRes.SubstitutionRes?) {
        // A null substitution is refused; callers need nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("placeholder_code")
        stringAdapter.toJson(writer, value.placeholderCode)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.SubstitutionRes)"
}
