/*
 * Converts one feed entry between JSON and NewsResp. fromJson collects the four fields in whatever
 * order the keys come and builds the object only if every one was present. toJson writes them back
 * under the same JSON names, with isRead going out as is_read.
 */
package ru.selvotec.feature_news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes NewsResp; every field is required and non-null. */
class NewsRespJsonAdapter(moshi: Moshi) : JsonAdapter<NewsResp>() {
    /**
     * Positions here are the numbers the when below matches: 0 id, 1 title, 2 date, 3 is_read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "date", "is_read")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Both adapters are taken once, when this adapter is built, and reused for every object read
     * or written.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRead")

    override fun toString(): String = "GeneratedJsonAdapter(NewsResp)"

    override fun fromJson(reader: JsonReader): NewsResp {
        var id: String? = null
        var title: String? = null
        var date: String? = null
        var isRead: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // date is kept as the raw string, and this adapter does not check its format.
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "is_read", reader)
            }
        }
        reader.endObject()
        // Missing-key checks run in declaration order, so an object lacking both id and date
        // reports id.
        return NewsResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            isRead = isRead ?: throw Util.missingProperty("isRead", "is_read", reader),
        )
    }

    /**
     * A null value is refused with an exception rather than written as JSON null. Keys come out in
     * the order id, title, date, is_read.
     */
    override fun toJson(writer: JsonWriter, value_: NewsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("is_read")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.endObject()
    }
}
