/*
 * Serializes UpdateLegalFormReq to a one-key JSON object and reads it back, requiring
 * legal_form_id to be present and non-null.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class UpdateLegalFormReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLegalFormReq>() {
    /**
     * With a single option, selectName returns 0 for legal_form_id and -1 for any other key.
     */
    private val options: Options = Options.of("legal_form_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "legalFormId")

    override fun fromJson(reader: JsonReader): UpdateLegalFormReq? {
        var legalFormId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails here; an absent key fails later in missingProperty.
                0 -> legalFormId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("legalFormId", "legal_form_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other": 1} reaches here with legalFormId still null and throws.
        return UpdateLegalFormReq(
                legalFormId = legalFormId ?: throw Util.missingProperty("legalFormId", "legal_form_id", reader)
        )
    }

    /**
     * The output holds only legal_form_id, since the only field is a non-null Long.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateLegalFormReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legal_form_id")
        longAdapter.toJson(writer, value_.legalFormId)
        writer.endObject()
    }

    /**
     * 40 is 21 prefix characters plus 18 for UpdateLegalFormReq plus 1 bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateLegalFormReq").append(')')
    }
}
