/*
 * Reads and writes MoreModulesResp with Moshi and hands the list to the adapter Moshi supplies for
 * List<ModuleItem>. fromJson scans the object once and skips unknown names. A null or missing
 * modules key throws.
 */
package ru.selvotec.feature_more_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ww.ModuleItem

internal class MoreModulesRespJsonAdapter(moshi: Moshi) : JsonAdapter<MoreModulesResp>() {
    /**
     * Index 0 is "modules"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modules")
    private val modulesAdapter: JsonAdapter<List<ModuleItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ModuleItem::class.java), emptySet(),
                    "modules")

    override fun toString(): String = "GeneratedJsonAdapter(MoreModulesResp)"

    override fun fromJson(reader: JsonReader): MoreModulesResp {
        var modules: List<ModuleItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once; a repeated "modules" key overwrites the
                    // earlier value.
                    modules = modulesAdapter.fromJson(reader) ?: throw unexpectedNull("modules",
                            "modules", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next selectName would
                    // land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoreModulesResp(
                modules = modules ?: throw missingProperty("modules", "modules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: MoreModulesResp?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        modulesAdapter.toJson(writer, `value_`.modules)
        writer.endObject()
    }
}
