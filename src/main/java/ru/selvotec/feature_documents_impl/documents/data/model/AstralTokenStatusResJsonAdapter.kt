/*
 * Reads and writes AstralTokenStatusRes as a JSON object with "value" and "title" keys. value is
 * required: a JSON null or an absent key makes fromJson throw. title may be null or missing, and
 * then it stays null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class AstralTokenStatusResJsonAdapter(moshi: Moshi) : JsonAdapter<AstralTokenStatusRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Declared as String? so a JSON null passes through to title rather than raising an error.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AstralTokenStatusRes? {
        var value: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                1 -> title = titleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AstralTokenStatusRes(value ?: throw Util.missingProperty("value__", "value", reader),
            title)
    }

    override fun toJson(writer: JsonWriter, value_: AstralTokenStatusRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        // title always gets a name here; whether a null title appears as JSON null or is dropped
        // depends on the writer's serializeNulls setting.
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("AstralTokenStatusRes").append(')') }
}
