/*
 * Reads and writes BoundReq as a JSON object with one required string field, "value". Unknown keys
 * are skipped on read, and a null or absent "value" makes the read throw.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressSuggestionsReq_BoundReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressSuggestionsReq.BoundReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): AddressSuggestionsReq.BoundReq {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit {"value":null} fails here, while an absent key fails at construction; both
        // errors name the property value__.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressSuggestionsReq.BoundReq(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Unlike the bound adapter inside AddressSuggestionsReqJsonAdapter, this one rejects a null
   * BoundReq.
   */
  override fun toJson(writer: JsonWriter, value_: AddressSuggestionsReq.BoundReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddressSuggestionsReq.BoundReq").append(')')
      }
}
