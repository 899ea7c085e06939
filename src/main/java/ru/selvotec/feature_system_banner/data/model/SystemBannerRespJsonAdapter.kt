/*
 * Reads and writes SystemBannerResp as a JSON object through Moshi's streaming reader and writer.
 * Each key is matched against a fixed option list, and its value goes through a delegate adapter
 * taken from the Moshi instance. The object is built only after the closing brace is read.
 * Required fields are checked twice: once for an explicit null while reading, and once for absence
 * at the end.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SystemBannerRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SystemBannerResp>() {

    /**
     * The when branches in fromJson match on positions in this list, so reordering it changes
     * which field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "img_url", "button", "faq")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    private val imageUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "imageUrl")

    private val buttonAdapter: JsonAdapter<SystemBannerButtonResp?> =
        moshi.adapter(SystemBannerButtonResp::class.java, emptySet<Annotation>(), "button")

    private val faqAdapter: JsonAdapter<SystemBannerFaqInfoResp?> =
        moshi.adapter(SystemBannerFaqInfoResp::class.java, emptySet<Annotation>(), "faq")

    override fun fromJson(reader: JsonReader): SystemBannerResp {
        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var button: SystemBannerButtonResp? = null
        var faq: SystemBannerFaqInfoResp? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; in
            // {"title":"A","description":"B","x":1} the x pair is dropped. A key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null title fails here, while an absent one fails later in the
                // constructor call.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                // Optional fields get no null check, so a null or missing value leaves them null.
                2 -> imageUrl = imageUrlAdapter.fromJson(reader)
                3 -> button = buttonAdapter.fromJson(reader)
                4 -> faq = faqAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SystemBannerResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            imageUrl = imageUrl,
            button = button,
            faq = faq,
        )
    }

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(SystemBannerResp)") }

    /**
     * All five names are written on every call, including optional ones that hold null.
     */
    override fun toJson(writer: JsonWriter, value_: SystemBannerResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("img_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("faq")
        faqAdapter.toJson(writer, value_.faq)
        writer.endObject()
    }
}
