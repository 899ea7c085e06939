/*
 * Moshi adapter for BannerResp that reads the optional message key through a String adapter and
 * skips every other key; writing emits message as the only key.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerRespJsonAdapter(moshi: Moshi) : JsonAdapter<BannerResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * Moshi's built-in String adapter accepts JSON null, which is why the field type can be
     * nullable.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): BannerResp? {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null message both yield a BannerResp with a null message.
                0 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerResp(
                          message = message)
    }

    override fun toJson(writer: JsonWriter, value: BannerResp?) {
        // Writing a null value directly fails; callers wrap this adapter with nullSafe() when null
        // must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 characters for the prefix, 10 for BannerResp and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerResp").append(')')
    }
}
