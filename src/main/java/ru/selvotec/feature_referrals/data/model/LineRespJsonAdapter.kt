/*
 * Converts LineResp to and from a JSON object with the keys line, description and bonus, passing
 * each value to the adapter Moshi supplies for its type. Reading collects the three values into
 * nullable locals while walking the object, then builds LineResp only after the object closes. So
 * a missing key fails at the end, while a key present with a null value fails as soon as it is
 * read.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [LineResp].
 */
class LineRespJsonAdapter(moshi: Moshi): JsonAdapter<LineResp>() {
    /**
     * selectName returns the position of the name in this list, so the 0, 1 and 2 branches below
     * depend on this exact order.
     */
    private val options = JsonReader.Options.of("line", "description", "bonus")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "line")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val bonusAmountRespAdapter = moshi.adapter<BonusAmountResp>(BonusAmountResp::class.java, emptySet(), "bonus")

    override fun fromJson(reader: JsonReader): LineResp? {
        reader.beginObject()
        var line: Int? = null
        var description: String? = null
        var bonus: BonusAmountResp? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> line = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "line", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> bonus = bonusAmountRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys are dropped instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LineResp(
            line = line ?: throw Util.missingProperty("line", "line", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LineResp?) {
        if (value == null) {
            // Only non-null values are written; a null LineResp must go through a nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line")
        intAdapter.toJson(writer, value.line)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("bonus")
        bonusAmountRespAdapter.toJson(writer, value.bonus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LineResp)"
}
