/*
 * Reads and writes CurrencyRes as a JSON object with optional code and symbol keys, sharing one
 * nullable String adapter for both. Unlike the adapters for required fields, parsing never throws
 * for a missing or null key; the field just stays null.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrencyResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrencyRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "symbol")
    /**
     * The same adapter serves symbol too; the code label only shows up in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyRes)"

    override fun fromJson(reader: JsonReader): CurrencyRes {
        reader.beginObject()
        var code: String? = null
        var symbol: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key, even an explicit null, replaces an earlier value.
                0 ->
                    code = nullableStringAdapter.fromJson(reader)

                1 ->
                    symbol = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrencyRes(
            code,
            symbol,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrencyRes?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(
            writer,
            value_.code,
        )
        // A null field goes through the writer's null handling, so with serializeNulls off the key
        // is dropped from the output.
        writer.name("symbol")
        nullableStringAdapter.toJson(
            writer,
            value_.symbol,
        )
        writer.endObject()
    }
}
