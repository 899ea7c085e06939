/*
 * Moshi adapter that reads and writes ApplicationsMetaResp, matching the single next_cursor key
 * through a prebuilt Options table and handing its value to a nullable Long adapter. Reading
 * tolerates extra keys and an absent cursor; writing emits one key.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplicationsMetaRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationsMetaResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("next_cursor")

    /**
     * javaObjectType asks for boxed java.lang.Long, so a JSON null can decode to null instead of
     * failing as a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): ApplicationsMetaResp? {
        var nextCursor: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null next_cursor leaves nextCursor null; nothing here is required.
                0 -> nextCursor = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown structured
                    // field doesn't derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplicationsMetaResp(
                                    nextCursor = nextCursor)
    }

    override fun toJson(writer: JsonWriter, value: ApplicationsMetaResp?) {
        // Writing a null value directly fails; callers that need it wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is always named; for a null cursor, the writer's serializeNulls setting decides
        // whether it appears in the output.
        writer.name("next_cursor")
        nullableLongAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApplicationsMetaResp").append(')')
    }
}
