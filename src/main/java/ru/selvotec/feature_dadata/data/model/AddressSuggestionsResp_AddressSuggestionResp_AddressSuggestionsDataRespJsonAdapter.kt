/*
 * Converts the data block of a suggestion between JSON and AddressSuggestionsDataResp for Moshi.
 * One String adapter serves all four text fields, and one boxed Double adapter serves both
 * coordinates. fromJson accepts any subset of the six known keys in any order, leaves absent ones
 * null and skips unknown keys. toJson writes the fields back under the same keys in a fixed order.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class AddressSuggestionsResp_AddressSuggestionResp_AddressSuggestionsDataRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp>() {

    /**
     * The index order here defines the when branches below: 0 to 3 are the text fields, and 4 and
     * 5 are geo_lat and geo_lon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city_with_type", "city",
        "street_with_type", "street", "geo_lat", "geo_lon")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cityWithType")

    /**
     * javaObjectType requests the boxed Double adapter, so a JSON null is accepted rather than
     * failing as it would for a primitive double.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    override fun fromJson(reader: JsonReader):
            AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp {
        // All locals start null, so any key the response omits simply stays null in the result.
        var cityWithType: String? = null
        var city: String? = null
        var streetWithType: String? = null
        var street: String? = null
        var lat: Double? = null
        var lon: Double? = null

        with(reader) {
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    // There are no null checks here: a JSON null or a repeated key just overwrites
                    // the field, and the last value wins.
                    0 -> cityWithType = stringAdapter.fromJson(reader)
                    1 -> city = stringAdapter.fromJson(reader)
                    2 -> streetWithType = stringAdapter.fromJson(reader)
                    3 -> street = stringAdapter.fromJson(reader)
                    4 -> lat = doubleAdapter.fromJson(reader)
                    5 -> lon = doubleAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
        }

        // Unlike the parent adapters, this one makes no missing-property check, so an empty object
        // {} gives a result with all six fields null.
        return AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp(
            cityWithType = cityWithType,
            city = city,
            streetWithType = streetWithType,
            street = street,
            lat = lat,
            lon = lon,
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: AddressSuggestionsResp.AddressSuggestionResp
                        .AddressSuggestionsDataResp?) {
        // Only the container object must be non-null; nullSafe() is needed to write a null one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        with(writer) {
            beginObject()
            name("city_with_type")
            stringAdapter.toJson(writer, value.cityWithType)
            name("city")
            stringAdapter.toJson(writer, value.city)
            name("street_with_type")
            stringAdapter.toJson(writer, value.streetWithType)
            name("street")
            stringAdapter.toJson(writer, value.street)
            name("geo_lat")
            doubleAdapter.toJson(writer, value.lat)
            name("geo_lon")
            doubleAdapter.toJson(writer, value.lon)
            endObject()
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AddressSuggestionsResp.AddressSuggestionResp" +
                ".AddressSuggestionsDataResp)"
}
