/*
 * Converts CoordinatesDto to and from a JSON object with lat and lon numbers, using one Double
 * adapter from Moshi for both. Reading is stricter than for the address: each key must be present
 * and non-null, or parsing stops with an exception built by Util.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class AddressDto_CoordinatesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressDto.CoordinatesDto>() {

    private val options: Options = Options.of("lat", "lon")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): AddressDto.CoordinatesDto {
        reader.beginObject()
        // Boxed nullable locals record whether each key was seen, because a primitive Double has
        // no value meaning "missing".
        var lat: Double? = null
        var lon: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for lat is rejected at once through unexpectedNull, which
                // is a separate case from a key that never appears.
                0 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lon = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lon", "lon", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the whole object is read; for example, {"lat":
        // 55.7} fails with missingProperty for lon.
        return AddressDto.CoordinatesDto(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressDto.CoordinatesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressDto.CoordinatesDto)"
}
