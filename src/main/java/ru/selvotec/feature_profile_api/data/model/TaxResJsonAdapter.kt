/*
 * Converts TaxRes to and from JSON with Moshi's streaming reader and writer. It reads the three
 * flags in one pass and builds the object only after the closing brace.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TaxResJsonAdapter(moshi: Moshi) : JsonAdapter<TaxRes>() {
    private val options: Options = Options.of("has_warning",
            "has_company_agrees_pay_taxes", "has_granted_permission_pay_taxes")

    /**
     * Primitive Boolean adapter used only for has_warning, which must be a non-null boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasWarning")

    /**
     * Boxed Boolean adapter shared by both optional flags, so a JSON null maps to a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasCompanyAgreesPayTaxes")

    override fun fromJson(reader: JsonReader): TaxRes? {
        var hasWarning: Boolean? = null
        var hasCompanyAgreesPayTaxes: Boolean? = null
        var hasGrantedPermissionPayTaxes: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null has_warning throws immediately, unlike the optional flags, which just
                // keep null.
                0 -> hasWarning = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasWarning", "has_warning", reader)
                1 -> hasCompanyAgreesPayTaxes = nullableBooleanAdapter.fromJson(reader)
                2 -> hasGrantedPermissionPayTaxes = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without has_warning, such as {"has_company_agrees_pay_taxes": true}, throws
        // missingProperty; optional flags that are absent stay null.
        return TaxRes(
                hasWarning = hasWarning ?: throw Util.missingProperty("hasWarning", "has_warning", reader),
                hasCompanyAgreesPayTaxes = hasCompanyAgreesPayTaxes,
                hasGrantedPermissionPayTaxes = hasGrantedPermissionPayTaxes
        )
    }

    /**
     * Writes the three keys in option order; null optional flags go through the nullable adapter
     * to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: TaxRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_warning")
        booleanAdapter.toJson(writer, value_.hasWarning)
        writer.name("has_company_agrees_pay_taxes")
        nullableBooleanAdapter.toJson(writer, value_.hasCompanyAgreesPayTaxes)
        writer.name("has_granted_permission_pay_taxes")
        nullableBooleanAdapter.toJson(writer, value_.hasGrantedPermissionPayTaxes)
        writer.endObject()
    }

    /**
     * 28 is 21 prefix characters, 6 for TaxRes and 1 bracket.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("TaxRes").append(')')
    }
}
