/*
 * Converts BalanceListModuleResp to and from JSON through Moshi's streaming API, requiring all
 * four keys. fromJson collects values by option index into nullable locals and then builds the
 * object. A JSON null for any key throws unexpectedNull as soon as it is read, and a missing key
 * throws missingProperty after the object is closed. title and type share one non-null string
 * adapter because both are plain required strings.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_balances_api.data.model.BalanceResp

class BalanceListModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceListModuleResp>() {
    /**
     * The index order here fixes the branch numbers 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")

    /**
     * Reused for type when reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val listOfBalanceRespAdapter:
            JsonAdapter<List<BalanceResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BalanceResp::class.java), emptySet(), "items")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BalanceListModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<BalanceResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                // The list is required but may be empty: [] passes, while null throws.
                3 -> items = listOfBalanceRespAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"title":"A","is_active":false,"items":[]} closes without error but throws
        // missingProperty for type here.
        return BalanceListModuleResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceListModuleResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        listOfBalanceRespAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BalanceListModuleResp").append(')')
    }
}
