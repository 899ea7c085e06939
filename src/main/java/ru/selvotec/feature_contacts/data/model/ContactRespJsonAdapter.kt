/*
 * Converts ContactResp to and from a JSON object with the keys icon, title and link. It uses a
 * Moshi-resolved adapter for the icon, and one string adapter shared by both text fields. fromJson
 * requires a non-null title and link, ignores unknown keys, and keeps the last value when a key
 * repeats. toJson writes all three keys in a fixed order.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

class ContactRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactResp>() {
    /**
     * The indices 0, 1 and 2 from this list are the branches of the when in fromJson, so the order
     * of the keys must match those branches.
     */
    private val options = JsonReader.Options.of("icon", "title", "link")
    private val iconAdapter = moshi.adapter<IconResp?>(IconResp::class.java, emptySet(), "icon")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ContactResp {
        var icon: IconResp? = null
        var title: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = iconAdapter.fromJson(reader)
                // An explicit JSON null throws unexpectedNull here, while an absent key throws
                // missingProperty only after the whole object has been read.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // selectName returns -1 for an unknown key; skipping both the name and the
                    // value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactResp(icon, title ?: throw Util.missingProperty("title", "title", reader), link ?: throw Util.missingProperty("link", "link", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ContactResp?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactResp)"
}
