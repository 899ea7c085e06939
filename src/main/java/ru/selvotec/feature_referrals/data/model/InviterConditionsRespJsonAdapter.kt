/*
 * Converts InviterConditionsResp to and from JSON by combining the BlocksWrapper adapter with
 * scalar adapters from the same Moshi instance. The whole description object is handed to that
 * nested adapter, which reads its blocks array itself. A missing blocks key inside description
 * therefore fails before this object finishes. Only description and is_complete are required; the
 * three progress fields stay null when absent.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InviterConditionsRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InviterConditionsResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "progress_percent", "progress_text", "inviter_progress_text", "is_complete")

    /**
     * Taken from moshi rather than built here, so the nested object uses whichever BlocksWrapper
     * adapter that instance resolves.
     */
    private val blocksWrapperAdapter: JsonAdapter<BlocksWrapper> =
            moshi.adapter(BlocksWrapper::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "progressPercent")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "progressText")

    /**
     * Boolean::class.java is the primitive type, so, unlike the boxed Int adapter above, this
     * adapter does not accept a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isComplete")

    public override fun toString(): String = "GeneratedJsonAdapter(InviterConditionsResp)"

    public override fun fromJson(reader: JsonReader): InviterConditionsResp? {
        var description: BlocksWrapper? = null
        var progressPercent: Int? = null
        var progressText: String? = null
        var inviterProgressText: String? = null
        // isComplete is held as a nullable local so that a key that was never seen can be told
        // apart from false; an object without is_complete fails in the constructor call and does
        // not default to false.
        var isComplete: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = blocksWrapperAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                1 -> progressPercent = nullableIntAdapter.fromJson(reader)
                2 -> progressText = nullableStringAdapter.fromJson(reader)
                3 -> inviterProgressText = nullableStringAdapter.fromJson(reader)
                4 -> isComplete = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isComplete", "is_complete", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InviterConditionsResp(
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                progressPercent = progressPercent,
                progressText = progressText,
                inviterProgressText = inviterProgressText,
                isComplete = isComplete ?: throw Util.missingProperty("isComplete",
                        "is_complete", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: InviterConditionsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // progress_percent and both texts are passed to the writer even when null; the writer's
        // serializeNulls setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("description")
        blocksWrapperAdapter.toJson(writer, value.description)
        writer.name("progress_percent")
        nullableIntAdapter.toJson(writer, value.progressPercent)
        writer.name("progress_text")
        nullableStringAdapter.toJson(writer, value.progressText)
        writer.name("inviter_progress_text")
        nullableStringAdapter.toJson(writer, value.inviterProgressText)
        writer.name("is_complete")
        booleanAdapter.toJson(writer, value.isComplete)
        writer.endObject()
    }
}
