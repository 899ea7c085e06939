/*
 * Converts ConstraintsResp to and from a JSON object whose only required key is agreements, read
 * as a list of AgreementResp. Keys other than agreements are skipped. fromJson fails if agreements
 * is absent or if the list adapter returns null. toJson writes the single key.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.selvotec.feature_terms_api.terms.data.model.AgreementResp
import kotlin.jvm.internal.Intrinsics

public class CompanySettingsResp_ConstraintsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySettingsResp.ConstraintsResp>() {
    /**
     * There is only one known key, so selectName returns 0 for agreements and -1 for everything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreements")

    private val agreementsListAdapter: JsonAdapter<List<AgreementResp>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
            AgreementResp::class.java), emptySet(), "agreements")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("CompanySettingsResp.ConstraintsResp").append(')') }

    override fun fromJson(reader: JsonReader): CompanySettingsResp.ConstraintsResp {
        var agreements: List<AgreementResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
            reader.skipValue()
                }
                // An empty array gives an empty list and is accepted; only a null result throws
                // unexpectedNull.
                0 -> agreements = agreementsListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agreements", "agreements", reader)
            }
        }
        reader.endObject()
        // Example: {} reaches this point with agreements still null, so missingProperty is thrown
        // for agreements.
        return CompanySettingsResp.ConstraintsResp(
            agreements = agreements ?: throw Util.missingProperty("agreements", "agreements",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanySettingsResp.ConstraintsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agreements")
        // Each agreement is written by the element adapter inside the list adapter, in list order.
        agreementsListAdapter.toJson(writer, value_.agreements)
        writer.endObject()
    }
}
