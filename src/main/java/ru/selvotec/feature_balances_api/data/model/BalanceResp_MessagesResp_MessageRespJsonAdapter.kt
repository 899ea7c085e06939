/*
 * Converts between a JSON object and BalanceResp.MessagesResp.MessageResp, which needs both a
 * title and a description string. fromJson accepts the two keys in any order and skips unknown
 * ones, and toJson writes title, then description.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName")
internal class BalanceResp_MessagesResp_MessageRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResp.MessagesResp.MessageResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description"
    )

    /**
     * One string adapter reads and writes both title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * 58 is 21 prefix characters, plus 36 for the nested type name, plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("BalanceResp.MessagesResp.MessageResp").append(')')
    }

    override fun fromJson(reader: JsonReader): BalanceResp.MessagesResp.MessageResp {
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull straight away instead of being
                // stored.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; for example, {"title":"x"} fails on
        // description.
        return BalanceResp.MessagesResp.MessageResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    /**
     * Throws on a null model; since both fields are non-null, both keys are written with a string
     * value.
     */
    override fun toJson(writer: JsonWriter, value: BalanceResp.MessagesResp.MessageResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
