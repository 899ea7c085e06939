/*
 * Reads and writes the nested abilities object, whose single optional can_delete key maps to
 * canDelete. Unknown keys are skipped, and toJson passes canDelete to the Boolean adapter under
 * the can_delete name.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatementAttachmentRes_AbilitiesResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementAttachmentRes.AbilitiesRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("can_delete")

    /**
     * The boxed Boolean type lets a JSON null become a null canDelete.
     */
    private val canDeleteAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canDelete")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StatementAttachmentRes.AbilitiesRes").append(')')
    }

    override fun fromJson(reader: JsonReader): StatementAttachmentRes.AbilitiesRes {
        var canDelete: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> canDelete = canDeleteAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required, so missing keys never throw; {} gives AbilitiesRes(canDelete =
        // null).
        return StatementAttachmentRes.AbilitiesRes(
            canDelete = canDelete,
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementAttachmentRes.AbilitiesRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_delete")
        canDeleteAdapter.toJson(writer, value.canDelete)
        writer.endObject()
    }

}
