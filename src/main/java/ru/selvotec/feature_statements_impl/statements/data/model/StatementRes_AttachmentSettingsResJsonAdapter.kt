/*
 * Converts the attachment settings object of a statement response between JSON and
 * StatementRes.AttachmentSettingsRes. fromJson reads the object once, matches each key by its
 * index in options, and keeps each value in a local nullable variable. It then builds the model
 * and fails if the enabled flag or the max count never arrived; the description may stay null.
 * toJson writes the three keys in a fixed order through the same per-type adapters, which are
 * built once from the Moshi instance passed to the constructor.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_AttachmentSettingsResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementRes.AttachmentSettingsRes>() {

    /**
     * The position of each key here is the number that selectName returns, so the when branches in
     * fromJson depend on this order; for example "attachments_max_count" yields 2 and any other
     * unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachments_enabled",
        "attachments_description",
        "attachments_max_count"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "areAttachmentsEnabled"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "attachmentsDescription"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "attachmentsMaxCount")
    /**
     * Duplicate keys are not rejected: a later occurrence of a key overwrites the value read
     * earlier.
     */
    override fun fromJson(reader: JsonReader): StatementRes.AttachmentSettingsRes {
        reader.beginObject()

        var areAttachmentsEnabled: Boolean? = null
        var attachmentsDescription: String? = null
        var attachmentsMaxCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null read for a required field fails at once through unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> areAttachmentsEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "areAttachmentsEnabled",
                        "attachments_enabled",
                        reader
                    )
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                // The description is not checked, so a null read or an absent key leaves it null
                // in the result.
                1 -> attachmentsDescription = stringAdapter.fromJson(reader)
                2 -> attachmentsMaxCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "attachmentsMaxCount",
                        "attachments_max_count",
                        reader
                    )
                else -> Unit
            }
        }
        reader.endObject()
        // A required field that is still null here never appeared in the object, so it is reported
        // through missingProperty rather than unexpectedNull.
        return StatementRes.AttachmentSettingsRes(
            areAttachmentsEnabled = areAttachmentsEnabled
                ?: throw Util.missingProperty(
                    "areAttachmentsEnabled",
                    "attachments_enabled",
                    reader
                ),
            attachmentsDescription = attachmentsDescription,
            attachmentsMaxCount = attachmentsMaxCount
                ?: throw Util.missingProperty(
                    "attachmentsMaxCount",
                    "attachments_max_count",
                    reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementRes.AttachmentSettingsRes?) {
        // A null model is refused, so a caller that may write a null settings object needs the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachments_enabled")
        booleanAdapter.toJson(writer, value.areAttachmentsEnabled)
        writer.name("attachments_description")
        stringAdapter.toJson(writer, value.attachmentsDescription)
        writer.name("attachments_max_count")
        intAdapter.toJson(writer, value.attachmentsMaxCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.AttachmentSettingsRes)"
}
