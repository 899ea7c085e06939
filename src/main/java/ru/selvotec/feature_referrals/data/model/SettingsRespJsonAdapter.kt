/*
 * Reads and writes SettingsResp as one JSON object, mapping the snake_case keys to its properties
 * through the Moshi adapters for Int, BlocksWrapper, Boolean and String. fromJson walks the object
 * once and parks each value in a nullable local. It builds SettingsResp only after endObject, so
 * each of the four required fields fails with a missing-property error when absent and with an
 * unexpected-null error when present but null. The referral link is the one optional field.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SettingsResp].
 */
class SettingsRespJsonAdapter(moshi: Moshi): JsonAdapter<SettingsResp>() {

    /**
     * The indices 0 to 4 that selectName returns follow this order and must stay aligned with the
     * when branches.
     */
    private val options = JsonReader.Options.of("system_type", "active_lines", "description", "allow_share_link", "referral_link")
    /**
     * One Int adapter serves both system_type and active_lines.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "systemType")
    private val blocksWrapperAdapter = moshi.adapter<BlocksWrapper>(BlocksWrapper::class.java, emptySet(), "description")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowShareLink")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "referralLink")

    override fun fromJson(reader: JsonReader): SettingsResp  {
        reader.beginObject()
        var systemType: Int? = null
        var activeLines: Int? = null
        var description: BlocksWrapper? = null
        var allowShareLink: Boolean? = null
        var referralLink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> systemType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("systemType", "system_type", reader)
                1 -> activeLines = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activeLines", "active_lines", reader)
                2 -> description = blocksWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> allowShareLink = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowShareLink", "allow_share_link", reader)
                // There is no null check here, so a null or absent referral_link leaves
                // referralLink null instead of throwing.
                4 -> referralLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, and a repeated known key keeps its last
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order. For example, an object with every key except
        // active_lines passes the systemType check, throws the activeLines missing-property error,
        // and never checks the later fields.
        return SettingsResp(
            systemType = systemType ?: throw Util.missingProperty("systemType", "system_type", reader),
            activeLines = activeLines ?: throw Util.missingProperty("activeLines", "active_lines", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            allowShareLink = allowShareLink ?: throw Util.missingProperty("allowShareLink", "allow_share_link", reader),
            referralLink = referralLink,
        )

    }

    override fun toJson(writer: JsonWriter, value: SettingsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system_type")
        intAdapter.toJson(writer, value.systemType)
        writer.name("active_lines")
        intAdapter.toJson(writer, value.activeLines)
        writer.name("description")
        blocksWrapperAdapter.toJson(writer, value.description)
        writer.name("allow_share_link")
        booleanAdapter.toJson(writer, value.allowShareLink)
        // referral_link is written even when referralLink is null, and the null is handed to the
        // string adapter.
        writer.name("referral_link")
        stringAdapter.toJson(writer, value.referralLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingsResp)"
}
