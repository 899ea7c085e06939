/*
 * Converts AcquiringInitPaymentReq to and from a JSON object with Moshi, mapping terminal_id and
 * balance_id onto its two Long fields. fromJson accepts the names in any order and collects them
 * into nullable locals. It builds the request only after the object is closed. toJson writes both
 * keys in a fixed order. Both fields share one Long adapter, taken from the Moshi instance at
 * construction.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class AcquiringInitPaymentReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcquiringInitPaymentReq>() {

    /**
     * The index order here fixes what selectName returns: 0 means terminal_id and 1 means
     * balance_id.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of("terminal_id", "balance_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "terminalId")

    override fun fromJson(reader: JsonReader): AcquiringInitPaymentReq {
        // A null local marks a key not yet seen; a key that appears twice keeps its last value.
        var terminalId: Long? = null
        var balanceId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terminalId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("terminalId", "terminal_id", reader)
                1 -> balanceId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balanceId", "balance_id", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object fails here with a missing-property error, which differs
        // from an explicit JSON null, which already failed while reading.
        return AcquiringInitPaymentReq(
            terminalId = terminalId ?: throw Util.missingProperty("terminalId", "terminal_id", reader),
            balanceId = balanceId ?: throw Util.missingProperty("balanceId", "balance_id", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: AcquiringInitPaymentReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terminal_id")
        longAdapter.toJson(writer, value_.terminalId)

        writer.name("balance_id")
        longAdapter.toJson(writer, value_.balanceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringInitPaymentReq)"

}
