/*
 * Reads and writes BalancesWrapperResp as a JSON object with one required items array. Reading and
 * writing the array itself is passed to a Moshi adapter for List<BalanceResp>.
 */
package ru.selvotec.feature_balances_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ru.selvotec.feature_balances_api.data.model.BalanceResp

internal class BalancesWrapperRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalancesWrapperResp>() {
    private val options = JsonReader.Options.of("items")
    /**
     * Looked up once per adapter instance and reused for every read and write.
     */
    private val listOfBalanceRespAdapter: JsonAdapter<List<BalanceResp>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BalanceResp::class.java),
        emptySet<Annotation>(),
        "items"
    )

    override fun fromJson(reader: JsonReader): BalancesWrapperResp {
        var items: List<BalanceResp>?
        reader.beginObject()
        items = null
        while (reader.hasNext()) {
            // selectName returns 0 for "items" and -1 for any other key. Other keys are skipped
            // with their values, so unknown fields are tolerated. A repeated items key overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> {
                    items = listOfBalanceRespAdapter.fromJson(reader)
                    if (items == null) throw Util.unexpectedNull("items", "items", reader)
                }
            }
        }
        reader.endObject()
        // An absent items key fails here with missingProperty, while an explicit null already
        // failed with unexpectedNull. An empty array is accepted.
        return BalancesWrapperResp(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalancesWrapperResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        listOfBalanceRespAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalancesWrapperResp)".toString()
}
