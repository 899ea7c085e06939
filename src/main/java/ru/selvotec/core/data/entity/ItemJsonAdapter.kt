/*
 * Reads and writes Item<T> as an object with one required key, item. The key's value is handled by
 * whatever adapter the Moshi instance returns for the concrete type of T, which is passed in as
 * types[0].
 */
package ru.selvotec.core.data.entity

import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class ItemJsonAdapter<T>(
    moshi: com.squareup.moshi.Moshi,
    types: kotlin.Array<Type>
) : com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.Item<T>>() {
    /**
     * The types array carries the concrete argument for T. Any size other than exactly one fails
     * construction before types[0] is read below.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("item")

    /**
     * Despite this adapter's name, fromJson rejects a null result from it, so item is never null.
     */
    private val tNullableAnyAdapter: com.squareup.moshi.JsonAdapter<T> =
            moshi.adapter(types[0], emptySet(), "item")
    
    override fun toString(): kotlin.String = buildString(26) { append("GeneratedJsonAdapter(Item)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ru.selvotec.core.data.entity.Item<T> {
        reader.beginObject()
        var item: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> item = tNullableAnyAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "item",
                    "item",
                    reader
                )
            }
        }
        reader.endObject()
        // An object without the item key, such as {}, reaches this point with item still null and
        // throws a missing-property error.
        return ru.selvotec.core.data.entity.Item(item = item ?: throw com.squareup.moshi.internal.Util.missingProperty(
            "item", "item", reader))
    }
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ru.selvotec.core.data.entity.Item<T>?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        tNullableAnyAdapter.toJson(writer, value_.item)
        writer.endObject()
    }
}
