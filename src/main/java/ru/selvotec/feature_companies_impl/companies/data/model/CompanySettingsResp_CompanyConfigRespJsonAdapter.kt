/*
 * Converts the company config object to and from JSON: currency is required and constraints is
 * optional. fromJson fills locals while it loops over the keys and checks currency only after
 * endObject. Missing or null constraints leave the field null. toJson always writes both keys,
 * currency first.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.selvotec.core.data.entity.CurrencyRes

public class CompanySettingsResp_CompanyConfigRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySettingsResp.CompanyConfigResp>() {
    /**
     * The positions here are the selectName results that fromJson branches on: 0 for currency and
     * 1 for constraints.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "constraints")

    private val currencyAdapter: JsonAdapter<CurrencyRes> =
        moshi.adapter(CurrencyRes::class.java, emptySet(), "currency")

    /**
     * The adapter is typed nullable because constraints is optional; fromJson stores its result
     * without checking for null.
     */
    private val constraintsAdapter: JsonAdapter<CompanySettingsResp.ConstraintsResp?> =
        moshi.adapter(CompanySettingsResp.ConstraintsResp::class.java, emptySet(), "constraints")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("CompanySettingsResp.CompanyConfigResp").append(')') }

    override fun fromJson(reader: JsonReader): CompanySettingsResp.CompanyConfigResp {
        var currency: CurrencyRes? = null
        var constraints: CompanySettingsResp.ConstraintsResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
            reader.skipValue()
                }
                0 -> currency = currencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                // A repeated constraints key replaces the earlier value, null included.
                1 -> constraints = constraintsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"currency":{...}} with no constraints gives constraints = null, while a body
        // without currency throws missingProperty.
        return CompanySettingsResp.CompanyConfigResp(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            constraints = constraints
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanySettingsResp.CompanyConfigResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("constraints")
        // The constraints key is written even when the value is null; what follows it is up to
        // constraintsAdapter.
        constraintsAdapter.toJson(writer, value_.constraints)
        writer.endObject()
    }
}
