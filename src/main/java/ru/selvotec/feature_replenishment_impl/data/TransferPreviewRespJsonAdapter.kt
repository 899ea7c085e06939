/*
 * Reads and writes TransferPreviewResp as a JSON object with the single key "amount". fromJson
 * checks each key against options and hands the matching value to a BigDecimal adapter taken from
 * moshi. It skips any other key. toJson writes that one field back. A JSON null for amount and a
 * missing amount key both throw, so any object that parses holds a non-null amount.
 */
package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

// Автоматически сгенерированный адаптер для TransferPreviewResp
class TransferPreviewRespJsonAdapter(moshi: Moshi) : JsonAdapter<TransferPreviewResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("amount")

    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): TransferPreviewResp {
        var amount: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "amount" and -1 for any other key; if "amount" appears twice,
            // the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TransferPreviewResp(
            amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferPreviewResp?) {
        // A null value throws here; to write null, wrap the adapter with nullSafe().
        val resp = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, resp.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferPreviewResp)"
}
