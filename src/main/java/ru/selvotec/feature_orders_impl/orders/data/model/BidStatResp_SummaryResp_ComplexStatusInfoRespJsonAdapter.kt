/*
 * Converts one status group object, which has an optional title, a required count and a required
 * list of status strings. fromJson collects the three keys in any order, skipping unknown ones,
 * and checks the required fields only after the closing brace. toJson always writes title, count
 * and statuses, in that order.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp.ComplexStatusInfoResp

/**
 * JSON adapter for [BidStatResp.SummaryResp.ComplexStatusInfoResp].
 */
internal class BidStatResp_SummaryResp_ComplexStatusInfoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComplexStatusInfoResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "count",
            "statuses")

    /**
     * Typed String? so that a JSON null or an absent title is accepted and passed on as null.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val countAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "count")

    /**
     * Built with Types.newParameterizedType so Moshi knows the element type String at runtime
     * despite generic erasure.
     */
    private val statusesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "statuses")

    override fun fromJson(reader: JsonReader): ComplexStatusInfoResp {
        var title: String? = null
        var count: Long? = null
        var statuses: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check here, because title is the only optional field.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("count", "count", reader)
                // A null list is rejected, but an empty array is accepted and becomes an empty
                // list.
                2 -> statuses = statusesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("statuses", "statuses", reader)
            }
        }
        reader.endObject()
        // Example: {"count":3,"statuses":[]} yields count 3, title null and empty statuses;
        // leaving out "count" throws missingProperty.
        return ComplexStatusInfoResp(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            title = title,
            statuses = statuses ?: throw Util.missingProperty("statuses", "statuses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ComplexStatusInfoResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("statuses")
        statusesAdapter.toJson(writer, value.statuses as List<String>)
        writer.endObject()
    }

    /**
     * 67 = 21 for the prefix + 45 for the nested type name + 1 for ')'.
     */
    override fun toString(): String = buildString(67) {
			append("GeneratedJsonAdapter(").append("BidStatResp.SummaryResp.ComplexStatusInfoResp").append(')')
		}
}
