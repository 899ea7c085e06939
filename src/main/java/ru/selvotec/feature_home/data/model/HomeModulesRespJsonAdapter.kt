/*
 * Converts between HomeModulesResp and a JSON object whose only known key is "modules", holding an
 * array. The array and its elements are handled by the List<TypedItem> adapter that the given
 * Moshi supplies. Reading makes one pass over the object's names: it keeps the last "modules"
 * value seen and skips any other key together with its value. It checks that the key was present
 * only after the object closes. Writing emits just that one key.
 */
package ru.selvotec.feature_home.data.model

import kotlin.jvm.internal.Intrinsics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.TypedItem

class HomeModulesRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModulesResp>() {
    private val options: Options = Options.of("modules")

    /**
     * Built once per adapter instance. The last argument is the field name that Moshi puts in its
     * error messages.
     */
    private val listAdapter: JsonAdapter<List<TypedItem>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, TypedItem::class.java),
        emptySet(), "modules"
    )

    override fun fromJson(reader: JsonReader): HomeModulesResp {
        var modules: List<TypedItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "modules" and -1 for any other name without consuming it,
            // so the unknown branch must skip the name before the value.
            when (reader.selectName(options)) {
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
        // A JSON null has already thrown above, so a null here means the key never appeared. For
        // example, {} fails with missingProperty.
        return HomeModulesResp(modules ?: throw Util.missingProperty("modules", "modules", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HomeModulesResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        listAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeModulesResp)"
}
