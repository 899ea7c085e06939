/*
 * Reads and writes LegalFormModuleResp as a JSON object with keys title, is_active, type and
 * legal_form. fromJson walks the keys once and hands the nested legal_form object to the adapter
 * Moshi supplies for ModuleLegalFormResp. It then builds the result and throws if is_active, type
 * or legal_form is absent. toJson writes the four keys in that order and delegates the nested
 * object the same way.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalFormModuleResp>() {
    /**
     * Index order matters: 0 is title, 1 is is_active, 2 is type and 3 is legal_form, matching the
     * when branches below. Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
            "legal_form")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This adapter comes from the Moshi instance. So whatever adapter Moshi resolves for the
     * nested class handles legal_form on both read and write.
     */
    private val legalFormAdapter: JsonAdapter<LegalFormModuleResp.ModuleLegalFormResp> =
            moshi.adapter(LegalFormModuleResp.ModuleLegalFormResp::class.java, emptySet(),
            "legalForm")

    override fun toString(): String = "GeneratedJsonAdapter(LegalFormModuleResp)"

    override fun fromJson(reader: JsonReader): LegalFormModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        // Stays null until legal_form is read, so null after the loop means the key never
        // appeared.
        var legalForm: LegalFormModuleResp.ModuleLegalFormResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys, such as an extra id, are skipped together with their whole value, even
            // if that value is a nested object.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader)
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A legal_form that is JSON null is rejected here. Checks on the nested object's
                // own fields run inside legalFormAdapter.
                3 -> legalForm = legalFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalForm",
                        "legal_form", reader)
            }
        }
        reader.endObject()
        // Example: {"title":null,"is_active":false,"type":"t","legal_form":{"value":1}} builds an
        // object with a null title. Omitting legal_form throws missingProperty for
        // legalForm/legal_form.
        return LegalFormModuleResp(title = title, isActive = isActive ?: throw Util.missingProperty("isActive",
                "is_active", reader), type = type ?: throw Util.missingProperty("type", "type", reader), legalForm
                = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LegalFormModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("legal_form")
        legalFormAdapter.toJson(writer, value_.legalForm)
        writer.endObject()
    }
}
