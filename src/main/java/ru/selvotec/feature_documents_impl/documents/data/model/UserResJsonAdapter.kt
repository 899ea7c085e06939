/*
 * Reads and writes UserRes JSON in which no field is required. fromJson fills whichever of the
 * four known keys appear, skips any others and leaves the rest null, so even {} yields a UserRes
 * with every field null. toJson always names all four keys; whether nulls actually appear in the
 * output depends on the writer's serializeNulls setting.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "short_name", "phone")

    /**
     * javaObjectType asks for the boxed Long adapter, so a JSON null for id becomes a null value
     * instead of an error.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "id"
    )

    /**
     * One nullable String adapter serves full_name, short_name and phone alike, in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "fullName"
    )

    override fun fromJson(reader: JsonReader): UserRes {
        var id: Long? = null
        var fullName: String? = null
        var shortName: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> fullName = stringAdapter.fromJson(reader)
                2 -> shortName = stringAdapter.fromJson(reader)
                3 -> phone = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserRes(
            id = id,
            fullName = fullName,
            shortName = shortName,
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value: UserRes?) {
        // Null input is refused; wrap this adapter in nullSafe() to write it as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserRes)"
}
