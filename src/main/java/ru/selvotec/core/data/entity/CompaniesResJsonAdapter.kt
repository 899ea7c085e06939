/*
 * Converts CompaniesRes to and from a JSON object with keys id, name, type and is_anonymous. Each
 * value goes to a per-type adapter taken from Moshi when this adapter is built. fromJson collects
 * the four values in nullable locals, in any key order, and constructs the object after endObject.
 * Every field is therefore required, and a null or absent one throws. The nested type object is
 * read by whatever CompanyType adapter Moshi supplies.
 */
package ru.selvotec.core.data.entity

import com.google.android.gms.internal.measurement.h7_2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class CompaniesResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompaniesRes>() {

    /**
     * Index order here must match the branches 0 to 3 in fromJson. Reordering these names without
     * the branches would store values in the wrong locals.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "type",
        "is_anonymous"
    )

    /**
     * javaPrimitiveType requests the primitive long and boolean adapters. The values are still
     * held in nullable locals, so an absent key can be detected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val companyTypeAdapter: JsonAdapter<CompanyType> = moshi.adapter(CompanyType::class.java, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAnonymous")

    override fun toString(): String =
        h7_2.i(34, "GeneratedJsonAdapter(CompaniesRes)", "toString(...)")

    override fun fromJson(reader: JsonReader): CompaniesRes {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null
        var type: CompanyType? = null
        var isAnonymous: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                2 -> type = companyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                // Errors name both the Kotlin property and the JSON key, for example isAnonymous
                // and is_anonymous.
                3 -> isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAnonymous", "is_anonymous", reader
                )
            }
        }
        reader.endObject()

        return CompaniesRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isAnonymous = isAnonymous ?: throw Util.missingProperty("isAnonymous", "is_anonymous", reader)
        )
    }

    override fun toJson(writer: JsonWriter, res: CompaniesRes?) {
        if (res == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, res.id)
        writer.name("name")
        stringAdapter.toJson(writer, res.name)
        writer.name("type")
        companyTypeAdapter.toJson(writer, res.type)
        // The written key must stay is_anonymous so the output can be read back by fromJson.
        writer.name("is_anonymous")
        booleanAdapter.toJson(writer, res.isAnonymous)
        writer.endObject()
    }

}
