/*
 * Reads and writes AllTermsResp as a JSON object with an agreements list and a terms_of_use list.
 * Each list is handled by an adapter obtained from the supplied Moshi. fromJson collects both
 * lists in any key order, skips unknown keys, and throws if either list is null or missing. toJson
 * writes both lists back. The property terms maps to the JSON name terms_of_use, so error calls
 * pass both names.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import ru.selvotec.feature_terms_api.terms.data.model.TermsResp

/**
 * Moshi adapter for [AllTermsResp].
 */
internal class AllTermsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AllTermsResp>() {
  /**
   * Position 0 is agreements and 1 is terms_of_use, which must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "agreements",
      "terms_of_use"
  )

  /**
   * A parameterized List type lets Moshi resolve an element adapter that each agreement object
   * passes through.
   */
  private val agreementsAdapter: JsonAdapter<List<ru.selvotec.feature_terms_api.terms.data.model.AgreementResp>> = moshi.adapter(Types.newParameterizedType(List::class.java, ru.selvotec.feature_terms_api.terms.data.model.AgreementResp::class.java), emptySet(), "agreements")


  private val termsAdapter: JsonAdapter<List<TermsResp>> = moshi.adapter(Types.newParameterizedType(List::class.java, TermsResp::class.java), emptySet(), "terms")

  override fun fromJson(reader: JsonReader): AllTermsResp? {
    var agreements: List<ru.selvotec.feature_terms_api.terms.data.model.AgreementResp>? = null
    var terms: List<TermsResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null list throws here, but an empty array is kept as an empty list.
          agreements = agreementsAdapter.fromJson(reader) ?: throw unexpectedNull("agreements", "agreements", reader)
        }
        1 -> {
          // Passes "terms" and "terms_of_use" so the error names both the property and the JSON
          // key.
          terms = termsAdapter.fromJson(reader) ?: throw unexpectedNull("terms", "terms_of_use", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"agreements":[]} throws missingProperty for terms, whereas
    // {"agreements":[],"terms_of_use":[],"x":1} builds two empty lists.
    return AllTermsResp(
        agreements = agreements ?: throw missingProperty("agreements", "agreements", reader),
        terms = terms ?: throw missingProperty("terms", "terms_of_use", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllTermsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    agreementsAdapter.toJson(writer, value_.agreements)
    writer.name("terms_of_use")
    termsAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  /**
   * 34 = 21 + 12 + 1 characters of the label.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AllTermsResp").append(')')
  }
}
