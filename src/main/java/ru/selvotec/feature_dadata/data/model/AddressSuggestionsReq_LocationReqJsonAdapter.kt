/*
 * Reads and writes LocationReq as a JSON object with an optional "city" string and skips any other
 * keys. city stays nullable throughout, so no read of a well-formed object fails for a missing or
 * null city.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressSuggestionsReq_LocationReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressSuggestionsReq.LocationReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  override fun fromJson(reader: JsonReader): AddressSuggestionsReq.LocationReq {
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable String adapter lets {"city":null} pass as null instead of throwing.
        0 -> city = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "city", such as {}, produces LocationReq(city = null).
    return AddressSuggestionsReq.LocationReq(
        city = city
    )
  }

  /**
   * The city name is always written, and a null city is written as a null value.
   */
  override fun toJson(writer: JsonWriter, value_: AddressSuggestionsReq.LocationReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AddressSuggestionsReq.LocationReq").append(')')
      }
}
