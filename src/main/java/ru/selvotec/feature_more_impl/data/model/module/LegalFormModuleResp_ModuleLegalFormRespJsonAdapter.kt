/*
 * Reads and writes the nested legal-form object, which has the keys value and title. value is a
 * required Int: fromJson throws on a JSON null or a missing key. title may be null or absent.
 * Unknown keys are skipped, and toJson writes value and then title.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormModuleResp_ModuleLegalFormRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalFormModuleResp.ModuleLegalFormResp>() {
    /**
     * selectName returns 0 for value and 1 for title, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    /**
     * Int adapter. A fractional number such as 1.5 is not accepted as an Int and makes reading
     * fail.
     */
    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(LegalFormModuleResp.ModuleLegalFormResp)"

    override fun fromJson(reader: JsonReader): LegalFormModuleResp.ModuleLegalFormResp {
        var value_: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                1 -> title = titleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"value":2,"title":"x"} gives value 2 and title "x". {"title":"x"} throws
        // missingProperty because value never arrived.
        return LegalFormModuleResp.ModuleLegalFormResp(value = value_ ?: throw Util.missingProperty("value__",
                "value", reader), title = title)
    }

    override fun toJson(writer: JsonWriter, value_: LegalFormModuleResp.ModuleLegalFormResp?) {
        // A null object cannot be written directly, only through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
