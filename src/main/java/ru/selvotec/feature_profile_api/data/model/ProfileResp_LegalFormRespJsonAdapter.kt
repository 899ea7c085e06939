/*
 * Reads and writes ProfileResp.LegalFormResp with Moshi's streaming API. fromJson gathers id,
 * title and is_self_employed in one pass and builds the object after the closing brace, while
 * toJson visits the three properties in that same order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ProfileResp_LegalFormRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResp.LegalFormResp>() {
    /**
     * Option order gives the branch numbers below: id is 0, title is 1 and is_self_employed is 2.
     */
    private val options: Options = Options.of("id", "title",
            "is_self_employed")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelfEmployed")

    override fun fromJson(reader: JsonReader): ProfileResp.LegalFormResp? {
        var id: Long? = null
        var title: String? = null
        var isSelfEmployed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or is_self_employed fails at once with unexpectedNull, while
                // title accepts null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> isSelfEmployed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelfEmployed", "is_self_employed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped here and are not written back by toJson.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id or is_self_employed never appeared, missingProperty throws; for example, {"id": 3}
        // fails on isSelfEmployed.
        return ProfileResp.LegalFormResp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                isSelfEmployed = isSelfEmployed ?: throw Util.missingProperty("isSelfEmployed", "is_self_employed",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResp.LegalFormResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_self_employed")
        booleanAdapter.toJson(writer, value_.isSelfEmployed)
        writer.endObject()
    }

    /**
     * 47 is 21 prefix characters plus 25 for the nested type name plus the closing bracket.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProfileResp.LegalFormResp").append(')')
    }
}
