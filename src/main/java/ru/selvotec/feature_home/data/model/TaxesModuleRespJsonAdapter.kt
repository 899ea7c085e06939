/*
 * Converts TaxesModuleResp to and from JSON, mapping the key is_active to isActive. The four field
 * adapters are created once in the constructor. fromJson collects each recognised key into a
 * nullable local and skips anything else. Only after endObject does it require that is_active,
 * type and value were present; title may be absent or null. toJson writes all four keys in a fixed
 * order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class TaxesModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<TaxesModuleResp>() {
    private val options: Options = Options.of("title", "is_active", "type", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * This is a primitive boolean adapter. A JSON null for is_active is rejected below rather than
     * read as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isActive"
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    /**
     * The Moshi instance must provide a BigDecimal adapter. Moshi will not build one reflectively
     * for a platform class, so construction fails otherwise.
     */
    private val valueAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): TaxesModuleResp {
        var title: String? = null
        // Kept nullable so that a key which never appeared can be told apart from false.
        var isActive: Boolean? = null
        var type: String? = null
        var value_: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)

                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> value_ = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run in argument order, so the first absent required key is the one
        // reported. For {"type":"vat","value":5} the error names is_active.
        return TaxesModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxesModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxesModuleResp)"
}
