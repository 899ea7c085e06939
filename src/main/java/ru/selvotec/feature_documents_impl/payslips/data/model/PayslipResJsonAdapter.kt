/*
 * Converts PayslipRes to and from JSON by walking the object's names with a streaming reader
 * rather than reflection. fromJson matches each name against a prebuilt options list, stores the
 * value in a nullable local, and builds the result only after the whole object has been consumed.
 * If a key appears twice, the later value overwrites the earlier one. toJson writes the four keys
 * in a fixed order. Nested strings, agents and ints go through adapters that are fetched from the
 * Moshi instance once, at construction.
 */
package ru.selvotec.feature_documents_impl.payslips.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes

internal class PayslipResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayslipRes>() {
    /**
     * selectName returns the position in this list, so indexes 0 to 3 in the when below depend on
     * this order, and reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "agent",
        "period_year", "period_month")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val agentResAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java,
        emptySet(), "agent")

    /**
     * One Int adapter serves both period fields; the "periodYear" label is only the field name
     * passed when fetching it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "periodYear")

    override fun fromJson(reader: JsonReader): PayslipRes {
        var id: String? = null
        var agent: AgentRes? = null
        var periodYear: Int? = null
        var periodMonth: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws at once through unexpectedNull, while
            // a key that never appears is caught only after the loop.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> agent = agentResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
                        "agent", reader)

                2 -> periodYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodYear",
                        "period_year", reader)

                3 -> periodMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodMonth",
                        "period_month", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null at this point was never present, so missingProperty throws; for
        // example, {"id":"a","agent":{...}} fails at periodYear before periodMonth is checked.
        return PayslipRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            periodYear = periodYear ?: throw Util.missingProperty("periodYear", "period_year",
                    reader),
            periodMonth = periodMonth ?: throw Util.missingProperty("periodMonth", "period_month",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PayslipRes?) {
        if (value == null) {
            // A null payslip is rejected, so callers writing nullable values must wrap this
            // adapter with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("agent")
        agentResAdapter.toJson(writer, value.agent)
        writer.name("period_year")
        intAdapter.toJson(writer, value.periodYear)
        writer.name("period_month")
        intAdapter.toJson(writer, value.periodMonth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayslipRes)"
}
