/*
 * Converts TechSupportInfoResp to and from a JSON object. fromJson reads the keys in any order
 * into five local variables and hands the themes array to a list adapter that decodes each element
 * as a TopicResp. It builds the result after endObject. No field is required, so an empty object
 * {} yields an instance with every property null. toJson writes all five keys in the order given
 * by options.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechSupportInfoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechSupportInfoResp>() {

    /**
     * Each index from 0 to 4 matches one when branch in fromJson, so this list and those branches
     * must stay in the same order.
     */
    private val options = JsonReader.Options.of("api_key", "email", "brand_name", "themes", "channel_api_key")

    /**
     * One nullable String adapter serves all four string fields: api_key, email, brand_name and
     * channel_api_key.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "apiKey")
    /**
     * Types.newParameterizedType builds the type List<TopicResp>, so Moshi returns a collection
     * adapter that decodes every array element as a TopicResp.
     */
    private val topicsAdapter = moshi.adapter<List<TechSupportInfoResp.TopicResp>?>(
        Types.newParameterizedType(List::class.java, TechSupportInfoResp.TopicResp::class.java),
        emptySet(),
        "topics"
    )

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): TechSupportInfoResp? {
        var apiKey: String? = null
        var stuffEmail: String? = null
        var brandName: String? = null
        var topics: List<TechSupportInfoResp.TopicResp>? = null
        var channelApiKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiKey = stringAdapter.fromJson(reader)
                1 -> stuffEmail = stringAdapter.fromJson(reader)
                2 -> brandName = stringAdapter.fromJson(reader)
                // A missing or null themes key leaves topics null rather than an empty list.
                3 -> topics = topicsAdapter.fromJson(reader)
                4 -> channelApiKey = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional, so their order must match the constructor: apiKey,
        // stuffEmail, brandName, topics, channelApiKey.
        return TechSupportInfoResp(apiKey, stuffEmail, brandName, topics, channelApiKey)
    }

    override fun toJson(writer: JsonWriter, value_: TechSupportInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_key")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.name("email")
        stringAdapter.toJson(writer, value_.stuffEmail)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("themes")
        topicsAdapter.toJson(writer, value_.topics)
        writer.name("channel_api_key")
        stringAdapter.toJson(writer, value_.channelApiKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TechSupportInfoResp").append(')')
    }
}
