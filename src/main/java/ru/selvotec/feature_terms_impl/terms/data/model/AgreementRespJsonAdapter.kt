/*
 * Converts between JSON objects and AgreementResp. fromJson reads the four members in any order
 * into nullable locals, skips unknown keys, and then builds the object, throwing when a required
 * field is null or missing. toJson writes the fields back under their JSON names. The options
 * table, the delegate adapters and the when branches must stay in step, because selectName returns
 * the index of the matched name in options.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for [AgreementResp].
 */
internal class AgreementRespJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementResp>() {
  /**
   * Each position here is a branch number in fromJson, so adding or reordering a name needs the
   * matching branch changed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "url",
      "signed_at"
  )

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")


  /**
   * fromJson keeps a null from this adapter instead of throwing, so signed_at may be null or
   * absent.
   */
  private val signedAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "signedAt")

  override fun fromJson(reader: JsonReader): AgreementResp? {
    // Locals start null so the construction step can tell a field that was never seen from one
    // that was read.
    var id: Long? = null
    var title: String? = null
    var url: String? = null
    var signedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while a missing key is caught
          // later by missingProperty.
          id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        // title and url share one String adapter.
        2 -> {
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        }
        3 -> {
          signedAt = signedAtAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, so the reader ends up on the next name; an extra
          // "version": 3 pair is dropped this way.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":1,"url":"u"} fails on title here, while leaving out only signed_at yields signedAt =
    // null.
    return AgreementResp(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        url = url ?: throw missingProperty("url", "url", reader),
        signedAt = signedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreementResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    // The JSON name is signed_at, the same option that fromJson reads back in branch 3.
    writer.name("signed_at")
    signedAtAdapter.toJson(writer, value_.signedAt)
    writer.endObject()
  }

  /**
   * The capacity 35 equals the label length: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AgreementResp").append(')')
  }
}
