/*
 * Turns a news item's JSON object into NewsDetailsResp and back. It reads keys in any order and
 * checks, after the object closes, that both required strings arrived.
 */
package ru.selvotec.feature_news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes NewsDetailsResp; title and text are required and non-null. */
class NewsDetailsRespJsonAdapter(moshi: Moshi) : JsonAdapter<NewsDetailsResp>() {
    /**
     * selectName returns a key's position in this list, so 0 is title and 1 is text. Reordering
     * these names means reordering the when branches below too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(NewsDetailsResp)"

    override fun fromJson(reader: JsonReader): NewsDetailsResp {
        var title: String? = null
        var text: String? = null
        reader.beginObject()
        // Unknown keys are skipped along with their values, and a repeated key overwrites the
        // earlier value. An explicit null throws at once, while an absent key throws only after
        // endObject, so {"title":"A"} fails on the missing text.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        return NewsDetailsResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsDetailsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
