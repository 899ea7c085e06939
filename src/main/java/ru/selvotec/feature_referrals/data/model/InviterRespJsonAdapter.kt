/*
 * Reads and writes InviterResp as a JSON object whose conditions value is parsed by the
 * InviterConditionsResp adapter. That adapter in turn uses the BlocksWrapper adapter, which forms
 * a three-level chain down to the editor.js blocks. fromJson requires line and conditions and
 * leaves bonus null when it is absent. toJson writes line, conditions and bonus in that order.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InviterRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InviterResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("line", "conditions", "bonus")

    /**
     * Int::class.java is the primitive int, so a JSON null or a fractional number such as 1.5
     * makes the reader throw instead of storing a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "line")

    private val inviterConditionsRespAdapter: JsonAdapter<InviterConditionsResp> =
            moshi.adapter(InviterConditionsResp::class.java, emptySet(), "conditions")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bonus")

    public override fun toString(): String = "GeneratedJsonAdapter(InviterResp)"

    public override fun fromJson(reader: JsonReader): InviterResp? {
        // line is held as a boxed Int? so that an absent key can be detected; 0 is a valid value
        // and is not treated as missing.
        var line: Int? = null
        var conditions: InviterConditionsResp? = null
        var bonus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> line = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line",
                        "line", reader)
                // Any failure deep inside conditions, such as a missing is_complete, surfaces as a
                // JsonDataException from this call, before the constructor below runs.
                1 -> conditions = inviterConditionsRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conditions", "conditions", reader)
                2 -> bonus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InviterResp(
                line = line ?: throw Util.missingProperty("line", "line", reader),
                conditions = conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
                bonus = bonus
        )
    }

    public override fun toJson(writer: JsonWriter, value: InviterResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line")
        intAdapter.toJson(writer, value.line)
        writer.name("conditions")
        inviterConditionsRespAdapter.toJson(writer, value.conditions)
        writer.name("bonus")
        nullableStringAdapter.toJson(writer, value.bonus)
        writer.endObject()
    }
}
