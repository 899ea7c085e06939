/*
 * Reads and writes AgentsResp as a JSON object with keys agent, pre_amount, real_amount,
 * payed_amount and refund. fromJson walks the object once, matches each key against options by
 * index and hands its value to the adapter for its type, then builds the object only after
 * endObject. toJson writes the same five keys in a fixed order. Agent parsing goes through
 * whatever AgentRes adapter the Moshi instance supplies, and all four amounts share one BigDecimal
 * adapter.
 */
package ru.selvotec.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import ru.selvotec.core.data.entity.AgentRes

class AgentsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgentsResp>() {
    /**
     * The index of each name here is the case number in fromJson, so adding or reordering keys
     * must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "pre_amount", "real_amount",
            "payed_amount", "refund")

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java, emptySet(), "agent")

    /**
     * The last argument only labels the property in error messages; the same adapter serves all
     * four amounts.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
            "preAmount")

    override fun toString(): String = "GeneratedJsonAdapter(AgentsResp)"

    override fun fromJson(reader: JsonReader): AgentsResp {
        var agent: AgentRes? = null
        var preAmount: BigDecimal? = null
        var realAmount: BigDecimal? = null
        var payedAmount: BigDecimal? = null
        var refund: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails at once; a key given twice keeps its
                // last value.
                0 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent", reader)
                1 -> preAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preAmount",
                        "pre_amount", reader)
                2 -> realAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realAmount",
                        "real_amount", reader)
                3 -> payedAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payedAmount",
                        "payed_amount", reader)
                4 -> refund = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refund", "refund",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the five keys is absent from the object, this throws, so every field is
        // required.
        return AgentsResp(
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            preAmount = preAmount ?: throw Util.missingProperty("preAmount", "pre_amount", reader),
            realAmount = realAmount ?: throw Util.missingProperty("realAmount", "real_amount", reader),
            payedAmount = payedAmount ?: throw Util.missingProperty("payedAmount", "payed_amount", reader),
            refund = refund ?: throw Util.missingProperty("refund", "refund", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgentsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("pre_amount")
        bigDecimalAdapter.toJson(writer, value.preAmount)
        writer.name("real_amount")
        bigDecimalAdapter.toJson(writer, value.realAmount)
        writer.name("payed_amount")
        bigDecimalAdapter.toJson(writer, value.payedAmount)
        writer.name("refund")
        bigDecimalAdapter.toJson(writer, value.refund)
        writer.endObject()
    }
}
