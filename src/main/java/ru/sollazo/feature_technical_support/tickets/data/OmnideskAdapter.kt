/*
 * Moshi adapter for Omnidesk-style list responses, where each entry sits under a numeric key
 * inside a one-field wrapper. The four @FromJson methods, one per entry type, all pass Moshi's
 * adapter for that type to readPagedList. readPagedList walks the object and collects the entries
 * with the total into an ItemsWrapper.
 */
package ru.sollazo.feature_technical_support.tickets.data

import android.text.TextUtils
import com.squareup.moshi.JsonAdapter as ElementAdapter
import com.squareup.moshi.FromJson as FromJsonMethod
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import com.squareup.moshi.ToJson as ToJsonMethod
import app.model.ItemsWrapper
import ru.sollazo.feature_technical_support.tickets.data.model.CustomFieldResp
import ru.sollazo.feature_technical_support.tickets.data.model.OmnideskUserResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp

class OmnideskAdapter {
    @FromJsonMethod
    fun parseTicketMessageResp(
        jsonReader: JsonSource,
        delegate: ElementAdapter<TicketMessageWrapperResp.TicketMessageResp>
    ) = OmnideskAdapter.readPagedList<TicketMessageWrapperResp.TicketMessageResp>(jsonReader, delegate)

    @FromJsonMethod
    fun parseTicketRespJson(
        jsonReader: JsonSource,
        delegate: ElementAdapter<TicketWrapperResp.TicketResp>
    ) = OmnideskAdapter.readPagedList<TicketWrapperResp.TicketResp>(jsonReader, delegate)

    @FromJsonMethod
    fun parseOmnideskUserResp(
        jsonReader: JsonSource,
        delegate: ElementAdapter<OmnideskUserResp>
    ) = OmnideskAdapter.readPagedList<OmnideskUserResp>(jsonReader, delegate)

    @FromJsonMethod
    fun parseCustomFieldResp(
        jsonReader: JsonSource,
        delegate: ElementAdapter<CustomFieldResp>
    ) = OmnideskAdapter.readPagedList<CustomFieldResp>(jsonReader, delegate)

    @ToJsonMethod
    fun <T> toJson(jsonWriter: JsonSink, resp: ItemsWrapper<T>) {
        // Nothing is written for a paged list.
    }

    companion object {
        // Entries sit under numeric keys, each wrapping a single named object;
        // "total_count" carries the overall number of entries.
        private fun <T> readPagedList(reader: JsonSource, delegate: ElementAdapter<T>): ItemsWrapper<T> {
            val items = ArrayList<T>()
            reader.beginObject()
            var totalCount = 0L
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                if (TextUtils.isDigitsOnly(fieldName)) {
                    reader.beginObject()
                    // The wrapper's field name is read and ignored, so any name works. Each
                    // wrapper must hold exactly one field, because endObject expects the object to
                    // close right after that value.
                    reader.nextName()
                    // When the delegate returns null (a JSON null entry), nothing is added, so
                    // items can be fewer than the numeric keys.
                    delegate.fromJson(reader)?.let(items::add)
                    reader.endObject()
                } else if (fieldName == "total_count") {
                    totalCount = reader.nextLong()
                } else {
                    // Unknown keys are skipped whole, so extra fields in the response do not break
                    // parsing.
                    reader.skipValue()
                }
            }
            reader.endObject()
            // Example: {"0":{"ticket":{…}},"1":{"ticket":{…}},"total_count":12} gives two items
            // and a total of 12. Without "total_count" the total stays 0.
            return ItemsWrapper(items, totalCount)
        }
    }
}
