/*
 * Converts CompanyResp to and from a JSON object with the keys id, name, type and is_anonymous.
 * Each value goes through an adapter fetched once from the Moshi instance at construction.
 * fromJson gathers the values into nullable locals in whatever order the keys arrive, and builds
 * the object only after the JSON object closes. A null returned by a value adapter raises
 * unexpectedNull, while an absent key raises missingProperty. toJson writes all four keys in a
 * fixed order.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CompanyRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyResp>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 3 in fromJson
     * depend on this order; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "type", "is_anonymous")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val typeAdapter: JsonAdapter<CompanyResp.CompanyTypeResp> =
        moshi.adapter(CompanyResp.CompanyTypeResp::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAnonymous")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CompanyResp").append(')') }

    override fun fromJson(reader: JsonReader): CompanyResp {
        var id: Long? = null
        var name: String? = null
        var type: CompanyResp.CompanyTypeResp? = null
        var isAnonymous: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both its name and its value are skipped so the reader
                    // ends up at the next key.
                    reader.skipName()
            reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> isAnonymous = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAnonymous", "is_anonymous", reader)
            }
        }
        reader.endObject()
        // Example: {"id":5,"name":"A","is_anonymous":true} has no type key, so type is still null
        // here and missingProperty is thrown for type.
        return CompanyResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isAnonymous = isAnonymous ?: throw Util.missingProperty("isAnonymous", "is_anonymous",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanyResp?) {
        // A null value is rejected before anything is written, so a partial object is never
        // started.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("is_anonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)
        writer.endObject()
    }
}
