/*
 * Decodes and encodes ContractorInfoResp with every field optional, so missing keys or nulls
 * simply produce null properties. One list adapter serves both professions and schedule_dates, and
 * the order count goes through a boxed Int adapter. Unknown keys are skipped together with their
 * values.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [ContractorInfoResp].
 */
internal class ContractorInfoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContractorInfoResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("my_orders_cnt",
            "professions", "schedule_dates")

    /**
     * javaObjectType gives the boxed Int adapter, so a JSON null yields null, while a number that
     * is not a whole int is rejected.
     */
    private val ordersCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ordersCount")

    private val professionsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "professions")

    override fun fromJson(reader: JsonReader): ContractorInfoResp {
        var ordersCount: Int? = null
        var professions: List<String>? = null
        var scheduleDates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ordersCount = ordersCountAdapter.fromJson(reader)
                1 -> professions = professionsAdapter.fromJson(reader)
                // schedule_dates reuses the professions adapter because both fields are
                // List<String>?.
                2 -> scheduleDates = professionsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required; {"my_orders_cnt":5} yields ordersCount 5 and both lists null.
        return ContractorInfoResp(ordersCount = ordersCount, professions = professions,
            scheduleDates = scheduleDates)
    }

    /**
     * Throws on a null root value, while null fields inside a value are handed to the sub-adapters
     * as they are.
     */
    override fun toJson(writer: JsonWriter, value: ContractorInfoResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_orders_cnt")
        ordersCountAdapter.toJson(writer, value.ordersCount)
        writer.name("professions")
        professionsAdapter.toJson(writer, value.professions)
        writer.name("schedule_dates")
        professionsAdapter.toJson(writer, value.scheduleDates)
        writer.endObject()
    }

    /**
     * 40 = 21 for the prefix + 18 for "ContractorInfoResp" + 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
			append("GeneratedJsonAdapter(").append("ContractorInfoResp").append(')')
		}
}
