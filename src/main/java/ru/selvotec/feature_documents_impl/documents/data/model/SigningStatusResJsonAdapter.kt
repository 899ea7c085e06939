/*
 * Maps SigningStatusRes to and from a JSON object with the keys value and title, where value is
 * required and title is optional. fromJson collects both into locals while scanning the object,
 * ignores other keys and builds the result after endObject; toJson writes both keys in that order.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SigningStatusResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SigningStatusRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "value"
    )

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): SigningStatusRes {
        var value: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = valueAdapter.fromJson(reader)
                    if (value == null) {
                        // The first argument is the property name shown in the error, given here
                        // as value__. Input such as {"value":null} fails here, while {"title":"x"}
                        // with no value fails as a missing property after endObject.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> title = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SigningStatusRes(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: SigningStatusRes?) {
        // Passing null throws; callers who need a JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SigningStatusRes)"
}
