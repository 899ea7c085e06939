/*
 * Reads and writes CoordinatesWrapperReq as an object whose single coordinates key holds a value
 * handled by AddressDto.CoordinatesDto's own adapter. fromJson skips any other key and fails when
 * coordinates is null or absent. toJson emits exactly that one key.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesWrapperReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoordinatesWrapperReq>() {
  /**
   * selectName returns 0 for coordinates and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

  private val coordinatesDtoAdapter: JsonAdapter<AddressDto.CoordinatesDto> =
      moshi.adapter(AddressDto.CoordinatesDto::class.java, emptySet(), "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(CoordinatesWrapperReq)"

  override fun fromJson(reader: JsonReader): CoordinatesWrapperReq {
    var coordinates: AddressDto.CoordinatesDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once, and a duplicate key overwrites the earlier coordinates.
        0 -> coordinates =
            coordinatesDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
            "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without ever seeing the key throws missingProperty, naming both the
    // Kotlin name and the JSON name.
    return CoordinatesWrapperReq(
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoordinatesWrapperReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    coordinatesDtoAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
