/*
 * Reads and writes Items<T>, a JSON object with three optional keys: meta, items and data. The
 * element type of the list comes from the single Type passed in, and the list adapter is built
 * from it once, at construction. fromJson never throws for a missing or null key; it leaves that
 * field null. For example, {} yields Items(null, null, null).
 */
package ru.selvotec.core.data.entity

import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class ItemsJsonAdapter<T>(
    moshi: com.squareup.moshi.Moshi,
    types: kotlin.Array<Type>
) : com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.Items<T>>() {
    /**
     * Only types[0] is used, to build List<T>. This check keeps a wrong count of types from
     * reaching that index.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("meta", "items", "data")

    private val nullableMetaAdapter: com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.Meta?> = moshi.adapter(
        ru.selvotec.core.data.entity.Meta::class.java, emptySet(), "meta"
    )

    /**
     * For types[0] = String, this asks Moshi for an adapter of List<String>, so each array element
     * is read through the String adapter.
     */
    private val nullableListOfTNullableAnyAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<T>?> =
            moshi.adapter(
                com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, types[0]),
                emptySet(),
                "items"
            )

    private val nullableRequestDataAdapter: com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.RequestData?>
            = moshi.adapter(
                ru.selvotec.core.data.entity.RequestData::class.java,
                emptySet(), "data"
            )

    override fun toString(): kotlin.String = buildString(27) { append("GeneratedJsonAdapter(Items)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ru.selvotec.core.data.entity.Items<T> {
        var meta: ru.selvotec.core.data.entity.Meta? = null
        var items: kotlin.collections.List<T>? = null
        var data: ru.selvotec.core.data.entity.RequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow options: meta is 0, items is 1, data is 2. Unknown keys are
            // skipped along with their values, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> meta = nullableMetaAdapter.fromJson(reader)

                1 -> items = nullableListOfTNullableAnyAdapter.fromJson(reader)

                2 -> data = nullableRequestDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ru.selvotec.core.data.entity.Items(meta = meta, items = items, data = data)
    }
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ru.selvotec.core.data.entity.Items<T>?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three names are passed to the writer in this fixed order, even when their values are
        // null.
        writer.beginObject()
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.name("items")
        nullableListOfTNullableAnyAdapter.toJson(writer, value_.items)
        writer.name("data")
        nullableRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
