/*
 * Reads and writes LegalFormsResp as a JSON object with keys name, title and options. Name and
 * title share one string adapter, while options goes through a list adapter built from moshi.
 * fromJson collects fields in any key order, skips unknown keys and throws if any of the three is
 * null or absent. toJson writes them in a fixed order.
 */
package ru.selvotec.feature_profile_api.data.model

import kotlin.jvm.internal.Intrinsics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalFormsResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "options")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The element adapter for EmploymentOptionRes is obtained from moshi, so each list item is
     * decoded by whatever adapter moshi holds for that type.
     */
    private val listOfEmploymentOptionResAdapter: JsonAdapter<kotlin.collections.List<EmploymentOptionRes>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, EmploymentOptionRes::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): LegalFormsResp {
        var name: kotlin.String? = null
        var title: kotlin.String? = null
        var options: kotlin.collections.List<EmploymentOptionRes>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed because the local list named options shadows the key table.
            when (reader.selectName(this.options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    // An empty array is accepted and yields an empty list; only JSON null is
                    // rejected here.
                    options = listOfEmploymentOptionResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val name_ = name ?: throw Util.missingProperty("name", "name", reader)
        val title_ = title ?: throw Util.missingProperty("title", "title", reader)
        // Example: {"name":"a","title":"b"} ends the loop with options still null and fails here.
        val options_ = options ?: throw Util.missingProperty("options_", "options", reader)
        return LegalFormsResp(
            name = name_,
            title = title_,
            options = options_
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalFormsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("options")
        listOfEmploymentOptionResAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(LegalFormsResp)"
}
