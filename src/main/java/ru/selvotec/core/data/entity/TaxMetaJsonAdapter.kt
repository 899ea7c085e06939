/*
 * Moshi adapter that maps TaxMeta to and from a JSON object with a single response_type key.
 * fromJson loops over the object's names and keeps the last response_type value seen. It gives
 * null if the key is absent or null, and skips any other key. TaxMeta is built only after
 * endObject. toJson writes the one key through the same nullable String adapter.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxMeta>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("response_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "responseType")

    override fun fromJson(reader: JsonReader): TaxMeta {
        var responseType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated response_type key overwrites the earlier value, so the last
                // occurrence wins.
                0 -> responseType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxMeta(
            responseType = responseType,
        )
    }

    /**
     * Throws for a null TaxMeta, so a nullable value must go through a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, meta: TaxMeta?) {
        if (meta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response_type")
        nullableStringAdapter.toJson(writer, meta.responseType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxMeta)"
}
