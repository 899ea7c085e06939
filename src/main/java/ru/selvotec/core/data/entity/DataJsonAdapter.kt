/*
 * Unwraps and wraps a {"data": ...} envelope for any payload type, with the payload adapter chosen
 * from the single type argument that Moshi passes in. The payload is required: {} fails as a
 * missing property and {"data": null} fails as an unexpected null, both with JsonDataException.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class DataJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<Data<T>>() {
    init {
        // Data declares exactly one type parameter
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * types[0] is the resolved type argument, e.g. List<DictionaryResp> for
     * Data<List<DictionaryResp>>, so the inner adapter is looked up per parameterization.
     */
    private val tNullableAnyAdapter: JsonAdapter<T> =
        moshi.adapter(
            types[0],
            emptySet(),
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data<T> {
        reader.beginObject()
        var data_: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A non-null payload is enforced here even though the inner adapter's fromJson
                    // may itself return null.
                    data_ =
                        tNullableAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Data<T>?,
    ) {
        // Writing a null Data is refused; only the payload inside is handed to the inner adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        tNullableAnyAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }
}
