/*
 * Turns a JSON object with the keys title, is_active and type into a RequisitesModuleResp, and
 * writes one back under the same keys. fromJson reads the object once, matches each key against
 * options and hands the value to that field's adapter. The three adapters are built once from the
 * Moshi instance in the constructor and reused on every call. A missing or null is_active or type
 * stops parsing with an exception, but title may be absent or null.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequisitesModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequisitesModuleResp>() {
    /**
     * selectName returns a key's position in this list: title is 0, is_active is 1 and type is 2.
     * Any other key gives -1, and the when below branches on these numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active",
        "type")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    public override fun fromJson(reader: JsonReader): RequisitesModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // assigns the local variable again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequisitesModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null. All three keys are written in the
     * same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: RequisitesModuleResp?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 20 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RequisitesModuleResp").append(')')
    }
}
