/*
 * Converts between a JSON object with keys value and currency and a CostRes, using two field
 * adapters fetched once from the supplied Moshi when this adapter is built. Reading walks the
 * object key by key, keeps the last value seen for each known key and skips the rest, then builds
 * CostRes only after the object is closed. Both fields are required: an explicit null or an absent
 * key ends the read with an exception naming the property.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CostResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CostRes>() {
    /**
     * Index order matters: selectName returns 0 for value and 1 for currency, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "value",
        )
    private val currencyResAdapter: JsonAdapter<CurrencyRes> =
        moshi.adapter(
            CurrencyRes::class.java,
            emptySet(),
            "currency",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CostRes)"

    override fun fromJson(reader: JsonReader): CostRes {
        reader.beginObject()
        var value_: BigDecimal? = null
        var currency: CurrencyRes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated value key simply overwrites the earlier one, while a JSON null
                    // throws at once rather than waiting for the missing-property check.
                    value_ =
                        bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                }

                1 -> {
                    currency =
                        currencyResAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currency",
                                "currency",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CostRes(
            value_ ?: throw Util.missingProperty(
                "value__",
                "value",
                reader,
            ),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CostRes?,
    ) {
        // Null input is rejected instead of being written as JSON null; callers that need null
        // support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        bigDecimalAdapter.toJson(
            writer,
            value_.value,
        )
        writer.name("currency")
        currencyResAdapter.toJson(
            writer,
            value_.currency,
        )
        writer.endObject()
    }
}
