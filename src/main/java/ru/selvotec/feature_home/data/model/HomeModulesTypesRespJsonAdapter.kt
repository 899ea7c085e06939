/*
 * Reads and writes HomeModulesTypesResp as a JSON object whose only known key, "modules", holds an
 * array of strings. Parsing is a single pass over the names. The array goes through a List<String>
 * adapter obtained from Moshi, and other keys are skipped. A null array fails at once, while an
 * absent one fails only after endObject.
 */
package ru.selvotec.feature_home.data.model

import kotlin.jvm.internal.Intrinsics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class HomeModulesTypesRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModulesTypesResp>() {
    private val options: Options = Options.of("modules")

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "modules"
    )

    override fun fromJson(reader: JsonReader): HomeModulesTypesResp {
        var modules: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "modules" key overwrites the earlier list. For example,
                // {"modules":["a"],"modules":["b"]} yields ["b"].
                0 -> modules = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modules", "modules", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeModulesTypesResp(modules ?: throw Util.missingProperty("modules", "modules", reader))
    }

    /**
     * Serialization needs a non-null value and always writes the "modules" key, even for an empty
     * list.
     */
    override fun toJson(writer: JsonWriter, value_: HomeModulesTypesResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        listAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeModulesTypesResp)"
}
