/*
 * Maps MessagesResp to and from a JSON object with the keys deposit, withdraw and transfer. One
 * String adapter serves every field, and unknown keys are skipped. No key is required, so {}
 * yields a MessagesResp with three nulls.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class MessagesRespJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResp>() {
    private val options: Options = Options.of("deposit", "withdraw", "transfer")

    /**
     * Moshi's built-in String adapter is null-safe, so a JSON null read through it becomes a
     * Kotlin null rather than an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "deposit"
    )

    override fun fromJson(reader: JsonReader): MessagesResp {
        var deposit: String? = null
        var withdraw: String? = null
        var transfer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deposit = stringAdapter.fromJson(reader)

                1 -> withdraw = stringAdapter.fromJson(reader)

                2 -> transfer = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessagesResp(
            deposit = deposit,
            withdraw = withdraw,
            transfer = transfer
        )
    }

    /**
     * All three names are always written. A null field goes out as JSON null, which the writer
     * drops along with its name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: MessagesResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        stringAdapter.toJson(writer, value_.deposit)
        writer.name("withdraw")
        stringAdapter.toJson(writer, value_.withdraw)
        writer.name("transfer")
        stringAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagesResp)"
}
