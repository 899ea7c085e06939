/*
 * Reads and writes IdNameResp as a JSON object with two required string keys, id and name.
 * fromJson collects both into nullable locals while it scans the keys and skips any unknown ones.
 * It builds the object only after endObject. toJson writes id, then name.
 */
package ru.selvotec.core.data.entity

@OptIn(ExperimentalStdlibApi::class)
class IdNameRespJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.IdNameResp>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "name")

    /**
     * One adapter serves both keys because they share the String type.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(
        kotlin.String::class.java, emptySet(), "id"
    )

    override fun toString(): kotlin.String = buildString(32) { append("GeneratedJsonAdapter(IdNameResp)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ru.selvotec.core.data.entity.IdNameResp {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either key fails here. An absent key fails below, at
                // construction, so {"id":"1"} throws for name.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error names id.
        return ru.selvotec.core.data.entity.IdNameResp(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader)
        )
    }
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ru.selvotec.core.data.entity.IdNameResp?) {
        // A null value is rejected rather than written as JSON null. nullSafe() wraps the adapter
        // so that null is allowed.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
