/*
 * Converts BalanceDataResp to and from JSON through Moshi's streaming API. The constructor
 * resolves one adapter per field. fromJson maps each key to its option index, keeps the last value
 * seen for each key and constructs the object once the JSON object closes. Only messages is
 * enforced: a null value throws unexpectedNull during the loop, and a missing key throws
 * missingProperty at build time. The value, permissions and description fields default to null.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import java.math.BigDecimal

class BalanceDataRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceDataResp>() {
    /**
     * This order defines indexes 0 to 3 in fromJson, and the first entry is the JSON name "value",
     * not the property name balance.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("value", "permissions", "messages", "description")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "balance")

    private val nullablePermissionsRespAdapter: JsonAdapter<BalanceResp.PermissionsResp?> =
            moshi.adapter(BalanceResp.PermissionsResp::class.java, emptySet(), "permissions")

    private val messagesRespAdapter: JsonAdapter<MessagesResp> =
            moshi.adapter(MessagesResp::class.java, emptySet(), "messages")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): BalanceDataResp {
        var balance: BigDecimal? = null
        var permissions: BalanceResp.PermissionsResp? = null
        var messages: MessagesResp? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = nullableBigDecimalAdapter.fromJson(reader)
                1 -> permissions = nullablePermissionsRespAdapter.fromJson(reader)
                // {"messages":null} fails here inside the loop, while {} gets past the loop and
                // fails at the missingProperty check below.
                2 -> messages = messagesRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messages", "messages", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceDataResp(
            balance = balance,
            permissions = permissions,
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceDataResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The balance is written under "value" so that the output reads back through fromJson into
        // the same property.
        writer.name("value")
        nullableBigDecimalAdapter.toJson(writer, value.balance)
        writer.name("permissions")
        nullablePermissionsRespAdapter.toJson(writer, value.permissions)
        writer.name("messages")
        messagesRespAdapter.toJson(writer, value.messages)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BalanceDataResp").append(')')
    }
}
