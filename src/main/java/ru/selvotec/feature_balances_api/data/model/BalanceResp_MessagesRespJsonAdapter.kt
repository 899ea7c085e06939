/*
 * Converts between a JSON object and BalanceResp.MessagesResp. fromJson reads the deposit,
 * withdraw and transfer keys in any order, each through one shared MessageResp adapter, and toJson
 * writes them back in that fixed order.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName")
internal class BalanceResp_MessagesRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResp.MessagesResp>() {
    /**
     * Index 0 is deposit, 1 is withdraw and 2 is transfer, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deposit", "withdraw", "transfer"
    )

    /**
     * One adapter serves all three keys, even though it is requested under the name deposit.
     */
    private val messageRespAdapter: JsonAdapter<BalanceResp.MessagesResp.MessageResp?> =
        moshi.adapter(BalanceResp.MessagesResp.MessageResp::class.java, emptySet(), "deposit")

    /**
     * 46 is 21 prefix characters, plus 24 for BalanceResp.MessagesResp, plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BalanceResp.MessagesResp").append(')')
    }

    override fun fromJson(reader: JsonReader): BalanceResp.MessagesResp {
        var deposit: BalanceResp.MessagesResp.MessageResp? = null
        var withdraw: BalanceResp.MessagesResp.MessageResp? = null
        var transfer: BalanceResp.MessagesResp.MessageResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // All three are optional: a JSON null or a missing key leaves the field null, and
                // a repeated key keeps its last value.
                0 -> deposit = messageRespAdapter.fromJson(reader)
                1 -> withdraw = messageRespAdapter.fromJson(reader)
                2 -> transfer = messageRespAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceResp.MessagesResp(
            deposit = deposit,
            withdraw = withdraw,
            transfer = transfer,
        )
    }

    /**
     * A null model throws, while null messages are still handed to the nested adapter under their
     * key.
     */
    override fun toJson(writer: JsonWriter, value: BalanceResp.MessagesResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        messageRespAdapter.toJson(writer, value.deposit)
        writer.name("withdraw")
        messageRespAdapter.toJson(writer, value.withdraw)
        writer.name("transfer")
        messageRespAdapter.toJson(writer, value.transfer)
        writer.endObject()
    }
}
