/*
 * Converts ContactsWrapperResp to and from a JSON object with the keys logo, name and items. Every
 * field is nullable, so a missing key or an explicit null simply leaves that field null, and
 * unknown keys are skipped. toJson always writes all three keys.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContactsWrapperRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactsWrapperResp>() {
    private val options = JsonReader.Options.of("logo", "name", "items")
    /**
     * The same nullable string adapter serves both logo and name.
     */
    private val logoAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "logo")
    /**
     * Each list element is decoded by the adapter Moshi resolves for ContactResp, so an exception
     * from one element aborts the whole wrapper.
     */
    private val listAdapter = moshi.adapter<List<ContactResp>?>(Types.newParameterizedType(List::class.java, ContactResp::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ContactsWrapperResp {
        var logo: String? = null
        var name: String? = null
        var items: List<ContactResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> logo = logoAdapter.fromJson(reader)
                1 -> name = logoAdapter.fromJson(reader)
                2 -> items = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks are made; for example, an empty object {} yields
        // ContactsWrapperResp(null, null, null).
        return ContactsWrapperResp(logo, name, items)
    }

    override fun toJson(writer: JsonWriter, value_: ContactsWrapperResp?) {
        if (value_ == null) {
            // A null wrapper is rejected; only the wrapper's fields may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        logoAdapter.toJson(writer, value_.logo)
        writer.name("name")
        logoAdapter.toJson(writer, value_.name)
        writer.name("items")
        listAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactsWrapperResp)"
}
