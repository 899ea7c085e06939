/*
 * Reads and writes AuthTermsResp, a JSON object whose only known member is the terms_of_use list.
 * That list is handled by a List adapter taken from the supplied Moshi. fromJson skips every other
 * key and fails if terms_of_use is null or absent. toJson writes the list back under the same
 * name.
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
 * Moshi adapter for [AuthTermsResp].
 */
internal class AuthTermsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTermsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "terms_of_use"
  )

  /**
   * The element type TermsResp is resolved by Moshi when this adapter is built.
   */
  private val termsAdapter: JsonAdapter<List<TermsResp>> = moshi.adapter(Types.newParameterizedType(List::class.java, TermsResp::class.java), emptySet(), "terms")

  override fun fromJson(reader: JsonReader): AuthTermsResp? {
    var terms: List<TermsResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null list fails at once, while an empty array gives an empty list.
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
    // {} reaches this point with terms still null and throws missingProperty("terms",
    // "terms_of_use").
    return AuthTermsResp(
        terms = terms ?: throw missingProperty("terms", "terms_of_use", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthTermsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms_of_use")
    termsAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  /**
   * 35 = 21 + 13 + 1 characters of the label.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AuthTermsResp").append(')')
  }
}
