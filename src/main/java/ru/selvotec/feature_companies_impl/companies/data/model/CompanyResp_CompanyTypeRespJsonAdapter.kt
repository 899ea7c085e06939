/*
 * Converts the nested company type object to and from JSON and CompanyTypeResp. It follows the
 * same read-then-build pattern as the company adapter, but only id is required. title is stored
 * without a null check, so it stays null when its key is absent.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CompanyResp_CompanyTypeRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyResp.CompanyTypeResp>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("CompanyResp.CompanyTypeResp").append(')') }

    override fun fromJson(reader: JsonReader): CompanyResp.CompanyTypeResp {
        var id: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
            reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no null check here, unlike id: whatever the adapter returns, null
                // included, is kept.
                1 -> title = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":1} yields CompanyTypeResp(id = 1, title = null), while {"title":"x"}
        // throws missingProperty for id.
        return CompanyResp.CompanyTypeResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanyResp.CompanyTypeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        // The title key is always named, even for a null title; how a null is emitted is left to
        // stringAdapter.
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
