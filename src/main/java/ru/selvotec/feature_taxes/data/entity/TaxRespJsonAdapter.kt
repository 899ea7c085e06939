/*
 * Converts between JSON objects and TaxResp by handing each field to an adapter fetched once from
 * Moshi at construction. These are a PeriodResp adapter, one BigDecimal adapter shared by all four
 * amounts, and a List<AgentsResp> adapter. fromJson gathers fields into nullable locals while
 * walking keys in any order, then builds TaxResp after endObject. A field that is absent or JSON
 * null throws, naming both the Kotlin property and the JSON key. toJson writes the six keys in a
 * fixed order. The Moshi instance must be able to supply adapters for PeriodResp, BigDecimal and
 * AgentsResp, or construction fails.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.selvotec.core.data.AgentsResp
import java.math.BigDecimal

class TaxRespJsonAdapter(moshi: Moshi) : JsonAdapter<TaxResp>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering keys means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "pre_amount",
        "real_amount", "payed_amount", "refund", "agents")

    private val periodAdapter: JsonAdapter<PeriodResp> = moshi.adapter(PeriodResp::class.java,
        emptySet(), "period")

    /**
     * The last argument only labels lookup errors; this single adapter also reads and writes
     * realAmount, payedAmount and refund.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "preAmount")

    /**
     * A parameterized List<AgentsResp> type is requested, so Moshi returns a collection adapter
     * that decodes each element as AgentsResp rather than as a raw list.
     */
    private val agentsAdapter: JsonAdapter<List<AgentsResp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AgentsResp::class.java),
        emptySet(), "agents")

    public override fun fromJson(reader: JsonReader): TaxResp {
        reader.beginObject()
        var period: PeriodResp? = null
        var preAmount: BigDecimal? = null
        var realAmount: BigDecimal? = null
        var payedAmount: BigDecimal? = null
        var refund: BigDecimal? = null
        var agents: List<AgentsResp>? = null
        // A repeated key overwrites the earlier value, so for {"refund":1,"refund":2} refund ends
        // as 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    period = periodAdapter.fromJson(reader) ?:
                    throw unexpectedNull("period", "period", reader)
                }
                1 -> {
                    preAmount = bigDecimalAdapter.fromJson(reader) ?:
                    throw unexpectedNull("preAmount", "pre_amount", reader)
                }
                2 -> {
                    realAmount = bigDecimalAdapter.fromJson(reader) ?:
                    throw unexpectedNull("realAmount", "real_amount", reader)
                }
                3 -> {
                    payedAmount = bigDecimalAdapter.fromJson(reader) ?:
                    throw unexpectedNull("payedAmount", "payed_amount", reader)
                }
                4 -> {
                    refund = bigDecimalAdapter.fromJson(reader) ?:
                    throw unexpectedNull("refund", "refund", reader)
                }
                5 -> {
                    agents = agentsAdapter.fromJson(reader) ?:
                    throw unexpectedNull("agents", "agents", reader)
                }
                -1 -> {
                    // An unknown key is discarded along with its whole value, including nested
                    // objects or arrays, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when both period and refund are absent the error
        // reports period.
        return TaxResp(
            period = period ?: throw missingProperty("period", "period", reader),
            preAmount = preAmount ?: throw missingProperty("preAmount", "pre_amount", reader),
            realAmount = realAmount ?: throw missingProperty("realAmount", "real_amount", reader),
            payedAmount = payedAmount ?: throw missingProperty("payedAmount", "payed_amount",
                reader),
            refund = refund ?: throw missingProperty("refund", "refund", reader),
            agents = agents ?: throw missingProperty("agents", "agents", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TaxResp?) {
        // Nullable values must go through nullSafe(); this adapter throws on null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("pre_amount")
        bigDecimalAdapter.toJson(writer, value_.preAmount)
        writer.name("real_amount")
        bigDecimalAdapter.toJson(writer, value_.realAmount)
        writer.name("payed_amount")
        bigDecimalAdapter.toJson(writer, value_.payedAmount)
        writer.name("refund")
        bigDecimalAdapter.toJson(writer, value_.refund)
        writer.name("agents")
        agentsAdapter.toJson(writer, value_.agents)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TaxResp").append(')') }
}
