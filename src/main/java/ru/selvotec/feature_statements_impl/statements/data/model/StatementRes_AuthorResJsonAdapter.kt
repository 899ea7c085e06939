/*
 * Converts a statement author object between JSON and StatementRes.AuthorRes. fromJson collects
 * six fields by key index into local nullable variables. It then builds the model, and only id and
 * position must be present and non-null. toJson writes all six keys in a fixed order, using one
 * shared string adapter for the name and phone fields and separate adapters for id and position.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.PositionRes

internal class StatementRes_AuthorResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementRes.AuthorRes>() {

    /**
     * selectName maps these keys to 0 to 5 in this order, for example "phone" to 4, and the when
     * in fromJson relies on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "id",
        "last_name",
        "middle_name",
        "phone",
        "position"
    )

    /**
     * The first, last and middle names and the phone all use this one adapter, and none of them is
     * checked for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "firstName"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    /**
     * The PositionRes adapter comes from the given Moshi instance, so how a position is read and
     * written depends on what that instance provides for the type.
     */
    private val positionAdapter: JsonAdapter<PositionRes> = moshi.adapter(
        PositionRes::class.java, emptySet(),
        "position"
    )
    override fun fromJson(reader: JsonReader): StatementRes.AuthorRes {
        reader.beginObject()

        var firstName: String? = null
        var id: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var phone: String? = null
        var position: PositionRes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                // The id and the position are the only fields that fail on a null read; the other
                // four accept null.
                1 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> middleName = stringAdapter.fromJson(reader)
                4 -> phone = stringAdapter.fromJson(reader)
                5 -> position = positionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)

                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor arguments are evaluated in order, so for an empty object {} the missing id
        // is reported before the missing position.
        return StatementRes.AuthorRes(
            firstName = firstName,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName,
            middleName = middleName,
            phone = phone,
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementRes.AuthorRes?) {
        // A null author is refused here, so it can only be written through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.AuthorRes)"
}
