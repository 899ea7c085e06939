/*
 * Converts CompanyType to and from a JSON object with keys "id" and "title". fromJson requires a
 * non-null id, lets title be missing or null, and skips every other key. toJson always emits both
 * names, id first and then title.
 */
package ru.selvotec.core.data.entity

import com.google.android.gms.internal.measurement.h7_2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class CompanyTypeJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyType>() {

    private val options: Options =
        Options.of("id", "title")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String =
        h7_2.i(33, "GeneratedJsonAdapter(CompanyType)", "toString(...)")

    /**
     * Starts with beginObject, so a bare null or an array where a CompanyType is expected throws
     * instead of returning null.
     */
    override fun fromJson(reader: JsonReader): CompanyType {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    // continue only restarts the loop. The when has no later statement, so the
                    // behavior matches simply falling through.
                    continue
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                // Absent and explicit null titles both end as null, so the two cases cannot be
                // told apart after parsing.
                1 -> title = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        return CompanyType(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, type: CompanyType?) {
        if (type == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, type.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, type.title)
        writer.endObject()
    }

}
