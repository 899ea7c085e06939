/*
 * Converts ContractorRes to and from a JSON object with the keys "full_name", "id" and "position".
 * Three adapters are taken from Moshi once at construction: a String adapter for the name, an Int
 * adapter for the id, and a nullable adapter for the nested PositionRes. fromJson enforces the
 * non-null fullName and id in two ways. It rejects an explicit JSON null as soon as it is read,
 * and it rejects a missing key after the object ends. Position may be null or absent, and toJson
 * always writes all three keys.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.PositionRes

class ContractorResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContractorRes>() {
    /**
     * Indexes 0, 1 and 2 in this list correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "id", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "fullName",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "id",
        )

    private val positionResAdapter: JsonAdapter<PositionRes?> =
        moshi.adapter<PositionRes?>(
            PositionRes::class.java,
            emptySet(),
            "position",
        )

    override fun fromJson(reader: JsonReader): ContractorRes {
        reader.beginObject()
        var fullName: String? = null
        var id: Int? = null
        var position: PositionRes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property fullName and the JSON key full_name, so a
                // failure can be traced from either side.
                0 ->
                    fullName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fullName",
                                "full_name",
                                reader,
                            )
                1 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                // The nested object is parsed by whatever PositionRes adapter the Moshi instance
                // provides, and a null result is kept.
                2 -> position = positionResAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned. For example, an unknown nested
                    // object under "extra" is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // By this point a null fullName or id can only mean the key was absent, because explicit
        // nulls already threw inside the loop.
        return ContractorRes(
            fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            position = position,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContractorRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("position")
        // A null position is still handed to the nested adapter, so the key is written even when
        // there is no position.
        positionResAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContractorRes)"
}
