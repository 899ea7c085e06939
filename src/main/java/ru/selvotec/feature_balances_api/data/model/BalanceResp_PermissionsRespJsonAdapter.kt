/*
 * Converts between a JSON object and BalanceResp.PermissionsResp, which holds three required
 * booleans. fromJson reads deposit, withdraw and transfer in any order, skipping unknown keys, and
 * builds the model only once all three were seen. toJson writes them back in that order.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName")
internal class BalanceResp_PermissionsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResp.PermissionsResp>() {
    /**
     * Index 0 is deposit, 1 is withdraw and 2 is transfer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deposit", "withdraw", "transfer"
    )

    /**
     * Adapter for primitive boolean, shared by all three keys although it is requested under
     * deposit.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "deposit")

    /**
     * 49 is 21 prefix characters, plus 27 for BalanceResp.PermissionsResp, plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BalanceResp.PermissionsResp").append(')')
    }

    override fun fromJson(reader: JsonReader): BalanceResp.PermissionsResp {
        var deposit: Boolean? = null
        var withdraw: Boolean? = null
        var transfer: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any of the three given as a JSON null fails here with an exception instead of
                // defaulting to false.
                0 -> deposit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
                    "deposit", reader)
                1 -> withdraw = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdraw",
                    "withdraw", reader)
                2 -> transfer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer",
                    "transfer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"deposit":true,"withdraw":false} throws missingProperty for transfer, while a
        // repeated key would keep its last value.
        return BalanceResp.PermissionsResp(
            deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
            withdraw = withdraw ?: throw Util.missingProperty("withdraw", "withdraw", reader),
            transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    /**
     * A null model throws; otherwise all three flags are written, each as a JSON boolean.
     */
    override fun toJson(writer: JsonWriter, value: BalanceResp.PermissionsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        booleanAdapter.toJson(writer, value.deposit)
        writer.name("withdraw")
        booleanAdapter.toJson(writer, value.withdraw)
        writer.name("transfer")
        booleanAdapter.toJson(writer, value.transfer)
        writer.endObject()
    }
}
