/*
 * Converts the statement counts object to and from StatementsCountsRes. fromJson reads the two
 * keys by index into nullable locals and skips any other key. It never throws for an absent or
 * null count, so both fields can come back null. toJson writes both keys through one shared
 * adapter.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StatementsCountsResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementsCountsRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "need_my_signing",
        "need_my_approving"
    )

    /**
     * The boxed Int type is requested, which matches the nullable Int? fields, and both counts use
     * this one adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "needMySigning"
    )
    /**
     * No field is required here: an empty object {} gives StatementsCountsRes(null, null), and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StatementsCountsRes {
        reader.beginObject()

        var needMySigning: Int? = null
        var needMyApproving: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> needMySigning = integerAdapter.fromJson(reader)
                1 -> needMyApproving = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatementsCountsRes(
            needMySigning = needMySigning,
            needMyApproving = needMyApproving
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementsCountsRes?) {
        // Unlike the fields, the model itself may not be null, so callers that may write null need
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("need_my_signing")
        integerAdapter.toJson(writer, value.needMySigning)
        writer.name("need_my_approving")
        integerAdapter.toJson(writer, value.needMyApproving)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementsCountsRes)"
}
