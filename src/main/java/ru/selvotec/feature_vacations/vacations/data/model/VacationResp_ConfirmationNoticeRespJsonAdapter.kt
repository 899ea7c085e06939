/*
 * Maps the confirmation notice object, whose only known key is document_id, to and from
 * ConfirmationNoticeResp. fromJson reads keys until the object ends, skips every other key
 * together with its value, and throws if document_id was null or never present. toJson writes that
 * single key inside an object.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UnnecessaryOptInAnnotation")
class VacationResp_ConfirmationNoticeRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VacationResp.ConfirmationNoticeResp>() {
    /**
     * A single name, so selectName returns 0 for document_id and -1 for everything else.
     */
    private val options: Options = Options.of("document_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "documentId")

    public override fun fromJson(reader: JsonReader): VacationResp.ConfirmationNoticeResp {
        var documentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, each later value overwrites the earlier one, so the last
                // document_id wins.
                0 -> documentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId",
                        "document_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps unknown keys from stopping the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} reaches here with documentId null and throws missingProperty naming
        // documentId and document_id.
        return VacationResp.ConfirmationNoticeResp(
            documentId = documentId ?: throw Util.missingProperty("documentId", "document_id",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VacationResp.ConfirmationNoticeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_id")
        stringAdapter.toJson(writer, value_.documentId)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length of
     * "GeneratedJsonAdapter(VacationResp.ConfirmationNoticeResp)": 21 + 35 + 1.
     */
    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("VacationResp.ConfirmationNoticeResp")
                    .append(')')
        }
}
