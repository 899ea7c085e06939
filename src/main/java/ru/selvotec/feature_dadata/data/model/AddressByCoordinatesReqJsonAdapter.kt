/*
 * Converts AddressByCoordinatesReq to and from a JSON object with numeric "lat" and "lon" fields.
 * Reading matches each name against a prebuilt options table, skips unknown keys and throws on
 * null or missing coordinates. Writing emits both fields through one shared Double adapter.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressByCoordinatesReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressByCoordinatesReq>() {
  /**
   * The index of each name here is the branch number in fromJson: 0 for lat, 1 for lon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  /**
   * Given {"lat":55.7,"x":true,"lon":37.6}, "x" falls to branch -1 and is skipped, and the result
   * is lat 55.7 and lon 37.6.
   */
  override fun fromJson(reader: JsonReader): AddressByCoordinatesReq {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here; for input {"lat":1.0}, lon is still null and missingProperty
    // throws a JsonDataException.
    return AddressByCoordinatesReq(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressByCoordinatesReq?) {
    // A null value is rejected instead of being written as JSON null; a nullSafe() wrapper handles
    // null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddressByCoordinatesReq").append(')') }
}
