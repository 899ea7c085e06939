/*
 * Reads and writes AddressDto as a JSON object, matching keys against a fixed options table. Each
 * value goes to one of two delegates taken from Moshi when the adapter is built: a String adapter
 * or the coordinates adapter. fromJson fills local variables in whatever order the keys arrive and
 * builds the DTO only once the object is closed. toJson writes all eight keys in one fixed order.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDto>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * rely on 0 through 7 matching these names in this exact sequence.
     */
    private val options: Options = Options.of(
        "city",
        "comment",
        "coordinates",
        "flat",
        "houseType",
        "house",
        "street",
        "street_with_type",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "city")

    private val coordinatesDtoAdapter: JsonAdapter<AddressDto.CoordinatesDto?> =
        moshi.adapter(AddressDto.CoordinatesDto::class.java, emptySet(), "coordinates")

    override fun fromJson(reader: JsonReader): AddressDto {
        // Every local starts null, so an absent key leaves that field null in the result; a key
        // that appears twice overwrites the earlier value.
        var city: String? = null
        var comment: String? = null
        var coordinates: AddressDto.CoordinatesDto? = null
        var flat: String? = null
        var houseType: String? = null
        var house: String? = null
        var street: String? = null
        var streetWithType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader)
                1 -> comment = stringAdapter.fromJson(reader)
                2 -> coordinates = coordinatesDtoAdapter.fromJson(reader)
                3 -> flat = stringAdapter.fromJson(reader)
                4 -> houseType = stringAdapter.fromJson(reader)
                5 -> house = stringAdapter.fromJson(reader)
                6 -> street = stringAdapter.fromJson(reader)
                7 -> streetWithType = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to move past an unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader sits after this object for whichever
        // adapter called it.
        reader.endObject()
        return AddressDto(
            city = city,
            comment = comment,
            coordinates = coordinates,
            flat = flat,
            houseType = houseType,
            house = house,
            street = street,
            streetWithType = streetWithType,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unlike fromJson, which tolerates absent keys, this writes every name, including those
        // whose field is null.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("coordinates")
        coordinatesDtoAdapter.toJson(writer, value.coordinates)
        writer.name("flat")
        stringAdapter.toJson(writer, value.flat)
        writer.name("houseType")
        stringAdapter.toJson(writer, value.houseType)
        writer.name("house")
        stringAdapter.toJson(writer, value.house)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street_with_type")
        stringAdapter.toJson(writer, value.streetWithType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressDto)"
}
